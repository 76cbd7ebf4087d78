/*
 * Opens an 800x480 window titled "Russian Roulette" and runs RussianRoulette in it. The game gets
 * an ActionResolver chosen by operating system: the Mac one when the lowercased os.name contains
 * "mac", the desktop one otherwise.
 */
package com.dorrinex.rr.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.dorrinex.rr.ActionResolver;
import com.dorrinex.rr.ActionResolverDesktop;
import com.dorrinex.rr.ActionResolverMac;
import com.dorrinex.rr.RussianRoulette;

/**
 * Starts the game in an 800x480 window, the world size of every stage.
 */
public class DesktopLauncher {

	public static void main(String[] arg) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Russian Roulette");
		config.setWindowedMode(800, 480);
		new Lwjgl3Application(new RussianRoulette(resolver()), config);
	}

	/**
	 * GameHarness also calls this and wraps the resolver it returns. For example, "Mac OS X"
	 * lowercases to "mac os x" and matches, while "Windows 10" or "Linux" gets
	 * ActionResolverDesktop.
	 */
	public static ActionResolver resolver() {
		if (System.getProperty("os.name").toLowerCase().contains("mac")) {
			return new ActionResolverMac();
		}
		return new ActionResolverDesktop();
	}
}
