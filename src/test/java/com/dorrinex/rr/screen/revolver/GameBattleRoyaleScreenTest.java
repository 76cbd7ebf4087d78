package com.dorrinex.rr.screen.revolver;

import com.dorrinex.rr.GameHarness;
import com.dorrinex.rr.screen.StartBattleRoyaleScreen;
import com.dorrinex.rr.screen.menu.MainMenuScreen;

import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GameBattleRoyaleScreenTest extends GameHarness {

	GameBattleRoyaleScreen match() {
		return (GameBattleRoyaleScreen) game.getScreen();
	}

	void openBattleRoyale() {
		openMainMenu();
		openMenuPage(0);
		openMenuMode(2, StartBattleRoyaleScreen.class);
	}

	@Test
	public void belowLevelTenTheIntroOnlyOffersHome() {
		openBattleRoyale();
		waitForText(game.myBundle.get("battleRoyaleUnlocked"), 2);
		pause(6.2);
		assertTrue(game.getScreen() instanceof StartBattleRoyaleScreen);
		tap(50, 50);
		waitForScreen(MainMenuScreen.class, 2);
	}

	@Test
	public void shotPlayersLeaveAndThePlayerLeftAloneWins() {
		setProgress("openlevel", 10);
		openBattleRoyale();
		waitForScreen(GameBattleRoyaleScreen.class, 7);
		loadAllChambers(false);
		run(new Runnable() {
			public void run() {
				// the match starts with a bot and the player
				match().portraitsArray.retainAll(Arrays.asList(match().portrait1, match().portrait11));
			}
		});
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return match().playerStep && !match().kurok.hasActions();
			}
		}, 6);
		pullTrigger();
		loadAllChambers(true);

		waitForText(game.myBundle.get("battleRoyaleWinner") + "Player", 8);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !match().shootAnim.SA && game.hud.screenLock;
			}
		}, 2);
		assertEquals(Arrays.asList(match().portrait11), match().portraitsArray);
		tap(600, 160);
		waitForScreen(MainMenuScreen.class, 2);
		assertEquals(1, game.getPrefs().getInteger("battleroyalegames"));
	}
}
