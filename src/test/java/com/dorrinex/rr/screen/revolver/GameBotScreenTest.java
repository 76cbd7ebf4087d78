/*
 * Drives a bot duel from the main menu and checks that turns alternate. The test waits until it is
 * the player's turn with no trigger animation pending, then loses on purpose with a loaded pull.
 * It restarts from the result overlay and samples for a while that the bot does not pull a second
 * time, then lets the bot be shot. Each call to duel() casts whatever screen the game shows at
 * that moment.
 */
package com.dorrinex.rr.screen.revolver;

import com.dorrinex.rr.GameHarness;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameBotScreenTest extends GameHarness {

	GameBotScreen duel() {
		return (GameBotScreen) game.getScreen();
	}

	@Test
	public void botAndPlayerTakeTurnsAndTheOverlayNamesWhoWasShot() {
		openMainMenu();
		openMenuPage(0);
		tap(240, 50);
		pause(1.3);
		openMenuMode(1, GameBotScreen.class);
		loadAllChambers(false);

		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				// The player's turn counts as ready only once playerStep is set and kurok has no
				// queued actions left.
				return duel().playerStep && !duel().kurok.hasActions();
			}
		}, 6);
		waitForText(game.lang.playerStepP, 2);
		// Loading every chamber before the pull makes the player's shot certain, so the bot's
		// victory overlay must appear.
		loadAllChambers(true);
		pullTrigger();
		assertFalse(duel().playerStep);
		waitForText(game.myBundle.get("botVictory"), 2);

		// play at once: the bot takes one turn in the new round, not a second one when the
		// player's 3.5 s task comes due
		tap(600, 160);
		assertTrue(calls.contains("showOrLoadInterstitalYandex"));
		assertFalse(game.hud.screenLock);
		loadAllChambers(false);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return duel().playerStep && !duel().kurok.hasActions();
			}
		}, 4);
		// This is a one-element array so the anonymous Runnable can write to it. It is OR-ed, so a
		// single true among the 60 samples fails the test.
		final boolean[] pulledAgain = {false};
		for (int i = 0; i < 60; i++) {
			run(new Runnable() {
				public void run() {
					pulledAgain[0] |= duel().kurok.hasActions();
				}
			});
			pause(0.05);
		}
		assertFalse(pulledAgain[0]);

		pullTrigger();
		// Loading every chamber after handing over the turn makes the bot's next pull fatal.
		loadAllChambers(true);
		waitForText(game.myBundle.get("botDead"), 7);
	}
}
