/*
 * A libGDX screen for a six-chamber revolver game. The constructor loads sounds, atlases and
 * textures, then builds a scene2d Stage holding a background actor, a revolver group (hammer,
 * trigger overlay, shot flash, drum), a home button and an invisible spin button. Input listeners
 * only flip shared state: the chamber index barabCountBullet, the spin flag barabanStateAnim, and
 * public flags and counters on the inner actors. Each frame, render draws the static backdrop with
 * the game batch and then acts and draws the stage, whose actors read that state in draw and
 * advance their frame counters once per call.
 */
package com.dorrinex.rr.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;

import java.util.Random;

public class GameDisputeScreen implements Screen {

    private Music fonmusic;
    private float elapsedTime = 110;
    private TextureRegion home;
    /**
     * Set by the spin button and cleared by BarabanAnim.draw after 30 drawn frames; while true,
     * the drum spin branch runs and rewrites the chamber index every frame.
     */
    Boolean barabanStateAnim = false;
    Random rando = new Random();
    /**
     * Index into the bullet table built in the constructor, starting at 0..5. The hammer listener
     * wraps 6 back to 0 before indexing and increments after, so it can sit at 6 between pulls; a
     * drum spin replaces it with a fresh value in 0..5.
     */
    public Integer barabCountBullet = rando.nextInt(6);
    /**
     * Field initializers run before the constructor body, so Gdx.audio must already exist when the
     * screen is created; it is a Music so the spin button can query isPlaying.
     */
    final Music barabanSound = Gdx.audio.newMusic(Gdx.files.internal("sound/baraban.mp3"));
    RussianRoulette game;
    public BackGround backGround;
    private Texture bg;
    private Texture table;
    private Texture light;
    private Sound osecka, shot;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Random rand;
    private TextureAtlas shoot;
    private TextureAtlas baraban;
    private TextureAtlas kuroks;
    private TextureAtlas logoAtlas, nav;
    private Group revolverGroup;
    private Animation shootAnimation, barabanAnim;
    Stage gameStage;
    private Texture revolver;
    private TextureRegion truekurok;


