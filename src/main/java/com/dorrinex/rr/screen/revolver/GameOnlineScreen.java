/*
 * Runs the online revolver round on an 800x480 scene2d stage. The stage holds a revolver group
 * (hammers, muzzle flash, body and drum), an overlay with turn text and, when locked, a result
 * panel with a play button, plus home, sound, vibration and baraban buttons. Every pull goes
 * through kurokPress, which animates the hammers and reads game.hud.freeBaraban at the current
 * chamber index: a loaded chamber plays the shot and flash, an empty one plays a click and steps
 * the drum frame. The flash ends by setting game.hud.screenLock, which shows the result panel and
 * blocks pulls until the play button clears it. Turn state lives in playerStep and the shared
 * game.hud fields, and render polls game.hud.gameState each frame to react to state changed
 * elsewhere.
 */
package com.dorrinex.rr.screen.revolver;

import com.badlogic.gdx.Gdx;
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
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.BarabanBut;
import com.dorrinex.rr.actors.SoundBut;
import com.dorrinex.rr.actors.VibroBut;
import com.dorrinex.rr.screen.FreeGameStartScreen;
import com.dorrinex.rr.screen.StartMenu;
import com.dorrinex.rr.screen.WelcomeOnlineScreen;
import com.dorrinex.rr.utill.QuizGenerator;

import java.util.HashMap;
import java.util.Random;

public class GameOnlineScreen implements Screen{


    public BackGround background;

    QuizGenerator quiz;

    /**
     * Shared clock for barabanAnim key frames. BarabanAnim.draw adds the frame delta on every
     * draw, so the spin animation advances with elapsed time rather than once per frame.
     */
    private float elapsedTime = 110;

    /**
     * Set by the invisible drum button and cleared by BarabanAnim.draw after 30 draws. While true,
     * the drum shows the looping spin animation and rerolls the chamber on every draw.
     */
    Boolean barabanStateAnim = false;
    Random rando = new Random();
    /**
     * Index of the chamber the next pull checks, normally 0 to 5. kurokPress increments it after
     * each pull, so it can sit at 6 until the next pull wraps it to 0. The spin and the play
     * button replace it with a fresh rand.nextInt(6).
     */
    public Integer barabCountBullet = rando.nextInt(6);
    /**
     * Drum spin sound, started by the play button and by the invisible drum button. The drum
     * button starts it only when it is not already playing, so repeated taps do not restart it.
     */
    final Music barabanSound = Gdx.audio.newMusic(Gdx.files.internal("sound/baraban.mp3"));


    /**
     * Random indexes in 0 to 43 and 0 to 39, drawn here and drawn again on every shot in
     * kurokPress.
     */
    public Integer probI = rando.nextInt(44);
    public Integer quizI = rando.nextInt(40);

    /**
     * Placed in playerStepText between the localized prefix and the player name; it stays empty in
     * this class.
     */
    String turnPlayer = "";
    String playerName;

    public class Player{
        String name;
        String number;

        public void getName(){
        }

        public void getNumber(){
        }
    }

    int gameState;
    int ibs = 1;
    /**
     * True while the local player may pull, and both the hammer tap and the invisible drum button
     * require it. A local pull clears it, and so does the play button before its automatic pull.
     * render sets it again after a pull signalled by gameState 1, and GameLocker reads it to pick
     * the result text.
     */
    Boolean playerStep;

    RussianRoulette game;
    private OrthographicCamera gamecam;
    private Random rand;

    Sound osecka;
    Sound shot;

    private TextureAtlas interfaceButtonEng;
    private TextureAtlas interfaceButton;
    private TextureAtlas shoot;
    private TextureAtlas baraban;
    private TextureAtlas kuroks;
    private TextureAtlas logoAtlas;
    private TextureAtlas nav;
    private Group revolverGroup;
    Stage gameStage;

    private Texture fon;
    private Texture revolver;
    private TextureRegion truekurok;
    private TextureRegion kurokt;
    private Animation shootAnimation;
    private TextureRegion home;

    private Animation barabanAnim;

    private TextureRegion gamePlay;
    private TextureRegion gamePlayEng;
    private TextureRegion tyl;
    private TextureRegion tylEng;

