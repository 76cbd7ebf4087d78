/*
 * Runs the main game screen: the constructor loads the textures, atlases and drum sound, then
 * builds a Stage with the background, the revolver group carrying the shot animation, a lock
 * overlay, a play button, and home, sound and vibration buttons. Each frame, render draws the
 * table art through game.batch and then acts and draws the stage. The shared flag
 * game.hud.screenLock links the actors: the overlay and the play button draw only while it is set.
 * Pressing play clears the flag, and ShootAnim sets it again when its last frame is drawn. show()
 * picks the free chambers for the two named modes, and the home button disposes this screen before
 * switching to StartMenu.
 */
package com.dorrinex.rr.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.SoundBut;
import com.dorrinex.rr.actors.VibroBut;
import com.dorrinex.rr.actors.revolver.Revolver;
import com.dorrinex.rr.utill.ProverbGenerator;
import com.dorrinex.rr.utill.QuizGenerator;

import java.util.Random;

public class NewGameScreen implements Screen {

    private TextureRegion home;
    private Texture revolver;
    private Animation shootAnimation;
    private float elapsedTime = 110f;
    Boolean barabanStateAnim = false;
    Random rando = new Random();
    /**
     * Holds a chamber index from 0 to 5; it is drawn again each time a press on the play button
     * unlocks the screen.
     */
    public Integer barabCountBullet = rando.nextInt(6);

    /**
     * Created as the object is built, so Gdx.audio must be ready before this screen is
     * constructed; dispose() releases it.
     */
    final Music barabanSound = Gdx.audio.newMusic(Gdx.files.internal("sound/baraban.mp3"));

    /**
     * Chosen once per screen instance, from 0 to 43 here and 0 to 39 for quizI. Every later
     * showing of the overlay therefore repeats the same proverb or question until a new screen is
     * built.
     */
    public Integer probI = rando.nextInt(44);
    public Integer quizI = rando.nextInt(40);
    public BackGround background;

    private ProverbGenerator proverb;
    QuizGenerator quiz;


    RussianRoulette game;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Random rand;



    private TextureAtlas  interfaceButtonEng, interfaceButton, shoot, baraban, kuroks, nav;

    Revolver revolverGroup;

    Stage gameStage;

    private Texture fon, bg, table, light;
    private TextureRegion truekurok, kurok;
    private Animation barabanAnim;
    private TextureRegion gamePlay, gamePlayEng, tyl, tylEng;



