/*
 * Drives GameSettings, opened with the gear of the main menu. The weapon arrows step
 * hud.curretWeapon within 0..9, and the scene arrows step hud.curretLevel within 0..4 with the
 * background texture following. An interstitial is requested once on opening and once more when
 * the play button returns to the menu.
 */
package com.dorrinex.rr.screen;

import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.dorrinex.rr.GameHarness;
import com.dorrinex.rr.screen.menu.MainMenuScreen;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class GameSettingsTest extends GameHarness {

	/**
	 * Reads the path of the background texture; for example, level 4 gives "bg/bg5.jpg" and level
	 * 3 gives "bg/bg4.jpg".
	 */
	String scene(GameSettings settings) {
		return ((FileTextureData) settings.background.bg.getTextureData()).getFileHandle().path();
	}

	@Test
	public void arrowsStepWeaponAndSceneWithinRangeAndPlayReturns() {
		openMainMenu();
		tap(760, 440);
		waitForScreen(GameSettings.class, 3);
		GameSettings settings = (GameSettings) game.getScreen();
		assertEquals(1, Collections.frequency(calls, "showOrLoadInterstital"));

		// Eleven taps from weapon 0 overshoot the last index 9, so the upper bound is tested. The
		// right arrow's playstate is then false.
		for (int i = 0; i < 11; i++) tap(690, 400);
		assertEquals(9, (int) game.hud.curretWeapon);
		assertFalse(settings.RRight.playstate);
		waitForText(game.hud.weapons[9], 2);
		for (int i = 0; i < 11; i++) tap(240, 400);
		assertEquals(0, (int) game.hud.curretWeapon);
		assertFalse(settings.RLeft.playstate);

		// Six taps from level 0 pass the last index 4, and the level stops there. One tap back
		// gives 3.
		for (int i = 0; i < 6; i++) tap(690, 255);
		assertEquals(4, (int) game.hud.curretLevel);
		assertEquals("bg/bg5.jpg", scene(settings));
		tap(240, 255);
		assertEquals(3, (int) game.hud.curretLevel);
		assertEquals("bg/bg4.jpg", scene(settings));

		tap(600, 150);
		waitForScreen(MainMenuScreen.class, 3);
		assertEquals(2, Collections.frequency(calls, "showOrLoadInterstital"));
	}
}