    Kurok kurok;
    TrueKurok trueKurok;
    ShootAnim shootAnim;
    public BarabanAnim barabanGame;

    /**
     * Part of the kurokPress guard; a pull only runs while this is false, and kurokPress leaves it
     * false.
     */
    public Boolean stateKurok;

    String socketid;
    String gameId;

    String playerStepText;

    String roomId;

    /**
     * Builds the whole stage, and the order matters. kurokt, truekurok, gamePlay, gamePlayEng and
     * the baraban and shoot atlases must exist before Kurok, TrueKurok, GamePlay, BarabanAnim and
     * ShootAnim are constructed, since those constructors size themselves from them. weaponSelect
     * must run after barabanGame exists because it calls barabanGame.reload.
     */
    public GameOnlineScreen(RussianRoulette game, String playerName) {
        System.out.println(playerName);
        this.playerName = playerName;
        // A fresh map per screen, so the player count shown in render starts from zero for this
        // session.
        game.hud.players = new HashMap<>();
        gameState = 0;
        ibs = 1;
        playerStep = true;
        playerStepText = game.lang.playerStepOnline + turnPlayer;


        background = new BackGround(game);

        quiz = new QuizGenerator();


        this.game = game;

        gamecam = new OrthographicCamera();
        rand = new Random();
        osecka = Gdx.audio.newSound(Gdx.files.internal("sound/shelchok.mp3"));
        shot = Gdx.audio.newSound(Gdx.files.internal("sound/shot.mp3"));
        interfaceButtonEng = new TextureAtlas("button/eng.pack");
        interfaceButton = new TextureAtlas("button/rus.pack");
        shoot = new TextureAtlas("shoot/shoot.pack");
        baraban = new TextureAtlas("baraban/baraban.pack");
        kuroks = new TextureAtlas("revolver/kuroks.atlas");
        logoAtlas = new TextureAtlas("logo/logo.pack");
        nav = new TextureAtlas("nav/nav.pack");
        revolverGroup = new Group();

        // All positions and sizes on this screen are in this 800 by 480 virtual space, stretched
        // to fill the window.
        gameStage = new Stage(new StretchViewport(800, 480));

        // Set here so touches work at once; show sets it again whenever the screen becomes
        // current.
        Gdx.input.setInputProcessor(gameStage);

        gameStage.addActor(background);

        fon = new Texture("bg/fon.png");
        revolver = new Texture("revolver/revolver.png");
        truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
        kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        barabanAnim = new Animation(1/15f, baraban.getRegions());
        elapsedTime += Gdx.graphics.getDeltaTime();

        gamePlay = new TextureRegion(interfaceButton.findRegion("play"));
        gamePlayEng = new TextureRegion(interfaceButtonEng.findRegion("play"));
        tyl = new TextureRegion(interfaceButton.findRegion("try-your-luck"));
        tylEng = new TextureRegion(interfaceButtonEng.findRegion("try-you-luck"));

        rand = new Random();

        kurok = new Kurok();
        trueKurok = new TrueKurok();
        shootAnim = new ShootAnim();
        barabanGame = new BarabanAnim();

        // Putting the origin at the centre makes the hammer actions rotate each part about its
        // middle. The resting rotation is 90, and kurokPress requires exactly that value before it
        // starts a pull.
        trueKurok.setOrigin(trueKurok.getWidth() / 2, trueKurok.getHeight() / 2);
        trueKurok.setRotation(90);
        trueKurok.setPosition(425, 215);

        kurok.setOrigin(kurok.getWidth() / 2, kurok.getHeight() / 2);
        kurok.setPosition(360, 142);
        kurok.setRotation(90);
        // Touchable so the hammer listener below receives taps.
        kurok.setTouchable(Touchable.enabled);

        barabanGame.setOrigin(barabanGame.getWidth() / 2, barabanGame.getHeight() / 2);
        barabanGame.setTouchable(Touchable.enabled);

        Boolean [] bs = {game.hud.freeBaraban[0],game.hud.freeBaraban[1],game.hud.freeBaraban[2],game.hud.freeBaraban[3],game.hud.freeBaraban[4],game.hud.freeBaraban[5]};


        stateKurok = false;


        // A tap on the hammer is the local pull. It runs kurokPress, sends the player name through
        // the multiplayer connection, schedules a second pull through botBaraban after 3.5 seconds
        // and ends the local turn. Taps while playerStep is false are consumed but do nothing.
        kurok.addListener(new InputListener() {
            public Integer countBS = barabCountBullet;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if(playerStep){
                    Gdx.app.log("pess", "Kurok"+kurok.getRotation());
                    kurokPress();
                    game.multiplayerRR.socketKurokPress(playerName);
                    // This delay is longer than the 0.65 seconds the hammer needs to swing to 150
                    // and back to 90, so the delayed kurokPress finds the hammer at rest. That
                    // pull is still skipped if the shot has locked the screen by then.
                    float delay = 3.5f;
                    Timer.schedule(new Timer.Task(){
                        @Override
                        public void run() {
                            botBaraban();
                        }
                    }, delay);

                    // Cleared after scheduling, so further taps during the delay are ignored.
                    playerStep = false;
                }
                return true;
            }
        });

