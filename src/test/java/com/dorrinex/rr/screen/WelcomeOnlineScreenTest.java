/*
 * Taps the multiplayer button of the main menu. Checks that WelcomeOnlineScreen opens and sends a
 * yandexEvent through the resolver. It then shows the unavailable text, is still current after 5
 * s, and returns to the main menu on its own within 3 more seconds.
 */
package com.dorrinex.rr.screen;

import com.dorrinex.rr.GameHarness;
import com.dorrinex.rr.screen.menu.MainMenuScreen;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class WelcomeOnlineScreenTest extends GameHarness {

	@Test
	public void multiplayerShowsOnlineUnavailableThenReturnsToTheMenu() {
		openMainMenu();
		tap(650, 250);
		waitForScreen(WelcomeOnlineScreen.class, 3);
		assertTrue(calls.contains("yandexEvent"));
		waitForText("ОНЛАЙН РЕЖИМ ВРЕМЕННО НЕДОСТУПЕН", 2);
		pause(5);
		assertTrue(game.getScreen() instanceof WelcomeOnlineScreen);
		waitForScreen(MainMenuScreen.class, 3);
	}
}