    public GameDisputeScreen(RussianRoulette game) {
        this.game = game;
        backGround = new BackGround(game);
        gamecam = new OrthographicCamera();
        // The stage below gets its own 800x480 StretchViewport; actors are drawn through the stage
        // camera, not this one.
        gameport = new StretchViewport(800, 480, gamecam);
        rand = new Random();
        osecka = Gdx.audio.newSound(Gdx.files.internal("sound/shelchok.mp3"));
        shot = Gdx.audio.newSound(Gdx.files.internal("sound/shot.mp3"));
        shoot = new TextureAtlas("shoot/shoot.pack");
        baraban = new TextureAtlas("baraban/baraban.pack");
        kuroks = new TextureAtlas("revolver/kuroks.atlas");
        logoAtlas = new TextureAtlas("logo/logo.pack");
        nav = new TextureAtlas("nav/nav.pack");
        revolverGroup = new Group();
        gameStage = new Stage(new StretchViewport(800,480));
        Gdx.input.setInputProcessor(gameStage);
        // Stage actors draw in the order they are added, so the background actor goes first and
        // sits beneath everything else.
        gameStage.addActor(backGround);

        revolver = new Texture("revolver/revolver.png");
        bg = new Texture("bg/bg.jpg");
        table = new Texture("bg/table.png");
        light = new Texture("bg/light.png");
        // The TrueKurok constructor reads this region for its size, so it must be assigned before
        // the trigger actor is created below.
        truekurok = new TextureRegion(kuroks.findRegion("truekurok"));



        barabanAnim = new Animation(1/15f,baraban.getRegions());


        elapsedTime += Gdx.graphics.getDeltaTime();
        rand = new Random();

        // These are inner classes, so they read this screen's atlases and fields directly; every
        // atlas they use is loaded above before they are built.
        final Kurok kurok = new Kurok();
        final TrueKurok trueKurok = new TrueKurok();
        final ShootAnim shootAnim = new ShootAnim();
        final BarabanAnim barabanGame = new BarabanAnim();

        // The trigger and its overlay each pivot about their own centre when rotated.
        trueKurok.setOrigin(trueKurok.getWidth()/2, trueKurok.getHeight()/2);
        // A rotation of 90 is the rest pose; the hammer listener only reacts when the hammer is
        // back at exactly 90.
        trueKurok.setRotation(90);
        trueKurok.setPosition(425,215);

        kurok.setOrigin(kurok.getWidth()/2, kurok.getHeight()/2);
        kurok.setPosition(360,142);
        kurok.setRotation(90);
        kurok.setTouchable(Touchable.enabled);

        barabanGame.setOrigin(barabanGame.getWidth()/2, barabanGame.getHeight()/2);
        barabanGame.setTouchable(Touchable.enabled);


        // Only index 1 holds a round, so a pull fires exactly when barabCountBullet is 1 at the
        // moment of the check.
        Boolean bullet[] = new Boolean[]{false,true,false,false,false,false};
        Integer fuckingCountBullet = rand.nextInt(6);

        kurok.addListener(new InputListener(){
            RotateToAction rotateKurok = new RotateToAction();
            RotateToAction rotateKurokBack = new RotateToAction();
            RotateToAction rotateTrueKurok = new RotateToAction();
            RotateToAction rotateTrueKurokBack = new RotateToAction();
            SequenceAction revolverAction = new SequenceAction();
            SequenceAction revolverActionTk = new SequenceAction();
            Boolean stateKurok = false;
            public Integer countBS = barabCountBullet;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("pess", "Kurok" + kurok.getRotation());
                // stateKurok is never set true here, so the guard rests on the angle check: while
                // the hammer action is moving it away from 90, presses are ignored, and once the
                // action completes it ends at exactly 90.
                if (stateKurok == false && kurok.getRotation()==90) {


                    // The hammer swings to 150 over 0.25 s and back over 0.4 s, while the trigger
                    // overlay dips to 77 over 0.2 s and returns in 0.1 s.
                    rotateKurok.setRotation(150.f);
                    rotateKurok.setDuration(0.25f);
                    rotateKurok.reset();

                    rotateKurokBack.setRotation(90.f);
                    rotateKurokBack.setDuration(0.4f);
                    rotateKurokBack.reset();

                    rotateTrueKurok.setRotation(77.f);
                    rotateTrueKurok.setDuration(0.2f);
                    rotateTrueKurok.reset();

                    rotateTrueKurokBack.setRotation(90.f);
                    rotateTrueKurokBack.setDuration(0.1f);
                    rotateTrueKurokBack.reset();

                    revolverAction.addAction(rotateKurok);
                    revolverAction.addAction(rotateKurokBack);
                    revolverActionTk.addAction(rotateTrueKurok);
                    revolverActionTk.addAction(rotateTrueKurokBack);
                    kurok.addAction(revolverAction);
                    trueKurok.addAction(revolverActionTk);

                    // Wrap before indexing: a pull at index 5 checks bullet[5] and leaves 6, so
                    // the next pull resets to 0 and checks bullet[0] instead of reading past the
                    // array.
                    if(barabCountBullet == 6){
                        barabCountBullet=0;
                    }

                    // On a hit the drum stops stepping (animateB false shows region 0) and the
                    // shot flash starts after a one-second vibration and the shot sound.
                    barabanGame.animateB = true;
                    if (bullet[barabCountBullet] == true) {
                        Gdx.input.vibrate(1000);
                        shot.play();
                        barabanGame.animateB = false;
                        shootAnim.SA = true;
                    }else{
                        // On a miss the drum frame cycles 0 to 1, 1 to 2, 2 to 3, and 3 back to 1,
                        // because 3 is reset to 0 before the increment.
                        if(barabanGame.i == 3){
                            barabanGame.i=0;
                        }
                        if(barabanGame.i<3) {
                            barabanGame.i = barabanGame.i + 1;
                        }

                        osecka.play();
                    }



                    // The chamber advances after every accepted pull, hit or miss.
                    barabCountBullet=barabCountBullet + 1;
                    stateKurok = false;
                }else if(stateKurok == true){
                }

                // Returning true claims the touch, so later events of this gesture go to this
                // listener.
                return  true;
            }
        });




        // Children are positioned and drawn relative to this offset, so the drum drawn at (315,
        // 212) lands at (515, 312) on the stage.
        revolverGroup.setPosition(200, 100);

        revolverGroup.addActor(kurok);
        revolverGroup.addActor(trueKurok);
        revolverGroup.addActor(shootAnim);
        background();
        revolverOnGame();
        // The drum is added after the revolver image so it draws on top, while the hammer, trigger
        // and flash added earlier draw beneath the revolver.
        revolverGroup.addActor(barabanGame);

        gameStage.addActor(revolverGroup);



