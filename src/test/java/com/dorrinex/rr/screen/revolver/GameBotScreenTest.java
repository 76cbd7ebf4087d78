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
				return duel().playerStep && !duel().kurok.hasActions();
			}
		}, 6);
		waitForText(game.lang.playerStepP, 2);
		loadAllChambers(true);
		pullTrigger();
		assertFalse(duel().playerStep);
		waitForText(game.myBundle.get("botVictory"), 2);

		tap(600, 160);
		assertTrue(calls.contains("showOrLoadInterstitalYandex"));
		assertFalse(game.hud.screenLock);
		waitForText(game.myBundle.get("botDead"), 4);
	}
}