    public NewGameScreen(final RussianRoulette game) {
        background = new BackGround(game);
        proverb = new ProverbGenerator();
        quiz = new QuizGenerator();
        this.game = game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(800, 480, gamecam);
        rand = new Random();

        Gdx.audio.newSound(Gdx.files.internal("sound/shelchok.mp3"));
        Gdx.audio.newSound(Gdx.files.internal("sound/shot.mp3"));
        interfaceButtonEng = new TextureAtlas("button/eng.pack");
        interfaceButton = new TextureAtlas("button/rus.pack");
        shoot = new TextureAtlas("shoot/shoot.pack");
        baraban = new TextureAtlas("baraban/baraban.pack");
        kuroks = new TextureAtlas("revolver/kuroks.atlas");
        nav = new TextureAtlas("nav/nav.pack");


        // The revolver is built from the hud's info for whichever weapon is current when the
        // screen is created.
        revolverGroup = new Revolver(game, game.hud.getRevolverInfo(game.hud.curretWeapon));
        // All actor coordinates assume this 800x480 world, stretched to the window. GameLocker's
        // full-screen draw of 800 by 480 relies on that size.
        gameStage = new Stage(new StretchViewport(800, 480));
        Gdx.input.setInputProcessor(gameStage);

        gameStage.addActor(background);
        fon = new Texture("bg/fon.png");

        bg = new Texture("bg/bg.jpg");
        table = new Texture("bg/table.png");
        light = new Texture("bg/light.png");

        truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
        kurok = new TextureRegion(kuroks.findRegion("kurok"));


        // Plays every region of the drum atlas in atlas order at 15 frames per second.
        barabanAnim = new Animation(1f / 15f, baraban.getRegions());


        elapsedTime += Gdx.graphics.getDeltaTime();

        gamePlay = new TextureRegion(interfaceButton.findRegion("play"));
        gamePlayEng = new TextureRegion(interfaceButtonEng.findRegion("play"));

        tyl = new TextureRegion(interfaceButton.findRegion("try-your-luck"));
        tylEng = new TextureRegion(interfaceButtonEng.findRegion("try-you-luck"));


        rand = new Random();

       final ShootAnim shootAnim = new ShootAnim();




        // Copies the six chamber flags as they stand at construction, before show() rewrites the
        // array for the two named modes.
        final Boolean[] bs = {game.hud.freeBaraban[0], game.hud.freeBaraban[1], game.hud.freeBaraban[2], game.hud.freeBaraban[3], game.hud.freeBaraban[4], game.hud.freeBaraban[5]};
        // A chamber index from 0 to 5, picked independently of barabCountBullet.
        final Integer buletInRevolver = rand.nextInt(6);








        // ShootAnim is a child of this group, so its draw position of (-550, 95) is relative to
        // (200, 100), which puts it at stage (-350, 195).
        revolverGroup.setPosition(200,100);
        revolverGroup.addActor(shootAnim);
        // Draws the table art once with the batch before the first frame; render repeats this
        // every frame.
        background();
        gameStage.addActor(revolverGroup);

        // The order in which actors are added sets the draw order: background, revolver, lock
        // overlay, play button, home, sound, then vibration. The overlay therefore hides the
        // revolver, but every button stays drawn above it.
        gamelocker();
        homeGame();
        soundOnOff();
        vibroOnOff();

        background.checkLevel();
    }

    /**
     * Uses its own begin/end pass before the stage draws, so these textures always sit beneath
     * every actor. The table is drawn 170 units left of the origin.
     */
    private void background (){
        // the stage camera maps the 800x480 world onto the window, as for the actors
        game.batch.setProjectionMatrix(gameStage.getCamera().combined);
        game.batch.begin();
        game.batch.draw(bg,0,0);

        game.batch.draw(table,-170,0);
        game.batch.draw(light, 0,0);
        game.batch.end();


    }