        // Both buttons are added after the revolver group, so they draw above it and are tested
        // first for touches, since hit testing walks children from last to first.
        barRenGame();
        homeGame();

    }

    private void revolverOnGame() {
        Revolver r = new Revolver();
        r.setOrigin(r.getWidth()/2, r.getHeight()/2);
        r.setPosition(0,0);

        revolverGroup.addActor(r);
    }

    /**
     * Draws on the game batch, separate from the stage, and render calls it before the stage draws
     * so every actor appears over the backdrop.
     */
    private void background() {
        // the stage camera maps the 800x480 world onto the window, as for the actors
        game.batch.setProjectionMatrix(gameStage.getCamera().combined);
        game.batch.begin();
        game.batch.draw(bg, 0f, 0f);
        // The table is shifted 170 units left of the world origin.
        game.batch.draw(table, -170f, 0f);
        game.batch.draw(light, 0f, 0f);
        game.batch.end();
    };

    private void homeGame() {
        home = new TextureRegion(nav.findRegion("home"));
        HomeButton homeButton = new HomeButton();
        homeButton.setSize(83f, 86f);
        homeButton.setPosition(0, 0);
        homeButton.setTouchable(Touchable.enabled);

        // The handler disposes this screen's stage, atlases and sounds before switching, so
        // nothing on this screen may be used after the tap.
        homeButton.addListener(new InputListener(){

            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                homeButton.state=true;
                dispose();
                game.setScreen(new StartMenu(game));

                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                // Returning false means this listener is not sent the matching touchUp.
                return false;
            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int buttont) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
                homeButton.state=false;
            }
        });

        gameStage.addActor(homeButton);
    }

    private void barRenGame() {
        home = new TextureRegion(nav.findRegion("home"));
        // BarRenButton draws nothing, so this is an invisible 83x86 hit area at (520, 315), over
        // the drum image drawn at stage (515, 312).
        BarRenButton barRenButton = new BarRenButton();
        barRenButton.setSize(83f, 86f);
        barRenButton.setPosition(520, 315);
        barRenButton.setTouchable(Touchable.enabled);

        barRenButton.addListener(new InputListener(){

            @Override
            public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // The isPlaying check keeps repeated taps from restarting the drum sound mid-play.
                if(barabanSound.isPlaying()==false){
                    barabanSound.play();
                }

                // Starts a 30-frame drum spin that re-randomizes the chamber index on each of
                // those frames.
                barabanStateAnim=true;

                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }

            @Override
            public void touchUp (InputEvent event, float x, float y, int pointer, int buttont) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
            }
        });

        gameStage.addActor(barRenButton);
    }





    @Override
    public void render(float delta) {
        // Alpha 0 only affects the clear colour; the background texture drawn next covers the
        // window.
        Gdx.gl.glClearColor(0f, 0f, 0f, 0f); //закраска фона чёрный. 0,0,0 - чёрный, 1,1,1 -белый.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);


        background();
        gameStage.act(delta);
        gameStage.draw();



        // Logs the chamber index on every frame.
        Gdx.app.log("GameScreen", "GameRevolver" + barabCountBullet);

    }

    /**
     * Passed to the text input dialog in show; both callbacks ignore the result.
     */
    public class MyTextInputListener implements Input.TextInputListener {

        @Override
        public void input (String text) {

        }

        @Override
        public void canceled () {
        }

    }


    @Override
    public void resize(int width, int height) { }

    @Override
    public void show() {
        MyTextInputListener listener = new MyTextInputListener();
        Gdx.input.getTextInput(listener, "Enter your text", "Vasiliy", "shalpet");
        // show runs when the screen becomes current, so setting the stage as processor here
        // restores input routing after another screen changed it.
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
        // Releases each atlas, texture, sound and the stage; regions such as home and truekurok
        // come from these atlases and stop being valid afterwards.
        kuroks.dispose();
        gameStage.dispose();
        shoot.dispose(); baraban.dispose(); logoAtlas.dispose(); nav.dispose();
        revolver.dispose(); bg.dispose(); table.dispose(); light.dispose();
        osecka.dispose(); shot.dispose(); barabanSound.dispose();
    }

            /**
             * Draws the home region unscaled at its position; the 83x86 size set in homeGame
             * serves only touch hit testing.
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

            class BarRenButton extends Actor {

                @Override
                public void draw(Batch batch, float parentAlpha) {
                }

                @Override
                public void act(float delta) {
                    super.act(delta);
                }

            }

            /**
             * Its width and height stay 0, so the centre origin is (0, 0) and the actor never
             * matches a touch; it only draws the full revolver texture.
             */
            class Revolver extends Actor {

                @Override
                public void draw(Batch batch, float parentAlpha) {
                         batch.draw(revolver, getX(), getY());
                }
            }

        /**
         * Bounds come from the region size so the centre origin set in the constructor matches the
         * drawn image.
         */
        class TrueKurok extends Actor{
        float trueKurokX = 0;
        float trueKurokY = 0;

            public TrueKurok() {
                setBounds(trueKurokX, trueKurokY, truekurok.getRegionWidth(), truekurok.getRegionHeight());
            }

            @Override
            public void draw(Batch batch, float parentAlpha) {
                // The final true rotates the texture coordinates 90 degrees clockwise, on top of
                // the actor's own rotation.
                batch.draw(truekurok, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(), true);
            }
        }

        /**
         * Plays the six shot frames by hand, one per draw call, so a full flash lasts six rendered
         * frames regardless of delta.
         */
        class ShootAnim extends Actor{

        final TextureRegion[] shootAnimationFrame = new TextureRegion[6];
        public Integer i = 0;
        public Boolean SA = false;

            public ShootAnim() {
                shootAnimationFrame[0] = shoot.findRegion("shoot1");
                shootAnimationFrame[1] = shoot.findRegion("shoot2");
                shootAnimationFrame[2] = shoot.findRegion("shoot3");
                shootAnimationFrame[3] = shoot.findRegion("shoot4");
                shootAnimationFrame[4] = shoot.findRegion("shoot5");
                shootAnimationFrame[5] = shoot.findRegion("shoot6");
                shootAnimation = new Animation(1/10f, shoot.findRegion("shoot1"),
                        shoot.findRegion("shoot2"),shoot.findRegion("shoot3"),
                        shoot.findRegion("shoot4"),shoot.findRegion("shoot5"),
                        shoot.findRegion("shoot6"));
                shootAnimation.setPlayMode(Animation.PlayMode.LOOP);
            }

            @Override
            public void draw(Batch batch, float parentAlpha) {
                if(SA==true){
                    // Drawn at a fixed offset within the group, not at the actor's own position:
                    // with the group at (200, 100) this is stage (-350, 195).
                    batch.draw(shootAnimationFrame[i], -550, 95);
                    i = i + 1;
                    // Playback stops when i reaches 6 and the index resets, so the next hit starts
                    // again from the first frame.
                    if(i == 6){
                        SA = false;
                        i = 0;
                    }
                }
            }
        }

        public class Kurok extends Actor{

            TextureRegion kurok = new TextureRegion(kuroks.findRegion("kurok"));
            float kurokX = 0;
            float kurokY = 0;

            public Kurok() {
                setBounds(kurokX, kurokY, kurok.getRegionWidth(), kurok.getRegionHeight());
            }

            @Override
            public void draw(Batch batch, float parentAlpha) {
                batch.draw(kurok, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(), true);
            }
        }

        /**
         * The drum has three draw states: idle shows region 0, a stepped state after misses, and a
         * spin started by the spin button.
         */
        public class BarabanAnim extends Actor{

        public Boolean animateB = false;
        final TextureRegion[] barabanAnimationFrame = new TextureRegion[8];
        public Integer i=0;
        public Integer z=0;

            /**
             * Frames are stored in the region order 7, 6, 5, 0, 1, 2, 3, 4, so frame index 3 is
             * region 0.
             */
            public BarabanAnim() {

                barabanAnimationFrame[0] = baraban.findRegion("7");
                barabanAnimationFrame[1] = baraban.findRegion("6");
                barabanAnimationFrame[2] = baraban.findRegion("5");
                barabanAnimationFrame[3] = baraban.findRegion("0");
                barabanAnimationFrame[4] = baraban.findRegion("1");
                barabanAnimationFrame[5] = baraban.findRegion("2");
                barabanAnimationFrame[6] = baraban.findRegion("3");
                barabanAnimationFrame[7] = baraban.findRegion("4");
                // Bounds come from frame 0, region 7, which also sets the centre origin used by
                // the constructor.
                setBounds(0,0,barabanAnimationFrame[i].getRegionWidth(),barabanAnimationFrame[i].getRegionHeight());

            }


            @Override
            public void draw(Batch batch, float parentAlpha) {
                // When animateB is false during a spin, both this idle region and the spin frame
                // below are drawn.
                if (animateB == false) {
                    batch.draw(baraban.findRegion("0"), 315, 212);
                }
                if (animateB == true && barabanStateAnim == false) {
                    // Misses only move i within 1..3, so this reset matters only if i reaches 7
                    // elsewhere.
                    if (i == 7) {
                        i = 0;
                    }
                    batch.draw(barabanAnimationFrame[i], 315, 212);
                }
                if (barabanStateAnim == true) {
                    // spinning the drum picks a new chamber position
                    barabCountBullet = rand.nextInt(6);
                    // Starting from 0, the spin shows frames 1, 2, 3, then alternates 2 and 3
                    // because 3 resets to 1 before the increment.
                    if (i == 3) {
                        i = 1;
                    }
                    z = z + 1;
                    i = i + 1;
                    // After 30 draw calls the spin ends and i returns to 0, so that frame draws
                    // frame 0 (region 7).
                    if (z == 30) {
                        barabanStateAnim = false;
                        i = 0;
                        z = 0;
                    }
                    batch.draw(barabanAnimationFrame[i], 315, 212);

                }
            }
        }

}
