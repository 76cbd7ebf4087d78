/*
 * Plays GameBattleRoyaleScreen with the shared cylinder hud.freeBaraban filled or emptied to
 * decide each pull. A loaded cylinder shoots the one who pulls, and an empty one lets the turn
 * pass. The tests trim portraitsArray, the turn order, on the game thread. They wait for
 * playerStep and a resting hammer before pulling, then check who is removed and whose turn text is
 * drawn.
 */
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

	/** Opens a match at level 10 with every chamber empty. */
	void startMatch() {
		// At openlevel 10 the intro leads into the match; below it, the intro only offers home.
		// The cylinder is emptied so nobody is shot until a test loads it.
		setProgress("openlevel", 10);
		openBattleRoyale();
		waitForScreen(GameBattleRoyaleScreen.class, 7);
		loadAllChambers(false);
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
		startMatch();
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
		// The player pulls on an empty cylinder and survives. The cylinder is then loaded, so the
		// bot's next pull shoots it and leaves only portrait11, the player.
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
		// The win adds one to the saved count of battle-royale games.
		assertEquals(1, game.getPrefs().getInteger("battleroyalegames"));
	}

	@Test
	public void afterAShotTheTurnGoesToThePlayerAfterTheShotOne() {
		startMatch();
		run(new Runnable() {
			public void run() {
				match().portraitsArray.clear();
				// Turn order: bots 1, 2 and 3, then the player (portrait11), then bot 4.
				match().portraitsArray.addAll(Arrays.asList(match().portrait1, match().portrait2,
						match().portrait3, match().portrait11, match().portrait4));
			}
		});
		// the second bot is shot
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				// playerNum1 of 1 points at the second entry, portrait2. Loading then shoots it,
				// and the list shrinks from 5 to 4.
				return match().playerNum1 == 1;
			}
		}, 6);
		loadAllChambers(true);
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return match().portraitsArray.size() == 4;
			}
		}, 4);
		loadAllChambers(false);
		// The turn goes to portrait3, the entry after the shot one.
		waitForText(game.myBundle.get("turn") + match().portrait3.getName(), 7);

		// then the player
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return match().playerStep && !match().kurok.hasActions();
			}
		}, 5);
		// The player pulls loaded and is removed, leaving 3. The turn goes to portrait4, which
		// followed the player in the order.
		loadAllChambers(true);
		pullTrigger();
		loadAllChambers(false);
		assertEquals(3, match().portraitsArray.size());
		waitForText(game.myBundle.get("turn") + match().portrait4.getName(), 6);
	}
}
