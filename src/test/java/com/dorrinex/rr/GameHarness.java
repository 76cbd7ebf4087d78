package com.dorrinex.rr;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.rr.desktop.DesktopLauncher;
import com.dorrinex.rr.screen.menu.MainMenuScreen;

import org.junit.After;
import org.junit.Before;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.fail;

/**
 * Runs RussianRoulette on the headless backend with the launcher's resolver (recording its calls),
 * a GL stand-in, an 800x480 screen, audio that remembers what plays and preferences in a
 * temporary folder. The game loop runs on its own thread; the helpers act on that thread.
 */
public abstract class GameHarness {

	static {
		try {
			// External files, preferences among them, live under user.home on the headless backend.
			System.setProperty("user.home", Files.createTempDirectory("rr-home").toString());
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	protected RussianRoulette game;
	protected final List<String> calls = Collections.synchronizedList(new ArrayList<String>());
	protected final List<String> drawn = Collections.synchronizedList(new ArrayList<String>());
	protected long eventTime;
	private HeadlessApplication app;
	private volatile Throwable failure;

	@Before
	public void startGame() {
		// Every int call answers 1, so textures, buffers and shaders get non-zero handles;
		// glGetError answers 0, meaning no error.
		Gdx.gl = Gdx.gl20 = stub(GL20.class, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] a) {
				String name = m.getName();
				if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
					// Compile and link status read as 1, so shaders count as built; any other
					// queried value is 0.
					int pname = (Integer) a[1];
					((IntBuffer) a[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
				}
				return m.getReturnType() == int.class && !name.equals("glGetError") ? 1 : plain(m);
			}
		});
		final ActionResolver launcherResolver = DesktopLauncher.resolver();
		game = new RussianRoulette(stub(ActionResolver.class, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] a) throws Exception {
				// Recorded before delegating, so a call that throws is still counted.
				calls.add(m.getName());
				return m.invoke(launcherResolver, a);
			}
		}));
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A fresh preferences folder per test, so progress set in one test never reaches another.
		config.preferencesDirectory = "prefs-" + UUID.randomUUID();
		app = new HeadlessApplication(game, config) {
			@Override
			protected void mainLoop() {
				final Graphics base = Gdx.graphics;
				Gdx.graphics = new MockGraphics() {
					// An 800x480 screen makes the stretch viewports map screen pixels 1:1 to stage
					// units, which touch relies on.
					public int getWidth() { return 800; }
					public int getHeight() { return 480; }
					public int getBackBufferWidth() { return 800; }
					public int getBackBufferHeight() { return 480; }
					public float getDeltaTime() { return base.getDeltaTime(); }
				};
				Gdx.input = new MockInput() {
					InputProcessor processor;
					// Event times come from the harness counter, 50 ms apart, so gesture timing
					// sees real spacing.
					public long getCurrentEventTime() { return eventTime; }
					public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
					public InputProcessor getInputProcessor() { return processor; }
				};
				Gdx.audio = stub(Audio.class, new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] a) {
						if (m.getName().equals("newMusic")) return music();
						return m.getName().equals("newSound") ? stub(Sound.class, null) : plain(m);
					}
				});
				try {
					super.mainLoop();
				} catch (Throwable t) {
					// Kept for the next run call, which turns it into a test failure.
					failure = t;
				}
			}
		};
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return game.getScreen() != null;
			}
		}, 20);
		// Fonts are wrapped after create made them, on the game thread, so every string they draw
		// lands in drawn.
		run(new Runnable() {
			public void run() {
				game.hud.font2 = textLog(game.hud.font2);
				game.hud.fontH = textLog(game.hud.fontH);
				game.font = textLog(game.font);
			}
		});
	}

	@After
	public void stopGame() {
		app.exit();
		// Clears scheduled tasks, which would otherwise fire during the next test.
		Timer.instance().clear();
	}

	/** Runs the job on the game thread and waits for it. */
	protected void run(final Runnable job) {
		final CountDownLatch done = new CountDownLatch(1);
		app.postRunnable(new Runnable() {
			public void run() {
				try {
					job.run();
				} catch (Throwable t) {
					failure = t;
				}
				// Counted down even after a failure, so the waiting test is released and reports
				// it.
				done.countDown();
			}
		});
		try {
			if (!done.await(20, TimeUnit.SECONDS)) fail("the game thread did not answer");
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		// failure is never cleared, so after one game-thread error every later run in the test
		// throws.
		if (failure != null) throw new AssertionError("game thread failed", failure);
	}

	/** Polls the condition on the game thread, frame by frame, for at most the given seconds. */
	protected void waitUntil(final Callable<Boolean> condition, double seconds) {
		long end = System.nanoTime() + (long) (seconds * 1e9);
		final boolean[] met = {false};
		while (System.nanoTime() < end) {
			run(new Runnable() {
				public void run() {
					try {
						met[0] = condition.call();
					} catch (Exception e) {
						throw new RuntimeException(e);
					}
				}
			});
			if (met[0]) return;
			// Each poll also waits for a queued job, so at least one frame passes between checks.
			pause(0.05);
		}
		fail("condition not met in " + seconds + " s");
	}

	protected void waitForScreen(final Class<?> type, double seconds) {
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return type.isInstance(game.getScreen());
			}
		}, seconds);
	}

	protected static void pause(double seconds) {
		try {
			Thread.sleep((long) (seconds * 1000));
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	/** A tap at stage coordinates, through the current input processor. */
	protected void tap(float x, float y) {
		touch("touchDown", x, y);
		touch("touchUp", x, y);
	}

	/** A finger moved from one stage point to another, 50 ms a step. */
	protected void drag(float x0, float y0, float x1, float y1) {
		touch("touchDown", x0, y0);
		touch("touchDragged", (x0 + x1) / 2, (y0 + y1) / 2);
		touch("touchDragged", x1, y1);
		touch("touchUp", x1, y1);
	}

	private void touch(final String kind, final float x, final float y) {
		run(new Runnable() {
			public void run() {
				eventTime += 50000000L;
				InputProcessor input = Gdx.input.getInputProcessor();
				// Stage y grows upward, screen y downward: stage (50, 50) becomes screen (50,
				// 430).
				int sx = (int) x, sy = (int) (480 - y);
				if (kind.equals("touchDown")) input.touchDown(sx, sy, 0, 0);
				if (kind.equals("touchDragged")) input.touchDragged(sx, sy, 0);
				if (kind.equals("touchUp")) input.touchUp(sx, sy, 0, 0);
			}
		});
	}

	/** The two flags of the first screen: RU or US. */
	protected void pickLanguage(boolean russian) {
		// Points inside the flags Settings places at (200, 190) and (450, 190).
		tap(russian ? 275 : 525, 240);
	}

	/** Waits until a text holding the given one has been drawn with one of the game's fonts. */
	protected void waitForText(final String text, double seconds) {
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				synchronized (drawn) {
					for (String s : drawn) {
						if (s.contains(text)) return true;
					}
				}
				return false;
			}
		}, seconds);
	}

	protected void waitUntilUnlocked(double seconds) {
		waitUntil(new Callable<Boolean>() {
			public Boolean call() {
				return !game.hud.screenLock;
			}
		}, seconds);
	}

	/** From the first screen to the main menu in Russian, once its input opens. */
	protected void openMainMenu() {
		pickLanguage(true);
		waitForScreen(MainMenuScreen.class, 5);
		waitUntilUnlocked(5);
	}

	/** Taps a top-row button of the main menu (0 single player, 1 one device), waits for its page. */
	protected void openMenuPage(int button) {
		// Buttons 0, 1 and 2 sit at x 150, 400 and 650.
		tap(150 + 250 * button, 250);
		pause(2.8);
	}

	/** Taps a button of an open main menu page (0, 1 or 2 from the left) and waits for its screen. */
	protected void openMenuMode(int button, Class<?> screen) {
		tap(150 + 250 * button, 250);
		waitForScreen(screen, 5);
	}

	/** Loads (or empties) every chamber of the shared cylinder. */
	protected void loadAllChambers(final boolean loaded) {
		run(new Runnable() {
			public void run() {
				java.util.Arrays.fill(game.hud.freeBaraban, loaded);
			}
		});
	}

	protected void setProgress(final String key, final int value) {
		run(new Runnable() {
			public void run() {
				game.getPrefs().putInteger(key, value);
				game.getPrefs().flush();
			}
		});
	}

	/** Taps the revolver's hammer and waits for it to come back to rest. */
	protected void pullTrigger() {
		tap(590, 292);
		pause(0.9);
	}

	private BitmapFont textLog(BitmapFont font) {
		// Shares the font's data and regions; only these two overloads record, so text drawn
		// through another does not reach drawn.
		return new BitmapFont(font.getData(), font.getRegions(), font.usesIntegerPositions()) {
			@Override
			public GlyphLayout draw(Batch batch, CharSequence str, float x, float y) {
				drawn.add(String.valueOf(str));
				return super.draw(batch, str, x, y);
			}

			@Override
			public GlyphLayout draw(Batch batch, CharSequence str, float x, float y, float targetWidth, int halign, boolean wrap) {
				drawn.add(String.valueOf(str));
				return super.draw(batch, str, x, y, targetWidth, halign, wrap);
			}
		};
	}

	private static Music music() {
		// play sets the flag, stop or pause clears it, so isPlaying follows the game's calls.
		final boolean[] playing = {false};
		return stub(Music.class, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] a) {
				if (m.getName().equals("play")) playing[0] = true;
				if (m.getName().equals("stop") || m.getName().equals("pause")) playing[0] = false;
				return m.getName().equals("isPlaying") ? playing[0] : plain(m);
			}
		});
	}

	@SuppressWarnings("unchecked")
	private static <T> T stub(Class<T> type, final InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method m, Object[] a) throws Throwable {
				return handler == null ? plain(m) : handler.invoke(proxy, m, a);
			}
		});
	}

	private static Object plain(Method m) {
		Class<?> r = m.getReturnType();
		if (r == boolean.class) return false;
		if (r == int.class) return 0;
		if (r == long.class) return 0L;
		if (r == float.class) return 0f;
		return r == String.class ? "" : null;
	}
}
