/*
 * Tests the main menu pages by polling positions that move actions reach. The top row moves
 * oneplayerGroup or oneDeviceGroup to (0, 0) once input opens, and home slides oneplayerGroup back
 * to y 900 with mainGroup at x 0. The single-player row pages by 750 with arrows and swipes. Music
 * follows hud.soundOff, and the gear opens GameSettings.
 */
package com.dorrinex.rr.screen.menu;

import com.dorrinex.rr.GameHarness;
import com.dorrinex.rr.screen.GameSettings;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainMenuScreenTest extends GameHarness {

	MainMenuScreen menu() {
		return (MainMenuScreen) game.getScreen();
	}

	/**
	 * Uses exact float equality, so it waits until the move actions end exactly at the target and
	 * hud.screenLock is off.
	 */
	void waitForPage(final float x, final float y, final boolean onePlayerPage) {
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				MainMenuScreen menu = menu();
				return (onePlayerPage ? menu.oneplayerGroup : menu.oneDeviceGroup).getX() == x
						&& (onePlayerPage ? menu.oneplayerGroup : menu.oneDeviceGroup).getY() == y && !game.hud.screenLock;
			}
		}, 4);
	}

	@Test
	public void topRowOpensItsPagesOnceInputOpensAndHomeSlidesBack() {
		pickLanguage(true);
		waitForScreen(MainMenuScreen.class, 5);
		// A tap within 2 s after show is ignored, so stateMenu stays false.
		openMenuPage(0);
		assertFalse("input is closed for 2 s after show", menu().stateMenu);
		waitUntilUnlocked(3);
		assertTrue(game.fonmusic.isPlaying());

		openMenuPage(0);
		waitForPage(0, 0, true);
		assertTrue(menu().stateMenu);

		tap(50, 50);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return menu().oneplayerGroup.getY() == 900 && menu().mainGroup.getX() == 0;
			}
		}, 3);
		assertFalse(menu().stateMenu);

		openMenuPage(1);
		waitForPage(0, 0, false);
	}

	@Test
	public void musicStaysOffWhenTheSoundIsOff() {
		game.hud.soundOff = true;
		openMainMenu();
		pause(0.2);
		assertFalse(game.fonmusic.isPlaying());
	}

	@Test
	public void gearOpensGameSettings() {
		openMainMenu();
		tap(760, 440);
		waitForScreen(GameSettings.class, 3);
	}

	@Test
	public void arrowsAndSwipesPageTheSinglePlayerRow() {
		openMainMenu();
		run(new Runnable() {
			public void run() {
				game.hud.curretWeapon = 3;
			}
		});
		openMenuPage(0);
		waitForPage(0, 0, true);

		// The tap at (240, 50) moves the row to x -750 and sets the left arrow's playstate. The
		// tap at (140, 50) brings it back to 0.
		tap(240, 50);
		waitForPage(-750, 0, true);
		assertTrue(menu().RLeft.playstate);
		tap(140, 50);
		waitForPage(0, 0, true);

		// The harness spaces drag events 50 ms apart. A right-to-left drag of 300 stage units
		// pages forward to -750, and the opposite drag pages back.
		drag(600, 420, 300, 420);
		waitForPage(-750, 0, true);
		assertFalse(menu().RRight.playstate);
		drag(300, 420, 600, 420);
		waitForPage(0, 0, true);
		// paging leaves the weapon chosen in the settings alone
		assertEquals(3, (int) game.hud.curretWeapon);
	}
}
