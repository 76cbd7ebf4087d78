/*
 * Intro screen where a talking bot slides in and a typed message is shown, with three messages in
 * turn. A single right arrow moves scene from 0 to 1 to 2, and each step swaps in a new Pechater
 * with the next bundle string. The third press disposes this screen and opens PlayerScreen. Each
 * press switches the arrow off at once, and a Timer switches it back on after 0.6 seconds, so
 * quick taps cannot skip messages.
 */
package com.dorrinex.rr.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.ArrowButton;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.Bot;
import com.dorrinex.rr.actors.Button;
import com.dorrinex.rr.actors.tools.Pechater;
import com.dorrinex.rr.actors.tools.Portrait;

public class GrettingsScreen implements Screen {

    RussianRoulette game;

    public BackGround background;
    private OrthographicCamera gamecam;
    private Viewport gameport;

    public StartMenu sm;
    private TextureRegion usaFlag;
    private TextureAtlas flags;
    private TextureRegion ruFlag;




    Stage gameStage;

    Portrait portrait1;
    Portrait  portrait2;
    Pechater pechater;
    Bot bot;
    Button usButton;
    Button ruButton;

    /**
     * Index of the message on screen: 0, 1 or 2, matching bundle keys "greatings", "greatings2"
     * and "greatings3".
     */
    int scene;
    ArrowButton BRight;


    public GrettingsScreen(final RussianRoulette game) {
        this.game = game;

        scene = 0;


        pechater = new Pechater(game, game.myBundle.get("greatings"));
        pechater.setPosition(300, 400);


        bot = new Bot(new TextureAtlas("bots/standart/bot-talk.pack"),( 0.05f));
        bot.setPosition(-125, 220);
        // Starts off the left edge at x -125 and slides to x 50 over 3 seconds with swing easing,
        // starting once the stage begins to act.
        bot.addAction(Actions.moveTo(50, 220, 3, Interpolation.swing));



        // background start
        background = new BackGround(game);


        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(800, 480, gamecam);

        gameStage = new Stage(new StretchViewport(800, 480));

        BRight = new ArrowButton(game, false);
        BRight.setPosition(650, 170);
        // The arrow starts disabled only when hud.curretLevel is 4.
        if(game.hud.curretLevel == 4){
            BRight.playstate = false;
        } else {
            BRight.playstate = true;
        }

        BRight.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");

                // Every touch schedules a re-enable, including ignored ones. Example: a press at
                // 1.0 s disables the arrow and it is usable again at 1.6 s.
                float delay = 0.6f; // seconds

                Timer.schedule(new Timer.Task(){
                    @Override
                    public void run() {
                        BRight.playstate = true;
                    }
                }, delay);




                if (BRight.playstate) {

                    // Turned off before the message changes, so a second tap inside the delay does
                    // nothing.
                    BRight.playstate = false;

                    if(scene == 0) {
                        scene++;
                        // The old message is taken off the stage before the new one is added at
                        // the same position.
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("greatings2"));
                        pechater.setPosition(300, 400);
                        gameStage.addActor(pechater);

                    } else if (scene == 1) {
                        scene++;
                        pechater.remove();
                        pechater = new Pechater(game, game.myBundle.get("greatings3"));
                        pechater.setPosition(300, 400);
                        gameStage.addActor(pechater);
                    } else if(scene == 2){
                        // On the third press (scene 2) this screen is disposed and PlayerScreen
                        // takes over.
                        dispose();
                        game.setScreen(new PlayerScreen(game));
                    }


                }
                return false;
            }

        });


        background.checkLevel();

        // Add order sets draw order: background, bot, message, then the arrow on top.
        gameStage.addActor(background);

        gameStage.addActor(bot);
        gameStage.addActor(pechater);

        gameStage.addActor(BRight);


    }




    @Override
    public void render(float delta) {

        // Clears to transparent black before acting and drawing the stage.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();


    }






    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(gameStage);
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
        // Stage.dispose also releases the batch the stage created; the references are then set to
        // null.
        gamecam = null;
        gameport = null;

        background.remove();
        background = null;

        gameStage.dispose();
        gameStage = null;
        }


    }
