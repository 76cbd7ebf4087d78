/*
 * Covers the offline modes: one-shot, the party game with its forfeit text, and the free game
 * whose chambers are loaded by dragging. pullUntilShot treats a locked screen as the sign of a
 * shot. After every pull it also checks that the cylinder counter moved on by one.
 */
package com.dorrinex.rr.screen.revolver;

import com.dorrinex.rr.GameHarness;
import com.dorrinex.rr.screen.FreeGameStartScreen;
import com.dorrinex.rr.screen.GameQiuizStartScreen;
import com.dorrinex.rr.screen.menu.MainMenuScreen;
import com.dorrinex.rr.utill.ProverbGenerator;
import com.dorrinex.rr.utill.QuizGenerator;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class GameScreenTest extends GameHarness {

	GameScreen round() {
		return (GameScreen) game.getScreen();
	}

	/** Pulls until the revolver fires, at most six times; returns the chamber that fired. */
	int pullUntilShot() {
		for (int pull = 0; pull < 6; pull++) {
			// The assertion below compares against this remainder plus one, so it holds only while
			// barabCountBullet is below 6 before a pull. For example, a count of 1 gives chamber 1
			// and expects 2.
			int chamber = round().barabCountBullet % 6;
			pullTrigger();
			assertEquals("the cylinder turns one chamber a pull", chamber + 1, (int) round().barabCountBullet);
			// The returned chamber is the counter's value before the firing pull.
			if (game.hud.screenLock) return chamber;
		}
		throw new AssertionError("no shot in six pulls");
	}

	@Test
	public void oneShotFiresItsSingleRoundThenShowsAProverbAndPlayStartsAgain() {
		openMainMenu();
		openMenuPage(0);
		openMenuMode(1, GameScreen.class);
		assertSame("oneShoot", game.hud.gameMode);

		// In one-shot mode the pull made from chamber 1, the second pull, is the one that fires.
		assertEquals(1, pullUntilShot());
		// A fresh generator must give the same proverb for probI, which the screen picked when it
		// fired.
		waitForText(new ProverbGenerator().getProverbRus(round().probI), 2);

		tap(600, 160);
		assertFalse(game.hud.screenLock);
		assertTrue(round().barabanSound.isPlaying());
		// Starting again reloads chamber 1 and spins the cylinder with its sound.
		assertTrue(game.hud.freeBaraban[1]);
	}

	@Test
	public void partyShotShowsAForfeit() {
		openMainMenu();
		openMenuPage(1);
		openMenuMode(0, GameQiuizStartScreen.class);
		tap(600, 160);
		waitForScreen(GameScreen.class, 2);
		assertSame("partyGame", game.hud.gameMode);

		pullUntilShot();
		waitForText(new QuizGenerator().getQuizRus(round().quizI), 2);
	}

	@Test
	public void freeGameFiresOnlyTheChambersLoadedOnItsSetupScreen() {
		// One-shot is set first so that the later check shows the free-game setup replaced it.
		game.hud.gameMode = "oneShoot";
		openMainMenu();
		openMenuPage(1);
		openMenuMode(2, FreeGameStartScreen.class);
		// This drag loads chamber 2 only.
		drag(72, 72, 460, 278);
		assertArrayEquals(new Boolean[] {false, false, true, false, false, false}, game.hud.freeBaraban);

		tap(660, 80);
		waitForScreen(GameScreen.class, 2);
		assertSame("freeGame", game.hud.gameMode);
		assertEquals(2, pullUntilShot());
		assertFalse("a fired chamber is emptied", game.hud.freeBaraban[2]);

		// The first tap returns to the setup screen, and the tap after it leaves for the main
		// menu.
		tap(120, 360);
		waitForScreen(FreeGameStartScreen.class, 2);
		tap(50, 427);
		waitForScreen(MainMenuScreen.class, 2);
	}
}
