/*
 * Builds the level-select screen: one stage holds a background, a sliding group of ten character
 * portraits, a home button and two text blocks showing counts read from preferences. On show, the
 * portrait group and home button slide into view while the shared game.hud.screenLock flag blocks
 * input. After that, left and right swipes move the portrait group between two offsets. Clicking
 * an open portrait focuses it and locks input, and a timer then disposes this screen and switches
 * to GameLegendScreen for that character. The home, click and sideways-swipe handlers all check
 * screenLock first, and each timer clears it, so the flag keeps animations and screen switches
 * from overlapping.
 */
package com.dorrinex.rr.screen.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.NavBut;
import com.dorrinex.rr.actors.tools.Portrait;
import com.dorrinex.rr.actors.tools.TextBlock;
import com.dorrinex.rr.screen.revolver.GameLegendScreen;
import com.dorrinex.rr.utill.SimpleDirectionGestureDetector;

public class LevelSelectScreen implements Screen {

    /**
     * Built in show() so that the swipe detector sees input before the stage does.
     */
    InputMultiplexer inputMultiplexer;
    SimpleDirectionGestureDetector simpleDirectionGestureDetector;

    RussianRoulette game;

    /**
     * Text is fixed at construction, so the counts shown are those stored in preferences when the
     * screen was created.
     */
    TextBlock textUnlocked, textGamePlayedLegend;
    NavBut home;
    /**
     * Parent of all ten portraits, so one moveTo action on the group pages every portrait
     * together.
     */
    Group portraits;
    Portrait portrait1;
    Portrait portrait2;
    Portrait portrait3;
    Portrait portrait4;
    Portrait portrait5;
    Portrait portrait6;
    Portrait portrait7;
    Portrait portrait8;
    Portrait portrait9;
    Portrait portrait10;
    public BackGround background;

    private OrthographicCamera gamecam;
    private Viewport gameport;
    Stage gameStage;