        // The children added below use coordinates relative to this point.
        revolverGroup.setPosition(200, 100);
        revolverGroup.addActor(kurok);
        revolverGroup.addActor(trueKurok);
        // Add order is draw order: the two hammer parts first, then the flash, then the revolver
        // body over them, and the drum on top.
        revolverGroup.addActor(shootAnim);
        revolverOnGame();
        revolverGroup.addActor(barabanGame);

        gameStage.addActor(revolverGroup);
        // Added after the revolver group so its invisible hit area is tested before the revolver
        // actors, since the stage hit-tests later children first.
        barRenGame();

        // The overlay and play button come after the revolver so the result panel covers it. The
        // home, sound, baraban and vibration buttons are added later still and stay above the
        // panel.
        gamelocker();
        homeGame();


        soundOnOff();
        barabanButGame();
        vibroOnOff();
        // Swaps the constructor's default weapon art for the set chosen in game.hud.curretWeapon.
        weaponSelect();

        background.checkLevel();


    }




    /**
     * Adds the revolver body actor at the group origin. It reads the revolver field at draw time,
     * so after weaponSelect swaps the texture the next draw shows the new body.
     */
    private void revolverOnGame() {
        Revolver revolver = new Revolver();
        revolver.setOrigin(revolver.getWidth()/2, revolver.getHeight()/2);
        revolver.setPosition(0,0);
        revolverGroup.addActor(revolver);
    }

    /**
     * Sound toggle at (10, 90) that flips game.hud.soundOff and starts or stops the background
     * music to match. Returning false leaves the touch unclaimed.
     */
    private void soundOnOff() {
        final SoundBut soundBut = new SoundBut(game);
        soundBut.setPosition(10, 90);
        soundBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if(game.hud.soundOff) {
                    game.hud.soundOff = false;
                    game.fonmusic.play();
                }else{
                    game.hud.soundOff = true;
                    game.fonmusic.stop();
                }
                return false;
            }
        });
        gameStage.addActor(soundBut);
    }

    /**
     * Vibration toggle at (10, 170). kurokPress checks game.hud.vibration before vibrating for
     * 1000 ms on a shot.
     */
    private void vibroOnOff() {
        VibroBut vibroBut = new VibroBut(game);
        vibroBut.setPosition(10, 170);
        vibroBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if (game.hud.vibration) {
                    game.hud.vibration = false;
                } else {
                    game.hud.vibration = true;
                }
                return false;
            }
        });
        gameStage.addActor(vibroBut);
    }

    /**
     * Home button at (10, 10) that frees this screen's resources and then switches to StartMenu.
     * dispose runs before the new screen is set, so nothing after it in the listener may touch the
     * freed assets.
     */
    private void homeGame() {
        home = new TextureRegion(nav.findRegion("home"));
        final HomeButton homeButton = new HomeButton();
        homeButton.setSize(83, 86);
        homeButton.setPosition(10, 10);
        homeButton.setTouchable(Touchable.enabled);
        homeButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                homeButton.state = true;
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

    /**
     * Baraban button at (10, 250). Only in the "freeGame" mode does it dispose this screen and
     * open FreeGameStartScreen; in any other mode a tap only logs.
     */
    private void barabanButGame() {
        BarabanBut barabanBut = new BarabanBut(game);
        barabanBut.setPosition(10, 250);
        barabanBut.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if (game.hud.gameMode == "freeGame") {
                    dispose();
                    game.setScreen(new FreeGameStartScreen(game));
                }
                return false;
            }
        });
        gameStage.addActor(barabanBut);
    }

    /**
     * Adds the overlay and then the play button at (480, 120), so the button draws over the result
     * panel.
     */
    private void gamelocker() {
        GameLocker gameLocker = new GameLocker();

        final GamePlay gamePlay = new GamePlay();
        gamePlay.setPosition(480, 120);

        gameStage.addActor(gameLocker);
        gamePlay.setTouchable(Touchable.enabled);
        gamePlay.addListener(new InputListener() {



            // Acts only while the screen is locked, the only time the button is drawn. It shows an
            // interstitial through game.actionResolver, plays the spin sound, picks a fresh
            // chamber, unlocks, ends the local turn and pulls at once through botBaraban.
            // Unlocking has to come before botBaraban because kurokPress refuses to pull while
            // screenLock is set.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                gamePlay.state = true;
                if (game.hud.screenLock) {
                    game.actionResolver.showOrLoadInterstital();
                    barabanSound.play();
                    barabCountBullet = rand.nextInt(6);
                    game.hud.screenLock = false;
                    playerStep = false;
                    botBaraban();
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

    /**
     * Invisible 83 by 86 button at (520, 315) over the drum. While unlocked and on the local turn,
     * it starts the spin sound if idle and sets barabanStateAnim. That flag makes BarabanAnim spin
     * for 30 draws and reroll barabCountBullet on each one.
     */
    private void barRenGame() {
        home = new TextureRegion(nav.findRegion("home"));
        final BarRenButton barRenButton = new BarRenButton();
        barRenButton.setSize(83, 86);
        barRenButton.setPosition(520, 315);
        barRenButton.setTouchable(Touchable.enabled);
        barRenButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if(game.hud.screenLock == false && playerStep) {
                    if (!barabanSound.isPlaying())
                        barabanSound.play();
                    barabanStateAnim = true;
                    Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");

            }

        });
        gameStage.addActor(barRenButton);
    }

    /**
     * Each value of game.hud.curretWeapon from 0 to 9 loads one set of drum atlas, hammer atlas
     * and revolver texture; any other value keeps the constructor's set. Value 0 reloads the
     * default files, 1 to 8 use suffixes 2 to 9, and 9 uses suffix 11. Each branch rebuilds
     * barabanAnim and calls barabanGame.reload after the new atlas is loaded, so the drum frames
     * point into it.
     */
    public void weaponSelect(){
        // Each branch below replaces the art loaded in the constructor, so that set is freed first.
        if (game.hud.curretWeapon >= 0 && game.hud.curretWeapon <= 9) {
            baraban.dispose(); kuroks.dispose(); revolver.dispose();
        }

        if(game.hud.curretWeapon == 0) {
            baraban = new TextureAtlas("baraban/baraban.pack");
            kuroks = new TextureAtlas("revolver/kuroks.atlas");
            revolver = new Texture("revolver/revolver.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());

            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt =  new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon == 1) {
            baraban = new TextureAtlas("baraban/baraban2.pack");
            kuroks = new TextureAtlas("revolver/kuroks2.atlas");
            revolver = new Texture("revolver/revolver2.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt =  new TextureRegion(kuroks.findRegion("kurok"));

        }
        if(game.hud.curretWeapon == 2) {
            baraban = new TextureAtlas("baraban/baraban3.pack");
            kuroks = new TextureAtlas("revolver/kuroks3.atlas");
            revolver = new Texture("revolver/revolver3.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt =  new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon == 3) {
            baraban = new TextureAtlas("baraban/baraban4.pack");
            kuroks = new TextureAtlas("revolver/kuroks4.pack");
            revolver = new Texture("revolver/revolver4.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt =  new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon == 4) {
            baraban = new TextureAtlas("baraban/baraban5.pack");
            kuroks = new TextureAtlas("revolver/kuroks5.pack");
            revolver = new Texture("revolver/revolver5.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt =  new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon == 5) {
            baraban = new TextureAtlas("baraban/baraban6.pack");
            kuroks = new TextureAtlas("revolver/kuroks6.atlas");
            revolver = new Texture("revolver/revolver6.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt =  new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon == 6) {
            baraban = new TextureAtlas("baraban/baraban7.pack");
            kuroks = new TextureAtlas("revolver/kuroks7.pack");
            revolver = new Texture("revolver/revolver7.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt =  new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon == 7) {
            baraban = new TextureAtlas("baraban/baraban8.pack");
            kuroks = new TextureAtlas("revolver/kuroks8.pack");
            revolver = new Texture("revolver/revolver8.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt =  new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon == 8) {
            baraban = new TextureAtlas("baraban/baraban9.pack");
            kuroks = new TextureAtlas("revolver/kuroks9.pack");
            revolver = new Texture("revolver/revolver9.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt =  new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon == 9) {
            baraban = new TextureAtlas("baraban/baraban11.pack");
            kuroks = new TextureAtlas("revolver/kuroks11.pack");
            revolver = new Texture("revolver/revolver11.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt =  new TextureRegion(kuroks.findRegion("kurok"));
        }
    }

    /**
     * Pulls once through kurokPress, but only while the game's current screen is a
     * GameOnlineScreen. A delayed timer call after switching to another kind of screen therefore
     * does nothing.
     */
    public void botBaraban(){
        if(game.getScreen() instanceof GameOnlineScreen){
            kurokPress();
        }
    }

    /**
     * One trigger pull. It runs only when stateKurok is false, the hammer rests at exactly 90
     * degrees and the screen is unlocked; the rotation check also blocks a second pull during the
     * 0.65 second hammer swing. A true game.hud.freeBaraban entry at the current chamber means a
     * shot, anything else a click, and either way the chamber index moves on by one.
     */
    public void kurokPress(){
        if(stateKurok==false&&kurok.getRotation()==90&&game.hud.screenLock==false) {
            RotateToAction rotateKurok = new RotateToAction();
            RotateToAction rotateKurokBack = new RotateToAction();
            RotateToAction rotateTrueKurok = new RotateToAction();
            RotateToAction rotateTrueKurokBack = new RotateToAction();
            SequenceAction revolverAction = new SequenceAction();
            SequenceAction revolverActionTk = new SequenceAction();

            // The hammer swings to 150 in 0.25 s and back to 90 in 0.40 s, while the other part
            // dips to 77 and returns within 0.3 s. Both sequences run side by side on their actors
            // during stage act.
            rotateKurok.setRotation(150);
            rotateKurok.setDuration(.25f);
            rotateKurok.reset();

            rotateKurokBack.setRotation(90);
            rotateKurokBack.setDuration(.40f);
            rotateKurokBack.reset();

            rotateTrueKurok.setRotation(77);
            rotateTrueKurok.setDuration(.2f);
            rotateTrueKurok.reset();

            rotateTrueKurokBack.setRotation(90);
            rotateTrueKurokBack.setDuration(.1f);
            rotateTrueKurokBack.reset();

            revolverAction.addAction(rotateKurok);
            revolverAction.addAction(rotateKurokBack);
            revolverActionTk.addAction(rotateTrueKurok);
            revolverActionTk.addAction(rotateTrueKurokBack);

            kurok.addAction(revolverAction);
            trueKurok.addAction(revolverActionTk);

            // The wrap happens at the start of the next pull, so the 6 left by the increment below
            // never indexes the array. Example: chamber 5 is checked and the index becomes 6; the
            // next pull wraps it to 0 and checks chamber 0.
            if(barabCountBullet == 6){
                barabCountBullet = 0;
            }

            // Switches the drum to its stepped frame for a click; the shot branch turns it back
            // off.
            barabanGame.animateB = true;

            if (game.hud.freeBaraban[barabCountBullet] == true) {
                // In freeGame mode only, the fired chamber is emptied, so later pulls on it click.
                // In other modes it stays loaded.
                if (game.hud.gameMode == "freeGame") {
                    game.hud.freeBaraban[barabCountBullet] = false;
                }

                probI = rand.nextInt(44);
                quizI = rand.nextInt(40);
                if (game.hud.vibration) Gdx.input.vibrate(1000);
                shot.play();
                // The drum returns to its static frame while the flash plays, and ShootAnim then
                // locks the screen after six draws.
                barabanGame.animateB = false;

                shootAnim.SA = true;



            } else {
                // Steps the drum frame index through 1, 2, 3 and back to 1. From 0 the first click
                // gives 1; from 3 it is set to 0 and raised to 1 in the same call.
                if (barabanGame.i == 3) {
                    barabanGame.i = 0;
                }
                if (barabanGame.i < 3) {
                    barabanGame.i = barabanGame.i + 1;
                }

                osecka.play();

            }
            // Advances on a shot as well as on a click, so play resumes from the next chamber.
            barabCountBullet = barabCountBullet + 1;
            stateKurok = false;
        }else if (stateKurok==true){

        }
    }

    /**
     * Each time this screen becomes current, it empties all six chambers and unlocks the screen.
     * It then takes input again, since another screen may have installed its own processor.
     */
    @Override
    public void show() {

        game.hud.freeBaraban[0] = false;
        game.hud.freeBaraban[1] = false;
        game.hud.freeBaraban[2] = false;
        game.hud.freeBaraban[3] = false;
        game.hud.freeBaraban[4] = false;
        game.hud.freeBaraban[5] = false;
        game.hud.screenLock = false;
        Gdx.input.setInputProcessor(gameStage);
    }

    /**
     * Polls game.hud.gameState, which is set outside this screen, then draws the stage. Values 1
     * and 3 are each consumed by setting the state to 2, so each one triggers a single reaction.
     */
    @Override
    public void render(float delta) {
        // Rebuilt every frame, so changes to the player count in game.hud.players and to
        // game.hud.gameId show up immediately.
        playerStepText = game.lang.playerStepOnline + turnPlayer + playerName+"В комнате - "+ game.hud.players.size() + " игроков  GameID - "+ game.hud.gameId;


        // gameState 1 marks a pull made elsewhere. This screen plays it through botBaraban, still
        // subject to the kurokPress guard.
        if(game.hud.gameState==1) {
            game.hud.gameState=2;
            botBaraban();
            // another player's pull hands the turn back to this player
            playerStep = true;
        }
        // gameState 3 ends the session: resources are freed and WelcomeOnlineScreen replaces this
        // screen. The return keeps act and draw from running on the disposed stage.
        if(game.hud.gameState==3) {
            game.hud.gameState=2;
            dispose();
            game.setScreen(new WelcomeOnlineScreen(game));
            return;
        }

        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(delta);
        gameStage.draw();

    }





    @Override
    public void resize(int width, int height) {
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
     * Frees the textures, atlases, stage and sounds this screen created, and drops its references
     * to regions, the group, the camera and the drum actor. The home button, the baraban button
     * and render each call it just before switching screens.
     */
    @Override
    public void dispose() {
        fon.dispose();
        gameStage.dispose();
        interfaceButton.dispose();
        interfaceButtonEng.dispose();
        logoAtlas.dispose();
        shoot.dispose();
        baraban.dispose();
        kuroks.dispose();
        nav.dispose();
        kuroks.dispose();
        revolver.dispose();
        kurokt.getTexture().dispose(); kurokt = null;
        truekurok.getTexture().dispose(); truekurok =null;
        home.getTexture().dispose(); home = null;
        gamePlay.getTexture().dispose(); gamePlay = null;
        gamePlayEng.getTexture().dispose(); gamePlayEng = null;
        tyl = null; tylEng = null;
        revolverGroup = null;

        gamecam = null;
        barabanSound.dispose();
        osecka.dispose();
        shot.dispose();
        barabanGame = null;

    }

    /**
     * Draws the home region at its own position and native size; the size set in homeGame only
     * defines the touch area.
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

    /**
     * Draws nothing; it serves only as a hit area over the drum.
     */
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
     * Play button whose bounds come from the Russian or English region, picked by game.hud.lang.
     * It is drawn only while game.hud.screenLock is set, in the language chosen.
     */
    class GamePlay extends Actor {
        Boolean state = false;

        public GamePlay() {
            if(game.hud.lang == "rus") {
                setBounds(0, 0, gamePlay.getRegionWidth(), gamePlay.getRegionHeight());
            }
            if(game.hud.lang == "eng") {
                setBounds(0, 0, gamePlayEng.getRegionWidth(), gamePlayEng.getRegionHeight());
            }
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            if (game.hud.screenLock == true) {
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
     * Hammer actor sized from kurokt when constructed and drawn rotated about its origin, so the
     * RotateToAction sequences in kurokPress animate it. It reads kurokt at draw time, so art
     * swapped in by weaponSelect shows up.
     */
    public class Kurok extends Actor {
        float kurokX= 0, kurokY = 0;
        public Kurok() {
            this.setBounds(kurokX, kurokY, kurokt.getRegionWidth(), kurokt.getRegionHeight());
        }
        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(kurokt, getX(), getY(),
                    getOriginX(), getOriginY(),
                    getWidth(), getHeight(),
                    getScaleX(), getScaleY(),
                    getRotation(), true);
        }
    }

    /**
     * Drum actor that picks one of three draw modes each frame: the static region "0" while
     * animateB is false, the stepped frame i after a click, or the looping barabanAnim spin while
     * barabanStateAnim is set. It ignores its own position and always draws at (315, 212) inside
     * the revolver group.
     */
    public class BarabanAnim extends Actor {
        public Boolean animateB = false;
        /**
         * Eight frames filled by reload from the current baraban atlas; kurokPress and draw index
         * them through i.
         */
        final TextureRegion[] barabanAnimationFrame = new TextureRegion[8];
        public Integer i = 0;
        /**
         * Counts the draws of the current spin; at 30 the spin ends and both i and z return to 0.
         */
        public Integer z = 0;

        /**
         * Weapons 0 and 5 use the region order 7, 6, 5, 0, 1, 2, 3, 4, while the other weapons
         * from 1 to 9 repeat regions 1 to 4 twice. Other values leave the array unchanged. It must
         * run after baraban has been replaced, as weaponSelect does.
         */
        public void reload(){
            if(game.hud.curretWeapon == 1||game.hud.curretWeapon == 2||game.hud.curretWeapon == 3||game.hud.curretWeapon == 4||game.hud.curretWeapon == 6||game.hud.curretWeapon == 7||game.hud.curretWeapon == 8||game.hud.curretWeapon == 9) {
                barabanAnimationFrame[0] = baraban.findRegion("1");
                barabanAnimationFrame[1] = baraban.findRegion("2");
                barabanAnimationFrame[2] = baraban.findRegion("3");
                barabanAnimationFrame[3] = baraban.findRegion("4");
                barabanAnimationFrame[4] = baraban.findRegion("1");
                barabanAnimationFrame[5] = baraban.findRegion("2");
                barabanAnimationFrame[6] = baraban.findRegion("3");
                barabanAnimationFrame[7] = baraban.findRegion("4");
            }
            if(game.hud.curretWeapon == 0||game.hud.curretWeapon == 5) {
                barabanAnimationFrame[0] = baraban.findRegion("7");
                barabanAnimationFrame[1] = baraban.findRegion("6");
                barabanAnimationFrame[2] = baraban.findRegion("5");
                barabanAnimationFrame[3] = baraban.findRegion("0");
                barabanAnimationFrame[4] = baraban.findRegion("1");
                barabanAnimationFrame[5] = baraban.findRegion("2");
                barabanAnimationFrame[6] = baraban.findRegion("3");
                barabanAnimationFrame[7] = baraban.findRegion("4");
            }
        }

        public BarabanAnim() {
            reload();
            // Sized from frame 0, since i starts at 0.
            setBounds(0, 0, barabanAnimationFrame[i].getRegionWidth(), barabanAnimationFrame[i].getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // Advances the shared clock once per drum draw; the spin branch below samples
            // barabanAnim with it in looping mode.
            elapsedTime += Gdx.graphics.getDeltaTime();


            if(!animateB) {
                batch.draw(baraban.findRegion("0"), 315, 212);
            }
            if(animateB&&!barabanStateAnim){
                if(i == 7){
                    i = 0;
                }
                batch.draw(barabanAnimationFrame[i], 315, 212);
            }
            if (barabanStateAnim) {
                // The chamber is rerolled on every spin draw, so the chamber in play afterwards is
                // the one picked on the last of the 30 draws.
                barabCountBullet = rand.nextInt(6);

                if (i == 3) {
                    i = 1;
                }
                z = z + 1;
                i = i + 1;

                // The spin lasts 30 draws, so its length in seconds depends on frame rate: about
                // half a second at 60 frames per second.
                if (z == 30) {
                    barabanStateAnim = false;
                    i = 0;
                    z = 0;
                }
                batch.draw((TextureRegion) barabanAnim.getKeyFrame(elapsedTime, true), 315, 212);
            }
        }


        @Override
        public void act(float delta) {
            super.act(delta);
        }
    }

    /**
     * Muzzle-flash actor whose six frames come from the shoot atlas and are drawn at (-550, 95)
     * relative to the revolver group while SA is set. The constructor also builds shootAnimation,
     * a looping 0.10 s animation of the same regions.
     */
    class ShootAnim extends Actor {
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
            shootAnimation = new Animation(0.10f, shoot.findRegion("shoot1"), shoot.findRegion("shoot2"), shoot.findRegion("shoot3"), shoot.findRegion("shoot4"), shoot.findRegion("shoot5"), shoot.findRegion("shoot6"));
            shootAnimation.setPlayMode(Animation.PlayMode.LOOP);
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // Moves one frame per draw call, not per unit of time. Frames 0 to 5 are drawn, and
            // when i reaches 6 the effect stops. Setting
            // screenLock here brings up the GameLocker overlay and blocks further pulls until play
            // is pressed.
            if (SA) {
                batch.draw(shootAnimationFrame[i], -550, 95);
                i = i + 1;
                if(i == 6) {
                    SA = false;
                    i = 0;
                    game.hud.screenLock = true;
                }
            }

        }

    }

    class Revolver extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(revolver, getX(), getY());
        }
    }

    /**
     * Second hammer part, sized from truekurok and drawn rotated about its origin like Kurok.
     * kurokPress gives it its own shorter swing.
     */
    class TrueKurok extends Actor {
        float trueKurokX= 0, trueKurokY = 0;

        public TrueKurok() {
            setBounds(trueKurokX, trueKurokY, truekurok.getRegionWidth(), truekurok.getRegionHeight());

        }
        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(truekurok, getX(), getY(),
                    getOriginX(), getOriginY(),
                    getWidth(), getHeight(),
                    getScaleX(), getScaleY(),
                    getRotation(), true);
        }
    }


    /**
     * Overlay over the whole 800 by 480 view. The turn text is always drawn at the top; while
     * game.hud.screenLock is set, it also covers the scene with fon and draws the heading and a
     * result line chosen by playerStep (true shows game.lang.botDead, false shows
     * game.lang.botVictory). Example: after a local tap fires the shot, playerStep is already
     * false, so botVictory appears; a shot played through render's gameState 1 path sets
     * playerStep true right after, so botDead appears.
     */
    public class GameLocker extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // With a width of 800, align 1 and wrap on, the turn text is centred across the screen
            // and wraps if it is too long.
            game.hud.font2.draw(batch, playerStepText, 0, 450, 800, 1, true);
            if (game.hud.screenLock == true) {
                batch.draw(fon,0 , 0, 0, 0, 800, 480);
                if(game.hud.lang == "rus") {
                    batch.draw(tyl, 230, 390);
                }
                if(game.hud.lang == "eng") {
                    batch.draw(tylEng, 230, 390);
                }
                if(game.hud.lang == "rus") {
                    if (playerStep == true) {
                        game.hud.font2.draw(batch, game.lang.botDead, 50, 350, 700, 1, true);
                        game.hud.font2.draw(batch, "Испытай удачу!", 520, 280);
                    }
                    if (playerStep == false) {
                        game.hud.font2.draw(batch, game.lang.botVictory, 50, 350, 700, 1, true);
                        game.hud.font2.draw(batch, "Испытай удачу!", 520, 280);
                    }
                }
                if(game.hud.lang == "eng") {
                    if (playerStep == true) {
                        game.hud.font2.draw(batch, game.lang.botDead, 50, 350, 700, 1, true);
                        game.hud.font2.draw(batch, "Try you luck!", 520, 280);
                    }
                    if (playerStep == false) {
                        game.hud.font2.draw(batch, game.lang.botVictory, 50, 350, 700, 1, true);
                        game.hud.font2.draw(batch, "Try you luck!", 520, 280);
                    }
                }


            }
        }

        @Override
        public void act(float delta) {
            super.act(delta);
        }
    }

}
