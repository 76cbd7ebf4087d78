/*
 * Plays legend duels opened from the level list. Winning against the highest open opponent raises
 * the stored "openlevel" by one and counts a legend game. A lost duel continues only once a reward
 * has been granted, and some opponents start with more health. openDuel and waitForPlayersTurn
 * bring each test to a known state before any pull.
 */
package com.dorrinex.rr.screen.revolver;

import com.dorrinex.rr.GameHarness;
import com.dorrinex.rr.actors.tools.Portrait;
import com.dorrinex.rr.screen.menu.LevelSelectScreen;

import org.junit.Test;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class GameLegendScreenTest extends GameHarness {

	GameLegendScreen duel() {
		return (GameLegendScreen) game.getScreen();
	}

	/** Opens the legend's level list and taps the portrait of that opponent (1 to 5). */
	void openDuel(int opponent) {
		openMainMenu();
		openMenuPage(0);
		openMenuMode(0, LevelSelectScreen.class);
		waitUntilUnlocked(7);
		// Portraits sit 150 apart starting at x 110, so opponent 3 is tapped at x 410.
		tap(110 + 150 * (opponent - 1), 275);
		waitForScreen(GameLegendScreen.class, 3);
	}

	void waitForPlayersTurn() {
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return duel().playerStep && !duel().kurok.hasActions();
			}
		}, 6);
	}

	@Test
	public void wonDuelAgainstTheLastOpenOpponentOpensTheNextOne() {
		// With "openlevel" at 2, opponent 2 is the last open one, so a win must store 3.
		setProgress("openlevel", 2);
		openDuel(2);
		// All chambers are loaded before the bot's turn, so its own pull ends the duel.
		loadAllChambers(true);
		waitForText(game.myBundle.get("botDead"), 6);
		assertTrue(game.hud.screenLock);

		pullTrigger();
		tap(600, 160);
		waitForScreen(LevelSelectScreen.class, 3);
		assertEquals(3, game.getPrefs().getInteger("openlevel"));
		assertEquals(1, game.getPrefs().getInteger("legendgames"));
		assertTrue(calls.contains("showOrLoadInterstital"));
	}

	@Test
	public void lostDuelGoesOnAfterTheRewardedVideo() {
		openDuel(1);
		loadAllChambers(false);
		waitForPlayersTurn();
		loadAllChambers(true);
		pullTrigger();
		waitForText(game.myBundle.get("botVictory"), 3);

		// The first tap only requests the video while the screen stays locked. The reward is set
		// on the game's thread, then a second tap spends it, resets it to 0 and unlocks play.
		tap(400, 160);
		assertTrue(calls.contains("showVideoAd"));
		assertTrue(game.hud.screenLock);

		run(new Runnable() {
			public void run() {
				game.setRevarded(1);
			}
		});
		tap(400, 160);
		assertFalse(game.hud.screenLock);
		assertEquals(0, game.getRevarded());
		assertTrue(duel().barabanStateAnim);
	}

	@Test
	public void helmetsStopAShot() {
		setProgress("openlevel", 3);
		openDuel(3);
		// Opponent 3 starts at health 1. The bot's loaded pull takes it to 0, yet the screen stays
		// unlocked and play goes on.
		assertEquals(1, duel().bot.getHealth());
		loadAllChambers(true);
		waitForPlayersTurn();
		assertEquals(0, duel().bot.getHealth());
		pause(0.3);
		assertFalse(game.hud.screenLock);

		// These screens are built inside run so their construction happens on the game's thread;
		// the portraits with indexes 8 and 10 start at health 2.
		run(new Runnable() {
			public void run() {
				assertEquals(2, new GameLegendScreen(game, new Portrait(game, game.getMan8(), 8), "").bot.getHealth());
				assertEquals(2, new GameLegendScreen(game, new Portrait(game, game.getMan10(), 10), "").bot.getHealth());
			}
		});
	}
}
