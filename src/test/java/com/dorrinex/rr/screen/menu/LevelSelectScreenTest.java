/*
 * Checks the opponent portraits with openlevel saved as 2. Portraits 1 and 2 are open, 3 and 10
 * are locked, and the counter text ends in "2/10". A tap at (410, 275) after the screen unlocks
 * does not leave it, and home returns to the menu.
 */
package com.dorrinex.rr.screen.menu;

import com.dorrinex.rr.GameHarness;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class LevelSelectScreenTest extends GameHarness {

	@Test
	public void opponentsUpToTheOpenLevelAreOpenAndTheRestLocked() {
		// Stored before the menu opens, so the level screen reads 2 when it is built.
		setProgress("openlevel", 2);
		openMainMenu();
		openMenuPage(0);
		openMenuMode(0, LevelSelectScreen.class);
		LevelSelectScreen levels = (LevelSelectScreen) game.getScreen();
		assertTrue(levels.portrait1.isOpen());
		assertTrue(levels.portrait2.isOpen());
		assertFalse(levels.portrait3.isOpen());
		assertFalse(levels.portrait10.isOpen());
		waitForText(game.myBundle.get("textUnlocked") + "2/10", 2);

		waitUntilUnlocked(7);
		tap(410, 275);
		pause(1.5);
		assertTrue(game.getScreen() instanceof LevelSelectScreen);
		tap(50, 50);
		waitForScreen(MainMenuScreen.class, 2);
	}
}