    private void soundOnOff(){
        final SoundBut soundBut = new SoundBut(game);
        soundBut.setPosition(10,90);

        soundBut.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");

                // Flips the hud's sound flag and starts or stops game.fonmusic to match. Returning
                // false means this listener gets no touchUp for the press.
                if(game.hud.soundOff){
                    game.hud.soundOff = false;
                    game.fonmusic.play();

                }else {
                    game.hud.soundOff = true;
                    game.fonmusic.stop();
                }


                return false;
            }
        });

        gameStage.addActor(soundBut);
    }

    private void vibroOnOff(){
        final VibroBut vibroBut = new VibroBut(game);
        vibroBut.setPosition(10,170);

        vibroBut.addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");

                // Only flips the hud's vibration flag; nothing in this screen reads it.
                if(game.hud.vibration){
                    game.hud.vibration = false;
                }else{
                    game.hud.vibration = true;
                }
                return false;
            }
        });
        gameStage.addActor(vibroBut);
    }

    private void homeGame (){
        home = new TextureRegion(nav.findRegion("home"));
        final HomeButton homeButton = new HomeButton();
        // This size sets the touch area; HomeButton draws the home region at its own size from
        // this corner.
        homeButton.setSize(83,86);
        homeButton.setPosition(10,10);
        homeButton.setTouchable(Touchable.enabled);
        homeButton.addListener(new InputListener(){



            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                homeButton.state = true;
                // Frees this screen's art, sound and stage before the next screen is built. This
                // screen must not draw after this call.
                dispose();
                game.setScreen(new StartMenu(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
                homeButton.state = false;
            }


        });

        gameStage.addActor(homeButton);
    }
    private void gamelocker (){
        GameLocker gameLocker = new GameLocker();
        final GamePlay gamePlay = new GamePlay();

        gamePlay.setPosition(480, 120);

        gameStage.addActor(gameLocker);

        gamePlay.setTouchable(Touchable.enabled);
        gamePlay.addListener(new InputListener(){



            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                gamePlay.state = true;
                // The press acts only while locked: it plays the drum sound, picks a new chamber
                // from 0 to 5, and unlocks. Because draw checks the same flag, the overlay and
                // this button disappear on the next frame. A press while unlocked only sets state.
                if(game.hud.screenLock) {
                   barabanSound.play();
                   barabCountBullet = rand.nextInt(6);
                    game.hud.screenLock = false;
                }
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
                gamePlay.state = false;
            }


        });

        gameStage.addActor(gamePlay);
    }




    @Override
    public void render(float delta) {
        // Clears to transparent black before the two drawing passes.
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
        background();
        // Advances actions on all actors before drawing them, so the changes from this frame's act
        // show in the same frame.
        gameStage.act(delta);
        gameStage.draw();

    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void show() {
        // Both "oneShoot" and "partyGame" leave chamber 1 as the only free one; any other mode
        // keeps the array as it is. The comparison is by reference with ==.
        if(game.hud.gameMode == "oneShoot") {
            game.hud.freeBaraban[0] = false;
            game.hud.freeBaraban[1] = true;
            game.hud.freeBaraban[2] = false;
            game.hud.freeBaraban[3] = false;
            game.hud.freeBaraban[4] = false;
            game.hud.freeBaraban[5] = false;
        }
        if(game.hud.gameMode =="partyGame"){
            game.hud.freeBaraban[0] = false;
            game.hud.freeBaraban[1] = true;
            game.hud.freeBaraban[2] = false;
            game.hud.freeBaraban[3] = false;
            game.hud.freeBaraban[4] = false;
            game.hud.freeBaraban[5] = false;
        }
        // Each showing begins unlocked, so the overlay appears only after a shot finishes.
        game.hud.screenLock = false;


        // Hands input back to this stage in case another screen took it while this one was hidden.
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

    /**
     * Frees every texture, atlas, the drum music and the stage. The TextureRegions taken from the
     * atlases point into textures freed here, so none of the actors can draw after this call.
     */
    @Override
    public void dispose() {
        bg.dispose();
        table.dispose();
        light.dispose();
        fon.dispose();
        interfaceButtonEng.dispose(); interfaceButton.dispose(); shoot.dispose();
        baraban.dispose(); kuroks.dispose(); nav.dispose();
        barabanSound.dispose();
        gameStage.dispose();

        // Only asks the JVM for a collection; it may ignore the request.
        System.gc();

    }

    /**
     * An actor that draws nothing and only runs the base act.
     */
    class BarRenButton extends Actor{
        @Override
        public void draw(Batch batch, float parentAlpha) {

        }

        @Override
        public void act(float delta) {
            super.act(delta);
        }
    }

    class GamePlay extends Actor{

        Boolean state = false;

        /**
         * Sizes the hit area to the image for the current language. If lang is neither "rus" nor
         * "eng", the size stays zero and the button can't be touched.
         */
        public GamePlay(){
            if(game.hud.lang == "rus"){
                setBounds(0,0,gamePlay.getRegionWidth(), gamePlay.getRegionHeight());
            }
            if(game.hud.lang=="eng"){
                setBounds(0,0,gamePlayEng.getRegionWidth(), gamePlayEng.getRegionHeight());
            }


        }
        @Override
        public void draw(Batch batch, float parentAlpha) {


            // Drawn only while locked, the same condition the touch listener checks.
            if (game.hud.screenLock) {

                if(game.hud.lang == "rus"){
                    batch.draw(gamePlay, getX(), getY());
                }
                if(game.hud.lang == "eng"){
                    batch.draw(gamePlayEng, getX(), getY());
                }
            }


        }

        @Override
        public void act(float delta) {
            super.act(delta);

        }


    }

    /**
     * Full-screen overlay shown while the screen is locked, with a title and a text that depends
     * on mode and language.
     */
    public class GameLocker extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {

            if (game.hud.screenLock) {
                // Stretches the fon texture over the whole 800x480 world so it covers the revolver
                // beneath.
                batch.draw(fon, 0, 0, 0,0,800,480);

               if(game.hud.lang == "rus"){
                   batch.draw(tyl,230,390);
               }
               if(game.hud.lang=="eng"){
                   batch.draw(tylEng,230,390);
               }



               // Text wraps at 700 units starting at x 50, and align 1 centres each line in that
               // width. Party mode shows question quizI; any other mode shows proverb probI with a
               // caption below it.
               if(game.hud.gameMode == "partyGame") {
                       if(game.hud.lang == "rus"){
                           game.hud.font2.draw(batch, quiz.getQuizRus(quizI), 50, 350, 700, 1, true);
                       }
                       if (game.hud.lang =="eng"){
                        game.hud.font2.draw(batch, quiz.getQuizEng(quizI), 50, 350, 700, 1, true);
                        }
                   } else {

                       if(game.hud.lang == "rus"){
                           game.hud.font2.draw(batch, proverb.getProverbRus(probI), 50, 350, 700, 1, true);
                           game.hud.font2.draw(batch, "Русская пословица", 520, 280);
                       }
                       if(game.hud.lang=="eng"){
                           game.hud.font2.draw(batch, proverb.getProverbEng(probI), 50, 350, 700, 1, true);
                           game.hud.font2.draw(batch, "Proverb", 600, 280);
                       }





               }






            }

        }


        @Override
        public void act(float delta) {
            super.act(delta);
        }
    }

    /**
     * Shot flash played as six atlas frames over the revolver.
     */
    class ShootAnim extends Actor{
        final   TextureRegion[] shootAnimationFrame = new TextureRegion[6];
        public Integer i = 0;
        public Boolean SA = false;


        /**
         * The array and shootAnimation hold the same six regions, shoot1 to shoot6. draw reads
         * only the array.
         */
        public ShootAnim(){

            shootAnimationFrame[0] = shoot.findRegion("shoot1");
            shootAnimationFrame[1] = shoot.findRegion("shoot2");
            shootAnimationFrame[2] = shoot.findRegion("shoot3");
            shootAnimationFrame[3] = shoot.findRegion("shoot4");
            shootAnimationFrame[4] = shoot.findRegion("shoot5");
            shootAnimationFrame[5] = shoot.findRegion("shoot6");
            shootAnimation = new Animation(0.1f, shoot.findRegion("shoot1"),shoot.findRegion("shoot2"),shoot.findRegion("shoot3"),shoot.findRegion("shoot4"),shoot.findRegion("shoot5"),shoot.findRegion("shoot6"));

            shootAnimation.setPlayMode(Animation.PlayMode.LOOP);
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {

            // Steps one frame per draw call, not by time, so the flash lasts six rendered frames;
            // at 60 frames per second that is 0.1 seconds.
            if(SA) {
                batch.draw(shootAnimationFrame[i], -550, 95);
                i++;
                // Resets when i reaches 6, after all six frames. Ending the shot re-locks the
                // screen and brings the overlay back.
                if (i == 6) {

                    SA = false;
                    i = 0;
                    game.hud.screenLock = true;
                }
            }
        }
    }
    /**
     * Draws the home region at the actor's position at the region's own size.
     */
    class HomeButton extends Actor {
        Boolean state = false;

        @Override
        public void draw(Batch batch, float parentAlpha) {

            batch.draw(home, getX(), getY());

        }

        @Override
        public void act(float delta) {
            super.act(delta);

        }
    }








}
