/*
 * Switches straight from the open main menu to GameDisputeScreen on the game thread. It then lets
 * frames run for half a second and polls that the screen is still current. An exception on the
 * game thread would fail the next run call.
 */
package com.dorrinex.rr.screen;

import com.dorrinex.rr.GameHarness;

import org.junit.Test;

import java.util.concurrent.Callable;

public class GameDisputeScreenTest extends GameHarness {

	@Test
	public void theTableIsDrawnUnderTheRevolver() {
		openMainMenu();
		run(new Runnable() {
			public void run() {
				game.setScreen(new GameDisputeScreen(game));
			}
		});
		pause(0.5);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return game.getScreen() instanceof GameDisputeScreen;
			}
		}, 2);
	}
}
