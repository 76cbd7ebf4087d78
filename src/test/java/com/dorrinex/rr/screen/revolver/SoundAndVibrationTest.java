/*
 * Taps the sound and vibration buttons on a one-shot round twice each. Muting also stops the
 * background music, and a second tap restores both that state and the vibration flag.
 */
package com.dorrinex.rr.screen.revolver;

import com.dorrinex.rr.GameHarness;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class SoundAndVibrationTest extends GameHarness {

	@Test
	public void buttonsFlipSoundWithTheMusicAndVibration() {
		openMainMenu();
		openMenuPage(0);
		openMenuMode(1, GameScreen.class);
		assertTrue(game.fonmusic.isPlaying());

		tap(45, 125);
		assertTrue(game.hud.soundOff);
		assertFalse(game.fonmusic.isPlaying());
		tap(45, 125);
		assertFalse(game.hud.soundOff);
		assertTrue(game.fonmusic.isPlaying());

		tap(45, 205);
		assertFalse(game.hud.vibration);
		tap(45, 205);
		assertTrue(game.hud.vibration);
	}
}