    public LevelSelectScreen(final RussianRoulette game) {
        this.game = game;

        // Shows the stored "openlevel" value over a fixed total of 10, e.g. "3/10" when openlevel
        // is 3; a missing key reads as the preferences default.
        textUnlocked = new TextBlock(game, game.myBundle.get("textUnlocked") +
                game.getPrefs().getInteger("openlevel") + "/10");
        textUnlocked.setPosition(360, 400);
        textGamePlayedLegend = new TextBlock(game, game.myBundle.get("textGamePlayedLegend") + game.getPrefs().getInteger("legendgames"));
        textGamePlayedLegend.setPosition(360, 450);

        home = new NavBut(game, new TextureRegion(game.getNav().findRegion("home")));
        // Starts off-screen at x = -100 and only slides in to x = 10 when the show() timer fires.
        home.setPosition(-100, 10);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // Ignored while locked, which includes the 5.5 s intro and any pending portrait
                // transition.
                if (!game.hud.screenLock) {
                    // dispose() runs before setScreen, so this screen's stage is gone by the time
                    // the main menu is built.
                    dispose();
                    game.setScreen(new MainMenuScreen(game));
                    Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
            }
        });


        // Called before any getManN accessor below is used.
        game.portraitsInstall();
        portraits = new Group();
        // Starts 900 units to the left, fully outside the 800-unit-wide view; show() slides it to
        // x = 0.
        portraits.setPosition(-900, 0);
        portrait1 = new Portrait(game, game.getMan1(), 1);
        // Portraits sit 150 units apart at y = 200, from x = 50 for the first to x = 1400 for the
        // tenth.
        portrait1.setPosition(50, 200);
        // Only this portrait is set touchable explicitly; the others rely on the Portrait default.
        portrait1.setTouchable(Touchable.enabled);
        portrait1.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Clicks on locked portraits, or clicks made while a transition runs, do nothing.
                if (!game.hud.screenLock) {
                    if (portrait1.isOpen()) {
                        // onFocus runs at once and the screen switch waits 1.1 s, which leaves
                        // time for whatever effect it starts.
                        portrait1.onFocus();
                        // Locking here stops a second portrait, the home button or a swipe from
                        // acting during the delay.
                        game.hud.screenLock = true;
                        float delay = 1.1f; // seconds

                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                // Cleared before the switch so the next screen does not start with
                                // input locked.
                                game.hud.screenLock = false;
                                dispose();
                                // Reports which character was chosen through the action resolver
                                // before the new screen is set.
                                game.actionResolver.yandexEvent("Легенда", "{\"Имя\":\"Чухан\"}");
                                // Passes a new Portrait built from the same image and index, not
                                // the one attached to this stage, which dispose() is about to tear
                                // down.
                                game.setScreen(new GameLegendScreen(game,
                                        new Portrait(game, game.getMan1(), 1),
                                        game.myBundle.get("man1")));
                            }
                        }, delay);
                    }
                }
            }
        });
        portraits.addActor(portrait1);
        portrait2 = new Portrait(game, game.getMan2(), 2);
        portrait2.setPosition(200, 200);
        // Same flow as portrait1, except that the lock is set before onFocus; neither call reads
        // the flag, so the order has no effect.
        portrait2.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!game.hud.screenLock) {
                    if (portrait2.isOpen()) {
                        game.hud.screenLock = true;
                        portrait2.onFocus();
                        float delay = 1.1f; // seconds
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                game.hud.screenLock = false;
                                dispose();
                                game.actionResolver.yandexEvent("Легенда", "{\"Имя\":\"Браток\"}");
                                game.setScreen(new GameLegendScreen(game,
                                        new Portrait(game, game.getMan2(), 2),
                                        game.myBundle.get("man2")));
                            }
                        }, delay);
                    }
                }
            }
        });
        portraits.addActor(portrait2);
        portrait3 = new Portrait(game, game.getMan3(), 3);
        portrait3.setPosition(350, 200);
        portrait3.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!game.hud.screenLock) {
                    if (portrait3.isOpen()) {
                        portrait3.onFocus();
                        game.hud.screenLock = true;
                        float delay = 1.1f; // seconds

                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                game.hud.screenLock = false;
                                dispose();
                                game.actionResolver.yandexEvent("Легенда", "{\"Имя\":\"Вождь\"}");
                                game.setScreen(new GameLegendScreen(game,
                                        new Portrait(game, game.getMan3(), 3),
                                        game.myBundle.get("man3")));
                            }
                        }, delay);
                    }
                }

            }
        });
        portraits.addActor(portrait3);
        portrait4 = new Portrait(game, game.getMan4(), 4);
        portrait4.setPosition(500, 200);
        portrait4.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!game.hud.screenLock) {
                    if (portrait4.isOpen()) {
                        portrait4.onFocus();
                        game.hud.screenLock = true;
                        float delay = 1.1f; // seconds

                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                game.hud.screenLock = false;
                                dispose();
                                game.actionResolver.yandexEvent("Легенда", "{\"Имя\":\"Бешенный олень\"}");
                                game.setScreen(new GameLegendScreen(game,
                                        new Portrait(game, game.getMan4(), 4),
                                        game.myBundle.get("man4")));
                            }
                        }, delay);
                    }
                }
            }
        });
        portraits.addActor(portrait4);
        portrait5 = new Portrait(game, game.getMan5(), 5);
        portrait5.setPosition(650, 200);
        portrait5.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!game.hud.screenLock) {
                    if (portrait5.isOpen()) {
                        portrait5.onFocus();
                        game.hud.screenLock = true;
                        float delay = 1.1f; // seconds

                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                game.hud.screenLock = false;
                                dispose();
                                game.actionResolver.yandexEvent("Легенда", "{\"Имя\":\"Гопник\"}");
                                game.setScreen(new GameLegendScreen(game,
                                        new Portrait(game, game.getMan5(), 5),
                                        game.myBundle.get("man5")));
                            }
                        }, delay);
                    }
                }
            }
        });
        portraits.addActor(portrait5);
        portrait6 = new Portrait(game, game.getMan6(), 6);
        // With the group moved to x = -750 by a left swipe, this portrait lands at 800 - 750 = 50,
        // the spot portrait1 holds on the first page.
        portrait6.setPosition(800, 200);
        portrait6.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!game.hud.screenLock) {
                    if (portrait6.isOpen()) {
                        portrait6.onFocus();
                        game.hud.screenLock = true;
                        float delay = 1.1f; // seconds

                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                game.hud.screenLock = false;
                                dispose();
                                game.actionResolver.yandexEvent("Легенда", "{\"Имя\":\"Жиробес\"}");
                                game.setScreen(new GameLegendScreen(game,
                                        new Portrait(game, game.getMan6(), 6),
                                        game.myBundle.get("man6")));
                            }
                        }, delay);
                    }
                }
            }
        });
        portraits.addActor(portrait6);
        portrait7 = new Portrait(game, game.getMan7(), 7);
        portrait7.setPosition(950, 200);
        portrait7.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!game.hud.screenLock) {
                    if (portrait7.isOpen()) {
                        portrait7.onFocus();
                        game.hud.screenLock = true;
                        float delay = 1.1f; // seconds

                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                game.hud.screenLock = false;
                                dispose();
                                game.actionResolver.yandexEvent("Легенда", "{\"Имя\":\"Ковбой\"}");
                                game.setScreen(new GameLegendScreen(game,
                                        new Portrait(game, game.getMan7(), 7),
                                        game.myBundle.get("man7")));
                            }
                        }, delay);
                    }
                }
            }
        });
        portraits.addActor(portrait7);
        portrait8 = new Portrait(game, game.getMan8(), 8);
        portrait8.setPosition(1100, 200);
        portrait8.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!game.hud.screenLock) {
                    if (portrait8.isOpen()) {
                        portrait8.onFocus();
                        game.hud.screenLock = true;
                        float delay = 1.1f; // seconds

                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                game.hud.screenLock = false;
                                dispose();
                                game.actionResolver.yandexEvent("Легенда", "{\"Имя\":\"Мент\"}");
                                game.setScreen(new GameLegendScreen(game,
                                        new Portrait(game, game.getMan8(), 8),
                                        game.myBundle.get("man8")));
                            }
                        }, delay);
                    }
                }
            }
        });
        portraits.addActor(portrait8);
        portrait9 = new Portrait(game, game.getMan9(), 9);
        portrait9.setPosition(1250, 200);
        portrait9.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!game.hud.screenLock) {
                    if (portrait9.isOpen()) {
                        portrait9.onFocus();
                        game.hud.screenLock = true;
                        float delay = 1.1f; // seconds

                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                game.hud.screenLock = false;
                                dispose();
                                game.actionResolver.yandexEvent("Легенда", "{\"Имя\":\"Пушкин\"}");
                                game.setScreen(new GameLegendScreen(game,
                                        new Portrait(game, game.getMan9(), 9),
                                        game.myBundle.get("man9")));
                            }
                        }, delay);
                    }
                }
            }
        });
        portraits.addActor(portrait9);
        portrait10 = new Portrait(game, game.getMan10(), 10);
        // At x = 1400 it is visible only after a left swipe, at 1400 - 750 = 650.
        portrait10.setPosition(1400, 200);
        portrait10.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!game.hud.screenLock) {
                    if (portrait10.isOpen()) {
                        portrait10.onFocus();
                        game.hud.screenLock = true;
                        float delay = 1.1f; // seconds

                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                game.hud.screenLock = false;
                                dispose();
                                game.actionResolver.yandexEvent("Легенда", "{\"Имя\":\"Петр1\"}");
                                game.setScreen(new GameLegendScreen(game,
                                        new Portrait(game, game.getMan10(), 10),
                                        game.myBundle.get("man10")));
                            }
                        }, delay);
                    }
                }
            }
        });
        portraits.addActor(portrait10);

        background = new BackGround(game);

        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(800, 480, gamecam);

        // The stage uses its own 800x480 StretchViewport, so actor coordinates are in that virtual
        // space whatever the window size.
        gameStage = new Stage(new StretchViewport(800, 480));
        // Called before the background is added to the stage.
        background.checkLevel();
        // Stage draws actors in the order they are added, so the background goes first and sits
        // behind the portraits, button and text.
        gameStage.addActor(background);
        gameStage.addActor(portraits);
        gameStage.addActor(home);
        gameStage.addActor(textUnlocked);
        gameStage.addActor(textGamePlayedLegend);

    }

    @Override
    public void render(float delta) {
        // Clears to black each frame before the stage draws.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advances actions such as the slide-ins and swipe moves; without act() they would never
        // progress.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();

    }

    @Override
    public void resize(int width, int height) {
        // The true argument recentres the stage camera, so the 800x480 space fills the window
        // after a resize.
        gameStage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {

        Gdx.app.log("Level Select", "Load" + game.hud.lang);

        // Input stays locked through the intro animation until the timer below clears it.
        game.hud.screenLock = true;

        // Unlock waits 5.5 s, longer than the 5 s portrait slide, so no swipe can start one move
        // while the intro move is still running.
        float delay = 5.5f; // seconds
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                game.hud.screenLock = false;
                // The home button only appears once input is unlocked, moving from x = -100 to x =
                // 10 in 0.5 s.
                home.addAction(Actions.moveTo(10, 10, 0.5f, Interpolation.linear));
            }
        }, delay);
        // Slides the group from x = -900 to x = 0 over 5 seconds.
        portraits.addAction(Actions.moveTo(0, 0, 5, Interpolation.linear));

        // Only left and right swipes do anything; up and down are just logged.
        simpleDirectionGestureDetector = new SimpleDirectionGestureDetector(new SimpleDirectionGestureDetector.DirectionListener() {
            @Override
            public void onUp() {
                Gdx.app.log("Swipe ", "UP");
            }

            @Override
            public void onRight() {
                Gdx.app.log("Swipe ", "Right");
                // Swipes during the intro, a transition or another swipe's move are dropped.
                if (!game.hud.screenLock) {
                    game.hud.screenLock = true;
                    // Returns to the first page; if the group is already at x = 0, the action just
                    // holds it there for the second.
                    portraits.addAction(Actions.moveTo(0, 0, 1, Interpolation.fade));

                    // The lock lasts 1.1 s, just past the 1 s move, so a second swipe cannot
                    // interrupt it.
                    float delay = 1.1f; // seconds
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            game.hud.screenLock = false;
                        }
                    }, delay);
                }
            }

            @Override
            public void onLeft() {
                Gdx.app.log("Swipe ", "Left");
                if (!game.hud.screenLock) {
                    game.hud.screenLock = true;
                    // Shifts the group by 750 so that portraits 6 to 10 occupy the slots 1 to 5
                    // had, e.g. 1100 becomes 350.
                    portraits.addAction(Actions.moveTo(-750, 0, 1, Interpolation.fade));

                    float delay = 1.1f; // seconds
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            game.hud.screenLock = false;
                        }
                    }, delay);
                }
            }

            @Override
            public void onDown() {
                Gdx.app.log("Swipe ", "Down");
            }
        });
        // The gesture detector is listed first, so it gets every event before the stage does.
        inputMultiplexer = new InputMultiplexer(simpleDirectionGestureDetector, gameStage);
        // Replaces any earlier processor, so this screen's input takes over each time it is shown.
        Gdx.input.setInputProcessor(inputMultiplexer);
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Nulls both camera fields; the stage keeps its own viewport, which gameStage.dispose()
        // handles.
        gamecam = null;
        gameport = null;
        // Detaches the background from the stage before the stage is disposed and the field is
        // cleared.
        background.remove();
        background = null;
        // After this, gameStage is null, so render() and resize() must not run again on this
        // instance.
        gameStage.dispose();
        gameStage = null;
    }

}
