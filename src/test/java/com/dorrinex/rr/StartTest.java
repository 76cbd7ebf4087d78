/*
 * Checks the first screen. It starts as Settings with the openlevel preference at 1, and each flag
 * leads to MainMenuScreen with the texts of game.lang and the hud in that language.
 */
package com.dorrinex.rr;

import com.dorrinex.rr.screen.Settings;
import com.dorrinex.rr.screen.menu.MainMenuScreen;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class StartTest extends GameHarness {

	@Test
	public void russianFlagOpensTheMainMenuInRussian() {
		assertTrue(game.getScreen() instanceof Settings);
		assertEquals(1, game.getPrefs().getInteger("openlevel"));
		pickLanguage(true);
		waitForScreen(MainMenuScreen.class, 5);
		// assertSame checks reference identity, so hud.lang must hold the very literal stored by
		// the flag's listener.
		assertSame("rus", game.hud.lang);
		assertEquals("Сейчас ходит: Бот", game.lang.playerStep);
		assertEquals("Револьвер ЗМЕЙ", game.hud.weapons[0]);
	}

	@Test
	public void usFlagOpensTheMainMenuInEnglish() {
		pickLanguage(false);
		waitForScreen(MainMenuScreen.class, 5);
		assertSame("eng", game.hud.lang);
		assertEquals("Curret step: Bot", game.lang.playerStep);
		assertEquals("Revolver SNAKE", game.hud.weapons[0]);
		assertEquals("Soviet factory", game.hud.level[4]);
	}
}
