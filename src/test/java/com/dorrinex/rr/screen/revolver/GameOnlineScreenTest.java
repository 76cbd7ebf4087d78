/*
 * Plays an online turn without a second client. It builds the multiplayer link and online screen
 * the way the connect button does, and pulls to give up the turn. It then sets hud.gameState to 1
 * to mimic a reported pull by another player and waits for playerStep to return.
 */
package com.dorrinex.rr.screen.revolver;

import com.dorrinex.rr.GameHarness;
import com.dorrinex.rr.utill.MultiplayerRR;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertFalse;

public class GameOnlineScreenTest extends GameHarness {

	GameOnlineScreen online() {
		return (GameOnlineScreen) game.getScreen();
	}

	@Test
	public void anotherPlayersPullHandsTheTurnBack() {
		openMainMenu();
		run(new Runnable() {
			public void run() {
				// as the welcome screen's connect button does
				game.multiplayerRR = new MultiplayerRR(game);
				game.multiplayerRR.connectSocet();
				game.setScreen(new GameOnlineScreen(game, "Vasiliy"));
			}
		});
		pullTrigger();
		assertFalse(online().playerStep);
		run(new Runnable() {
			public void run() {
				// what MultiplayerRR sets when the server reports another player's pull
				game.hud.gameState = 1;
			}
		});
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return online().playerStep;
			}
		}, 2);
		// Closes the socket connection that was opened at the start of the test.
		game.multiplayerRR.disconnect();
	}
}
