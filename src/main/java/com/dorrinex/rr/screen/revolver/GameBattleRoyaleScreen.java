/*
 * Runs a last-one-standing revolver round on a libGDX Stage, in which eleven portraits take turns
 * pulling the trigger until only one remains. show() loads one chamber of game.hud.freeBaraban and
 * schedules botBaraban, which spins the cylinder and, after a delay, passes the turn on through
 * positionPortraitMovier and starts the botTurn chain. Each botTurn waits, calls kurokPress and,
 * if nobody was hit, advances the turn and calls itself again; when the turn lands on portrait11,
 * playerStep goes true, the chain stops and the player's tap on the kurok actor fires and
 * schedules the bots to resume. A loaded chamber makes kurokPress remove the current portrait from
 * portraitsArray and schedule botBaraban, and playerNum1, playerStep, shotMan and
 * game.hud.screenLock are shared by all these timers and listeners. Once render sees one portrait
 * left it keeps the screen locked, so GameLocker shows the winner and GamePlay leads back to
 * MainMenuScreen.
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
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.SoundBut;
import com.dorrinex.rr.actors.VibroBut;
import com.dorrinex.rr.actors.tools.Portrait;
import com.dorrinex.rr.screen.menu.MainMenuScreen;
import com.dorrinex.rr.utill.QuizGenerator;

import java.util.ArrayList;
import java.util.Random;

public class GameBattleRoyaleScreen implements Screen {

    private TextureRegion  home;
    private Animation      shootAnimation;
    /**
     * State time for barabanAnim.getKeyFrame in looping mode; BarabanAnim.draw adds the frame
     * delta on every draw, so the starting value of 110 only shifts which spin frame comes first.
     */
    private float elapsedTime = 110.0f;
    /**
     * Spin flag, set by a player tap on barRenButton or by botBaraban; BarabanAnim.draw plays the
     * spin for 30 draw calls and then clears it.
     */
    Boolean barabanStateAnim = false;
    Random rando = new Random();
    /**
     * Index into game.hud.freeBaraban for the chamber the next pull uses; nextInt(6) gives 0 to 5,
     * kurokPress adds one after every pull and wraps 6 back to 0, and each spin frame rolls it
     * again.
     */
    public Integer barabCountBullet = rando.nextInt(6);//bullets
    /**
     * Created as a field initializer, so it already exists when the constructor runs; both spin
     * paths start it only when it is not already playing, so repeated taps do not restart it.
     */
    final Music barabanSound = Gdx.audio.newMusic(Gdx.files.internal("sound/baraban.mp3"));
    /**
     * Rolled again by kurokPress on every shot: nextInt(44) gives 0 to 43 here and nextInt(40)
     * gives 0 to 39 for quizI.
     */
    public Integer  probI = rando.nextInt(44);
    public Integer  quizI = rando.nextInt(40);
    RussianRoulette game;
    /**
     * Set by kurokPress when a chamber fires and cleared only in botBaraban's delayed task; while
     * it is true the tap listener and the botTurn task skip their own turn advance, leaving it to
     * botBaraban.
     */
    boolean shotMan;
    Portrait portrait1,portrait2,portrait3,portrait4,portrait5,portrait6,portrait7,portrait8,portrait9,portrait10,portrait11;
    /**
     * Turn order of the portraits still in play; shot portraits are removed, so a size of 1 means
     * the round is over and index 0 is the survivor.
     */
    ArrayList<Portrait>portraitsArray;
    /**
     * Index into portraitsArray of the portrait whose turn it is; positionPortraitMovier moves it
     * forward and kurokPress steps it back after a removal.
     */
    int playerNum1;
    String namebot;
    /**
     * Cycles 1, 2, 3 in botTurn to pick which of the three voice clips plays before a bot's pull.
     */
    int ibs;
    /**
     * True only after positionPortraitMovier lands on portrait11; it gates the kurok and cylinder
     * taps and stops the botTurn chain until the player has fired.
     */
    Boolean playerStep;
    String playerStepText;
    public BackGround background;
    QuizGenerator quiz;
    private OrthographicCamera gamecam;
    private Random rand;
    Sound osecka;
    Sound shot;
    Sound botDead;
    Sound botVictory;
    Sound botGame1;
    Sound botGame2;
    Sound botGame3;

    private TextureAtlas         interfaceButtonEng;
    private TextureAtlas         interfaceButton;
    private TextureAtlas         shoot;
    private TextureAtlas         baraban;
    private TextureAtlas         kuroks;
    private TextureAtlas         logoAtlas ;
    private TextureAtlas         nav;
    private Group revolverGroup;
    Stage gameStage ;
    private Texture              fon;
    private Texture              revolver;
    private TextureRegion        truekurok;
    private TextureRegion        kurokt;
    private Animation barabanAnim;
    private TextureRegion gamePlay;
    private TextureRegion gamePlayEng;
    private TextureRegion tyl;
    private TextureRegion tylEng;
    Kurok kurok;
    TrueKurok trueKurok ;
    ShootAnim shootAnim;
    public BarabanAnim barabanGame;
    public Boolean stateKurok;

    /**
     * Builds the eleven portraits, loads the sounds and art, and adds the actors to the stage. The
     * stage draws them in the order they are added: background, portraits and revolverGroup first,
     * then the GameLocker overlay, and then the GamePlay, home, sound and vibration buttons, which
     * stay on top of the overlay.
     */
    public GameBattleRoyaleScreen(final RussianRoulette russianRoulette) {


        this.game = russianRoulette;
        shotMan = false;
        // Called before the getMan1 to getHidden lookups below; both exits to the menu undo it
        // with portraitsUinstall.
        game.portraitsInstall();
        portrait1 = new Portrait(game,game.getMan1(),1);
        portrait1.setName(russianRoulette.myBundle.format("man1"));
        portrait1.setPosition(70f,240f);
        portrait2 = new Portrait(game,game.getMan2(),1);
        portrait2.setPosition(0f,240f);
        portrait2.setName(russianRoulette.myBundle.format("man2"));
        portrait3 = new Portrait(game,game.getMan3(),1);
        portrait3.setPosition(0f,240f);
        portrait3.setName(russianRoulette.myBundle.format("man3"));
        portrait4 = new Portrait(game,game.getMan4(),1);
        portrait4.setPosition(0f,240f);
        portrait4.setName(russianRoulette.myBundle.format("man4"));
        portrait5 = new Portrait(game,game.getMan5(),1);
        portrait5.setPosition(0f,240f);
        portrait5.setName(russianRoulette.myBundle.format("man5"));
        portrait6 = new Portrait(game,game.getMan6(),1);
        portrait6.setPosition(0f,240f);
        portrait6.setName(russianRoulette.myBundle.format("man6"));
        portrait7 = new Portrait(game,game.getMan7(),1);
        portrait7.setPosition(0f,240f);
        portrait7.setName(russianRoulette.myBundle.format("man7"));
        portrait8 = new Portrait(game,game.getMan8(),1);
        portrait8.setPosition(0f,240f);
        portrait8.setName(russianRoulette.myBundle.format("man8"));
        portrait9 = new Portrait(game,game.getMan9(),1);
        portrait9.setPosition(0f,240f);
        portrait9.setName(russianRoulette.myBundle.format("man9"));
        portrait10 = new Portrait(game,game.getMan10(),1);
        portrait10.setPosition(0f,240f);
        portrait10.setName(russianRoulette.myBundle.format("man10"));
        // portrait11 is the player's own seat: it takes the stored "playername" as its name, and
        // it is the portrait that positionPortraitMovier, kurokPress and the win counter compare
        // against.
        portrait11 = new Portrait(game,game.getHidden(),1);
        portrait11.setPosition(0f,240f);
        portrait11.setName(game.getPrefs().getString("playername"));
        portraitsArray = new ArrayList<Portrait>();
        portraitsArray.add(portrait1);
        portraitsArray.add(portrait2);
        portraitsArray.add(portrait3);
        portraitsArray.add(portrait4);
        portraitsArray.add(portrait5);
        portraitsArray.add(portrait6);
        portraitsArray.add(portrait7);
        portraitsArray.add(portrait8);
        portraitsArray.add(portrait9);
        portraitsArray.add(portrait10);
        portraitsArray.add(portrait11);
        // Overrides the positions set above: portrait1, the first in turn order, is put on screen
        // at x=100 and every other portrait waits off the left edge at x=-150 until
        // positionPortraitMovier slides it to x=70.
        for (int i = 0; i < portraitsArray.size(); i++){
            if (i == 0){
                portraitsArray.get(i).setPosition(100f,240f);
            } else { portraitsArray.get(i).setPosition(-150f,240f); }
            System.out.println(portraitsArray.get(i));
        }
        // The round starts on index 0 with playerStep false, so a bot acts first; the first move
        // comes from the botBaraban timer scheduled in show().
        playerNum1 = 0;
        ibs = 1;
        playerStep = false;
        playerStepText = russianRoulette.myBundle.get("turn")+portraitsArray.get(playerNum1).getName();
        this.background = new BackGround(game);
        this.quiz = new QuizGenerator();
        this.game = russianRoulette;
        this.gamecam = new OrthographicCamera();
        this.rand = new Random();
        osecka = Gdx.audio.newSound(Gdx.files.internal("sound/shelchok.mp3"));
        shot = Gdx.audio.newSound(Gdx.files.internal("sound/shot.mp3"));
        botDead = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/dead.mp3"));
        botVictory = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/victory.mp3"));
        botGame1 = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/game1.mp3"));
        botGame2 = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/game2.mp3"));
        botGame3 = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/game3.mp3"));
        this.interfaceButtonEng       = new TextureAtlas("button/eng.pack");
        this.interfaceButton          = new TextureAtlas("button/rus.pack");
        this.shoot                    = new TextureAtlas("shoot/shoot.pack");
        this.baraban                  = new TextureAtlas("baraban/baraban.pack");
        this.kuroks                    = new TextureAtlas("revolver/kuroks.atlas");
        this.logoAtlas                = new TextureAtlas("logo/logo.pack");
        this.nav                      = new TextureAtlas("nav/nav.pack");
        revolverGroup = new Group();
        // All positions in this class are in this 800 by 480 virtual space, stretched to the
        // window.
        gameStage = new Stage(new StretchViewport(800, 480));
        Gdx.input.setInputProcessor(gameStage);
        gameStage.addActor(background);
        this.fon                      = new Texture("bg/fon.png");
        this.revolver                 = new Texture("revolver/revolver.png");
        // truekurok and kurokt must be set before Kurok and TrueKurok are built below, because
        // their constructors take their bounds from these regions; the same holds for the baraban
        // and shoot atlases read by the BarabanAnim and ShootAnim constructors.
        this.truekurok                = new TextureRegion(kuroks.findRegion("truekurok"));
        this.kurokt                    = new TextureRegion(kuroks.findRegion("kurok"));
        this.barabanAnim              = new Animation(1f/15f, baraban.getRegions());
        elapsedTime +=  Gdx.graphics.getDeltaTime();
        this.gamePlay                   = new TextureRegion(interfaceButton.findRegion("play"));
        this.gamePlayEng                   = new TextureRegion(interfaceButtonEng.findRegion("play"));
        this.tyl                   = new TextureRegion(interfaceButton.findRegion("try-your-luck"));
        this.tylEng                   = new TextureRegion(interfaceButtonEng.findRegion("try-you-luck"));
        this.rand = new Random();
        this.kurok = new Kurok();
        this.trueKurok = new TrueKurok();
        this.shootAnim = new ShootAnim();
        this.barabanGame = new BarabanAnim();
        // Centred origins make the rotations in kurokPress pivot about each piece's middle; 90
        // degrees is the resting angle that kurokPress checks before it allows a pull.
        this.trueKurok.setOrigin(trueKurok.getWidth()/2.0f,trueKurok.getHeight()/2.0f);
        this.trueKurok.setRotation(90);
        this.trueKurok.setPosition(425,215);
        this.kurok.setOrigin(kurok.getWidth()/2,kurok.getHeight()/2);
        this.kurok.setPosition(360,142);
        this.kurok.setRotation(90);
        this.kurok.setTouchable(Touchable.enabled);
        this.barabanGame.setOrigin(barabanGame.getWidth()/2.0f,barabanGame.getHeight()/2.0f);
        this.barabanGame.setTouchable(Touchable.enabled);
        final Boolean[] s = {game.hud.freeBaraban[0],game.hud.freeBaraban[1],game.hud.freeBaraban[2],game.hud.freeBaraban[3],game.hud.freeBaraban[4],game.hud.freeBaraban[5]};

        stateKurok = false;
        // Player trigger: it acts only during the player's turn, fires through kurokPress and
        // schedules botTurn 3.5 seconds later. shotMan is read when that task runs, not when the
        // tap happens.
        this.kurok.addListener(new InputListener() {
            public Integer countBS = barabCountBullet;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // kurokPress runs synchronously here, so the shotMan checks below already reflect
                // whether this pull fired.
                if(playerStep) { Gdx.app.log("pess", "Kurok" + kurok.getRotation());
                    kurokPress();
                        float delay = 3.5f; // seconds
                        Timer.schedule(new Timer.Task() {
                            @Override
                            public void run() {
                                if (!shotMan) {
                                    botTurn();
                                }
                            }
                        }, delay);
                    if(!playerStep){
                        playerStepText = game.myBundle.get("turn")+portraitsArray.get(playerNum1).getName();
                    }
                    // Moves the turn to the next portrait right away, unless the player was shot and
                    // botBaraban moves it on, and playerStep is cleared so further taps are ignored
                    // until the player's turn comes round again.
                    if (!shotMan) positionPortraitMovier(playerNum1);
                    playerStep = false;
                }
                // Returning true makes the stage send this pointer's later touch events to this
                // listener.
                return true;

            }
        });
        gameStage.addActor(portrait1);
        gameStage.addActor(portrait2);
        gameStage.addActor(portrait3);
        gameStage.addActor(portrait4);
        gameStage.addActor(portrait5);
        gameStage.addActor(portrait6);
        gameStage.addActor(portrait7);
        gameStage.addActor(portrait8);
        gameStage.addActor(portrait9);
        gameStage.addActor(portrait10);
        gameStage.addActor(portrait11);
        revolverGroup.setPosition(200,100);
        revolverGroup.addActor(kurok);
        revolverGroup.addActor(trueKurok);
        revolverGroup.addActor(shootAnim);
        revolverOnGame();
        revolverGroup.addActor(barabanGame);
        gameStage.addActor(revolverGroup);
        barRenGame();
        gamelocker();
        homeGame();
        soundOnOff();
        vibroOnOff();
        weaponSelect();
        background.checkLevel();


    }

    /**
     * Full-screen overlay for the end of a round. It always writes the current turn text near the
     * top, and while screenLock is set it covers the whole 800 by 480 view with fon and shows the
     * portrait at index 0 as the winner, which is the survivor once render has locked the screen
     * on a single portrait.
     */
    public class GameLocker extends Actor {


        @Override
        public void draw(Batch batch, float parentAlpha) {
            game.hud.font2.draw(batch, playerStepText, 0, 450, 250, Align.center, true);
            if(game.hud.screenLock){

                batch.draw(fon, 0, 0, 0, 0, 800, 480);

                // The "try your luck" art is chosen by game.hud.lang; for any other value only the
                // background and text are drawn.
                if(game.hud.lang == "rus") {
                    batch.draw(tyl, 230, 390); }
                if(game.hud.lang == "eng") {
                    batch.draw(tylEng, 230, 390); }


                if(playerStep){
                    game.hud.font2.draw(batch,game.myBundle.get("battleRoyaleWinner")+String.valueOf(portraitsArray.get(0)),50,350,700, Align.center,true);
                    game.hud.font2.draw(batch, game.myBundle.get("tryYouLuck"), 520, 280);
                }
                if(!playerStep){
                    game.hud.font2.draw(batch,game.myBundle.get("battleRoyaleWinner")+String.valueOf(portraitsArray.get(0)),50,350,700, Align.center,true);
                    game.hud.font2.draw(batch, game.myBundle.get("tryYouLuck"), 520, 280);
                }

            }
        }
        @Override
        public void act(float delta) {
            super.act(delta);

        }
    }





    /**
     * The revolver body is added to revolverGroup after the two trigger pieces and the shot frames
     * and before the cylinder, so it draws over the former and under the latter, all offset by the
     * group's position of 200,100.
     */
    private void revolverOnGame() {
        Revolver revolver = new Revolver();
        revolver.setOrigin(revolver.getWidth()/2.0f,revolver.getHeight()/2.0f);
        revolver.setPosition(0,0);
        revolverGroup.addActor(revolver);


    }

    /**
     * Toggles game.hud.soundOff and starts or stops game.fonmusic to match; returning false leaves
     * the touch unclaimed, so no touchUp reaches this listener.
     */
    private void soundOnOff() {
        SoundBut soundBut = new SoundBut(game);
        soundBut.setPosition(10,90);
        soundBut.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if(game.hud.soundOff){
                    game.hud.soundOff = false;
                    game.fonmusic.play();
                } else
                {
                    game.hud.soundOff = true;
                    game.fonmusic.stop();
                }
                return false;
            }
        });
        gameStage.addActor(soundBut);
    }

    /**
     * Flips game.hud.vibration, which kurokPress reads before it calls Gdx.input.vibrate on a
     * shot.
     */
    private void vibroOnOff(){
        VibroBut vibroBut = new VibroBut(game);
        vibroBut.setPosition(10,170);
        vibroBut.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if(game.hud.vibration){
                    game.hud.vibration = false;
                } else
                {
                    game.hud.vibration = true;
                }
                return false;
            }
        });
        gameStage.addActor(vibroBut);
    }




    /**
     * Leaves the round at any time: it disposes this screen, undoes portraitsInstall and switches
     * to MainMenuScreen. Timer tasks already scheduled may still fire, but botBaraban, botTurn and
     * kurokPress each return at once when this screen is no longer game.getScreen().
     */
    private void homeGame() {
        home = new TextureRegion(nav.findRegion("home"));
        final HomeButton homeButton = new HomeButton();
        homeButton.setSize(83,86);
        homeButton.setPosition(10,10);
        homeButton.setTouchable(Touchable.enabled);
        homeButton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");

                homeButton.state = true;
                dispose();
                game.portraitsUinstall();
                game.setScreen(new MainMenuScreen(game));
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
     * Adds the overlay and the button that ends a round. The button is drawn and acts only while
     * screenLock is set: it shows the interstitial, records a win when portrait11 is the one left
     * at index 0, clears the lock, disposes this screen and opens the menu.
     */
    private void gamelocker() {
        GameLocker gameLocker = new GameLocker();
        final GamePlay gamePlay = new GamePlay();
        gamePlay.setPosition(480,120);
        gameStage.addActor(gameLocker);
        gamePlay.setTouchable(Touchable.enabled);
        gamePlay.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                gamePlay.state = true;
                if(game.hud.screenLock) {
                    game.actionResolver.showOrLoadInterstital();
                    playerStep = false;
                    // The win count is read, incremented and flushed straight away so that it
                    // persists; for example a stored value of 4 becomes 5.
                    if(portraitsArray.get(0).equals(portrait11)) {
                        game.getPrefs().putInteger("battleroyalegames", game.getPrefs().getInteger("battleroyalegames")+1); game.getPrefs().flush();
                    }
                    // Cleared before the screen switch, so the lock does not carry over into the
                    // next screen through the shared hud.
                    game.hud.screenLock = false;
                    dispose();
                    game.portraitsUinstall();
                    game.setScreen(new MainMenuScreen(game));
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
     * An invisible 83 by 86 hit area at 520,315 lets the player spin the cylinder, but only during
     * the player's own turn and while the screen is not locked; the spin itself happens in
     * BarabanAnim.draw, which also rolls a new barabCountBullet.
     */
    private void barRenGame() {
        home = new TextureRegion(nav.findRegion("home"));
        final BarRenButton barRenButton = new BarRenButton();
        barRenButton.setSize(83,86);
        barRenButton.setPosition(520,315);
        barRenButton.setTouchable(Touchable.enabled);
        barRenButton.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if(!game.hud.screenLock) {
                    if(playerStep) {
                        if (!barabanSound.isPlaying()) {
                            barabanSound.play();
                        }
                        barabanStateAnim = true;
                        Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                    }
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
     * Swaps the cylinder, trigger and revolver art for game.hud.curretWeapon 0 to 9, then rebuilds
     * barabanAnim and calls barabanGame.reload so the cylinder frames point into the new atlas.
     * Kurok and TrueKurok keep the bounds taken from the constructor's regions, so the new trigger
     * regions are drawn at those sizes; for values outside 0 to 9 the constructor's art stays.
     */
    public void weaponSelect(){
        // Each branch below replaces the art loaded in the constructor, so that set is freed first.
        if (game.hud.curretWeapon >= 0 && game.hud.curretWeapon <= 9) {
            baraban.dispose(); kuroks.dispose(); revolver.dispose();
        }
        //Weapon 0 start
        if(game.hud.curretWeapon == 0 ){
            this.baraban        = new TextureAtlas("baraban/baraban.pack"); this.kuroks = new TextureAtlas("revolver/kuroks.atlas");
            this.revolver       = new Texture("revolver/revolver.png"); this.barabanAnim = new Animation(1f/15f, baraban.getRegions());
            barabanGame.reload(); this.truekurok = new TextureRegion(kuroks.findRegion("truekurok")); this.kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        //Weapon 1 start
        if(game.hud.curretWeapon == 1 ){
            this.baraban = new TextureAtlas("baraban/baraban2.pack");
            this.kuroks = new TextureAtlas("revolver/kuroks2.atlas");
            this.revolver = new Texture("revolver/revolver2.png");
            this.barabanAnim = new Animation(1f / 15f, baraban.getRegions());
            barabanGame.reload();
            this.truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            this.kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        //Waepon 2 start
        if(game.hud.curretWeapon == 2 ){
            this.baraban = new TextureAtlas("baraban/baraban3.pack");
            this.kuroks = new TextureAtlas("revolver/kuroks3.atlas");
            this.revolver = new Texture("revolver/revolver3.png");
            this.barabanAnim = new Animation(1f / 15f, baraban.getRegions());barabanGame.reload();
            this.truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            this.kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        //Waepon 3 start
        if(game.hud.curretWeapon == 3 ){
            this.baraban = new TextureAtlas("baraban/baraban4.pack");
            this.kuroks = new TextureAtlas("revolver/kuroks4.pack");
            this.revolver = new Texture("revolver/revolver4.png");
            this.barabanAnim = new Animation(1f / 15f, baraban.getRegions());barabanGame.reload();
            this.truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            this.kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        //Weapon 4 start
        if(game.hud.curretWeapon == 4 ){
            this.baraban = new TextureAtlas("baraban/baraban5.pack");
            this.kuroks = new TextureAtlas("revolver/kuroks5.pack");
            this.revolver = new Texture("revolver/revolver5.png");
            this.barabanAnim = new Animation(1f / 15f, baraban.getRegions());barabanGame.reload();
            this.truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            this.kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        //wepon 5 start
        if(game.hud.curretWeapon == 5 ){
            this.baraban = new TextureAtlas("baraban/baraban6.pack");
            this.kuroks = new TextureAtlas("revolver/kuroks6.atlas");
            this.revolver = new Texture("revolver/revolver6.png");
            this.barabanAnim = new Animation(1f / 15f, baraban.getRegions());barabanGame.reload();
            this.truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            this.kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        //Weapon 6 start
        if(game.hud.curretWeapon == 6 ){
            this.baraban = new TextureAtlas("baraban/baraban7.pack");
            this.kuroks = new TextureAtlas("revolver/kuroks7.pack");
            this.revolver = new Texture("revolver/revolver7.png");
            this.barabanAnim = new Animation(1f / 15f, baraban.getRegions());barabanGame.reload();
            this.truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            this.kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        //weapon 7 start
        if(game.hud.curretWeapon == 7 ){
            this.baraban = new TextureAtlas("baraban/baraban8.pack");
            this.kuroks = new TextureAtlas("revolver/kuroks8.pack");
            this.revolver = new Texture("revolver/revolver8.png");
            this.barabanAnim = new Animation(1f / 15f, baraban.getRegions());barabanGame.reload();
            this.truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            this.kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        //weapon 8 start
        if(game.hud.curretWeapon == 8 ){
            this.baraban = new TextureAtlas("baraban/baraban9.pack");
            this.kuroks = new TextureAtlas("revolver/kuroks9.pack");
            this.revolver = new Texture("revolver/revolver9.png");
            this.barabanAnim = new Animation(1f / 15f, baraban.getRegions());barabanGame.reload();
            this.truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            this.kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        //weapon 9 start
        if(game.hud.curretWeapon == 9 ){
            this.baraban = new TextureAtlas("baraban/baraban11.pack");
            this.kuroks = new TextureAtlas("revolver/kuroks11.pack");
            this.revolver = new Texture("revolver/revolver11.png");
            this.barabanAnim = new Animation(1f / 15f, baraban.getRegions());barabanGame.reload();
            this.truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            this.kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
    }


    /**
     * Reads the revolver field on every draw, so the texture chosen by weaponSelect is the one
     * shown.
     */
    class Revolver extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {

            batch.draw(revolver, getX(),getY());
        }
    }

    /**
     * Draws nothing and serves only as the touch target for barRenGame; its size and position are
     * set there.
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
     * The "play" button shown on the end-of-round overlay. Its bounds come from the play region of
     * the current language, so the hit area matches the image; with any other language its bounds
     * stay zero.
     */
    class GamePlay extends Actor {
        Boolean state = false;

        public GamePlay() {
            if(game.hud.lang == "rus") {setBounds(  0,0,gamePlay.getRegionWidth(), gamePlay.getRegionHeight()); }
            if(game.hud.lang == "eng") {setBounds(  0,0,gamePlayEng.getRegionWidth(), gamePlayEng.getRegionHeight()); }
        }
        @Override
        public void draw(Batch batch, float parentAlpha) {

            // Drawn only while the screen is locked; the listener in gamelocker checks the same
            // flag, so taps outside the locked state do nothing.
            if(game.hud.screenLock) {
                if(game.hud.lang == "rus") { batch.draw(gamePlay, getX(), getY());
                }
                if(game.hud.lang == "eng") { batch.draw(gamePlayEng, getX(), getY());
                }

            }
        }
        @Override
        public void act(float delta) {
            super.act(delta);

        }
    }

    /**
     * The hit area is set to 83 by 86 in homeGame, while the home region is drawn at its own size.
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
     * Hammer-style piece that kurokPress rotates to 150 degrees and back to 90; its bounds start
     * at 0,0 with the size of kurokt.
     */
    public class Kurok  extends Actor {
        float kurokX = 0;
        float kurokY = 0;

        public Kurok() {
            setBounds(kurokX  , kurokY, kurokt.getRegionWidth(), kurokt.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {

            // The trailing true selects the Batch overload that also turns the region's texture
            // coordinates a quarter turn clockwise, on top of the actor's rotation.
            batch.draw(kurokt, getX(), getY(), getOriginX(), getOriginY(),
                   getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(), true);

        }
    }

    /**
     * Second trigger piece, rotated by kurokPress to 77 degrees and back to 90, drawn the same way
     * as Kurok from truekurok.
     */
    class TrueKurok  extends Actor {
        float trueKurokX = 0;
        float trueKurokY = 0;



        public TrueKurok() {
            setBounds(trueKurokX  , trueKurokY, truekurok.getRegionWidth(), truekurok.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {

            batch.draw(truekurok, getX(), getY(), getOriginX(), getOriginY(),
                    getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(), true);

        }

    }

    /**
     * Draws the cylinder at group-local 315,212 in one of three modes. With animateB false it
     * shows region "0"; with animateB true and no spin it shows barabanAnimationFrame[i]; and
     * while barabanStateAnim is set it plays barabanAnim for 30 draw calls, about half a second at
     * 60 frames per second.
     */
    public class BarabanAnim  extends Actor {
        public Boolean animateB = false;
        /**
         * Eight-slot frame table filled by reload; the draw code wraps i at 7, so only slots 0 to
         * 6 are shown.
         */
        final TextureRegion[] barabanAnimationFrame = new TextureRegion[8];
        /**
         * i selects the resting frame and is also stepped by kurokPress on each empty pull; z
         * counts the draw calls of the current spin.
         */
        public Integer i = 0;
        public Integer z = 0;
        /**
         * reload must run before setBounds, because the size is taken from frame slot 0.
         */
        public BarabanAnim() {

            reload();
            setBounds(0  , 0, barabanAnimationFrame[i].getRegionWidth(), barabanAnimationFrame[i].getRegionHeight());
        }

        /**
         * Fills the frame table from the current baraban atlas. Weapons 1 to 4 and 6 to 9 use
         * regions "1" to "4" twice, and weapons 0 and 5 use "7", "6", "5", "0" and then "1" to
         * "4"; weaponSelect calls this after replacing the atlas.
         */
        public void reload() {
            if (game.hud.curretWeapon == 1 || game.hud.curretWeapon == 2 ||
                    game.hud.curretWeapon == 3 || game.hud.curretWeapon == 4 || game.hud.curretWeapon == 6
                    || game.hud.curretWeapon == 7 || game.hud.curretWeapon == 8 || game.hud.curretWeapon == 9)
            {
                barabanAnimationFrame[0] = baraban.findRegion("1");
                barabanAnimationFrame[1] = baraban.findRegion("2");
                barabanAnimationFrame[2] = baraban.findRegion("3");
                barabanAnimationFrame[3] = baraban.findRegion("4");
                barabanAnimationFrame[4] = baraban.findRegion("1");
                barabanAnimationFrame[5] = baraban.findRegion("2");
                barabanAnimationFrame[6] = baraban.findRegion("3");
                barabanAnimationFrame[7] = baraban.findRegion("4");
            }
            if (game.hud.curretWeapon == 0 || game.hud.curretWeapon == 5 ) {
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

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // elapsedTime advances on every draw, even when no spin is running.
            elapsedTime += Gdx.graphics.getDeltaTime();
            if (!animateB) {
                batch.draw(baraban.findRegion("0"), 315, 212);
            }
            if(animateB) { if(!barabanStateAnim){
                // Slot 7 is never drawn: i is reset from 7 to 0 before the draw.
                if (i == 7) {
                    i = 0;
                }
                batch.draw(barabanAnimationFrame[i], 315, 212);
            }
            }
            // Each spin frame rolls barabCountBullet again, so the chamber left in effect is the
            // one rolled on the last of the 30 frames. i is bounced from 3 back to 1 and ends at 0
            // when the spin stops, which is the frame shown after it.
            if (barabanStateAnim) {
                // spinning the cylinder picks a new chamber position
                barabCountBullet = rand.nextInt(6);
                if (i == 3) {
                    i = 1;
                }
                z++;
                i++;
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
     * Plays the six shot frames once, at group-local -550,95, when kurokPress sets SA;
     * shootAnimation is built in the constructor, while draw steps through shootAnimationFrame
     * directly.
     */
    class ShootAnim  extends Actor {
        final TextureRegion[] shootAnimationFrame = new TextureRegion[6];
        public Integer i = 0;
        public Boolean  SA = false;

        public ShootAnim() {
            this.shootAnimationFrame[0] = shoot.findRegion("shoot1");
            this.shootAnimationFrame[1] = shoot.findRegion("shoot2");
            this.shootAnimationFrame[2] = shoot.findRegion("shoot3");
            this.shootAnimationFrame[3] = shoot.findRegion("shoot4");
            this.shootAnimationFrame[4] = shoot.findRegion("shoot5");
            this.shootAnimationFrame[5] = shoot.findRegion("shoot6");
            shootAnimation = new Animation(0.1f, shoot.findRegion("shoot1"),  shoot.findRegion("shoot2"),  shoot.findRegion("shoot3"),
                    shoot.findRegion("shoot4"),  shoot.findRegion("shoot5"),  shoot.findRegion("shoot6"));
            shootAnimation.setPlayMode(Animation.PlayMode.LOOP);
        }


        @Override
        public void draw(Batch batch, float parentAlpha) {
            if(SA) {
                batch.draw(shootAnimationFrame[i], -550, 95);
                i++;
                // The six shoot frames are shown, one per draw call, after which the effect stops
                // and the screen lock is cleared again.
                if (i == 6) {
                    SA = false;
                    i = 0;
                    // This also lifts the lock that kurokPress sets when portrait11 is shot, so
                    // the pending botBaraban task then finds the screen unlocked and the bots play
                    // on.
                    game.hud.screenLock = false;
                }
            }

        }
    }

    /**
     * Bot spin, called from show() and 2.5 seconds after every shot. If this screen is still
     * current and not locked, it spins the cylinder and, 2.5 seconds later, clears shotMan, passes
     * the turn on from playerNum1 and restarts the botTurn chain.
     */
    public void botBaraban(){

        if(game.getScreen() == GameBattleRoyaleScreen.this){
        if(!game.hud.screenLock) {
            if (!barabanSound.isPlaying()) {
                barabanSound.play();
            }
            barabanStateAnim = true;
            float delay = 2.5f; // seconds
            Timer.schedule(new Timer.Task() {
                               @Override
                               public void run() {
                           shotMan = false;
                                   // After a shot, playerNum1 has been stepped back, so this
                                   // advance lands on the portrait that followed the one removed.
                                   positionPortraitMovier(playerNum1);
                                   botTurn();
                               }
                           },
                    delay);
            Gdx.app.log("Bot", " Android bot prokrutil baraban");
            }
        }
    }






    /**
     * One bot step. It refreshes the turn text and then, only when the screen is unlocked and it
     * is not the player's turn, plays a voice clip and schedules a pull 2.5 seconds later. If that
     * pull misses, the task advances the turn and calls botTurn again, which stops by itself once
     * the turn reaches portrait11 and sets playerStep.
     */
    public void botTurn(){
        if(game.getScreen() == GameBattleRoyaleScreen.this) {
            playerStepText = game.myBundle.get("turn")+portraitsArray.get(playerNum1).getName();

            if (!game.hud.screenLock & !playerStep) {
                if(ibs == 1) { botGame1.play();}
                if(ibs == 2) { botGame2.play();}
                // ibs steps 1 to 2 and 2 to 3, and a 3 plays the third clip and resets to 1, so
                // the clips repeat 1, 2, 3, 1, and so on.
                if(ibs == 3) { botGame3.play(); ibs = 1;} else if(ibs == 1 || ibs == 2) {ibs++; }
                float delay = 2.5f; // seconds
                Timer.schedule(new Timer.Task() {
                                   @Override
                                   public void run() {
                                       kurokPress();
                                       // On a hit the chain ends here; the botBaraban task
                                       // scheduled by kurokPress picks up the turn order instead.
                                       if (!shotMan) {
                                           positionPortraitMovier(playerNum1);
                                           playerStepText = game.myBundle.get("turn") + portraitsArray.get(playerNum1).getName();
                                           botTurn();
                                       }
                                   }
                               },
                        delay);
                Gdx.app.log("Bot", " Android bot kurok press");
            }
        }
    }


    /**
     * Fires the current chamber for whoever holds the turn. A pull is ignored while stateKurok is
     * set, while the screen is locked, or while kurok is away from its resting 90 degrees, so a
     * pull during the previous 0.65-second kurok animation does nothing.
     */
    public void kurokPress(){

        if(game.getScreen() == GameBattleRoyaleScreen.this){
        if((!stateKurok) & (kurok.getRotation() == 90.0f) & (!game.hud.screenLock)) {
            RotateToAction kurokRTA = new RotateToAction();
            RotateToAction kurokRTAB = new RotateToAction();
            RotateToAction tKurokRTA = new RotateToAction();
            RotateToAction tKurokRTAB = new RotateToAction();
            SequenceAction revolverA = new SequenceAction();
            SequenceAction revolverTK = new SequenceAction();
            // kurok goes to 150 degrees in 0.25 seconds and back to 90 in 0.4 seconds; trueKurok
            // goes to 77 degrees in 0.2 seconds and back to 90 in 0.1 seconds, each pair run in
            // order by a SequenceAction.
            kurokRTA.setRotation(150f);
            kurokRTA.setDuration(0.25f);
            kurokRTA.reset();
            kurokRTAB.setRotation(90.0f);
            kurokRTAB.setDuration(0.4f);
            kurokRTAB.reset();
            tKurokRTA.setRotation(77.0f);
            tKurokRTA.setDuration(0.2f);
            tKurokRTA.reset();
            tKurokRTAB.setRotation(90.0f);
            tKurokRTAB.setDuration(0.1f);
            tKurokRTAB.reset();
            revolverA.addAction(kurokRTA);
            revolverA.addAction(kurokRTAB);
            revolverTK.addAction(tKurokRTA);
            revolverTK.addAction(tKurokRTAB);
            kurok.addAction(revolverA);
            trueKurok.addAction(revolverTK);
            // The increment at the end of this method can leave 6, so it is wrapped here before
            // indexing, keeping the index within 0 to 5.
            if (barabCountBullet == 6) {
                barabCountBullet = 0;
            }
            barabanGame.animateB = true;
            // the current chamber holds the bullet
            if (game.hud.freeBaraban[barabCountBullet] == true) {
                probI = rand.nextInt(44);
                quizI = rand.nextInt(40);
                if (game.hud.vibration) {
                    Gdx.input.vibrate(1000);
                }
                // The victory clip plays when the shot happens on the player's turn, the death
                // clip otherwise, followed in both cases by the shot sound.
                if (playerStep) {
                    botVictory.play();
                } else {
                    botDead.play();
                }
                shot.play();
                // Only a shot on portrait11 locks the screen, which pauses bot actions and blocks
                // player taps until ShootAnim lifts the lock.
                if (portraitsArray.get(playerNum1).equals(portrait11)) {
                    game.hud.screenLock = true;
                }

                shotMan = true;
                barabanGame.animateB = false;
                shootAnim.SA = true;

                System.out.print(playerNum1);
                if
                        (playerNum1 == -1 & playerNum1 == 0) {
                    portraitsArray.get(playerNum1).clearActions();
                    portraitsArray.get(playerNum1).addAction(Actions.moveTo(70f, -240f, 1f, Interpolation.swing));
                    portraitsArray.remove(playerNum1);
                } else {
                      // Running actions are cleared first so that a slide started by
                      // positionPortraitMovier does not compete with the drop to y=-240, which
                      // lasts one second; the actor stays on the stage while it leaves the turn
                      // order.
                      portraitsArray.get(playerNum1).clearActions();
                      portraitsArray.get(playerNum1).addAction(Actions.moveTo(70f, -240f, 1f, Interpolation.swing));
                       portraitsArray.remove(playerNum1);
                }
                // Removing the shot player shifts everyone after them down one index, so playerNum1
                // steps back to the player before them (the last one for index 0); the next
                // positionPortraitMovier call then hands the turn to the player after the shot one.
                playerNum1 = playerNum1 == 0 ? portraitsArray.size() - 1 : playerNum1 - 1;

                // After 2.5 seconds botBaraban spins again and moves the turn on.
                float delay = 2.5f; // seconds
                Timer.schedule(new Timer.Task() {
                                   @Override
                                   public void run() {
                                       botBaraban();

                                   }

                               },
                        delay);


            } else {

                // A miss steps the resting cylinder frame: a 3 wraps to 0 and is then raised to 1,
                // so i runs 0, 1, 2, 3, 1, 2, 3.
                if (barabanGame.i == 3) {
                    barabanGame.i = 0;
                }
                if (barabanGame.i < 3) {
                    barabanGame.i = barabanGame.i + 1;
                }
                osecka.play();
            }
            // The chamber moves forward after every pull, hit or miss.
            barabCountBullet = barabCountBullet + 1;
            stateKurok = false;

        } else if (stateKurok) {
        }
        }

    }

    /**
     * Passes the turn from index x to the next portrait with three-second slides, and sets
     * playerStep when the new holder is portrait11; it never clears playerStep. For example, with
     * 11 portraits x=3 slides 3 out and 4 in and sets playerNum1 to 4, while x=10 slides 10 out
     * and 0 in and sets playerNum1 to 0.
     */
    public void positionPortraitMovier(int x) {


// When x is the last index the turn wraps to index 0; otherwise
// the next portrait slides in and playerNum1 moves forward by one.
if(x != portraitsArray.size() && portraitsArray.size() > x+1) {
        portraitsArray.get(x).addAction(Actions.moveTo(-150f, 240f, 3f, Interpolation.swing));
        portraitsArray.get(x + 1).addAction(Actions.moveTo(70f, 240f, 3f, Interpolation.swing));

        playerNum1++;
        if(portraitsArray.get(playerNum1).equals(portrait11)){ playerStep = true;}
} else {
        // wrap around to the first player
        portraitsArray.get(portraitsArray.size()-1).addAction(Actions.moveTo(-150f, 240f, 3f, Interpolation.swing));
    portraitsArray.get(0).addAction(Actions.moveTo(70f, 240f, 3f, Interpolation.swing));
        playerNum1 = 0;
        if(portraitsArray.get(playerNum1).equals(portrait11)){ playerStep = true;}
}




    }


    /**
     * Appends to the end of the turn order only; the portrait is not positioned or added to the
     * stage here.
     */
    public void addPortrait(Portrait portrait){
        portraitsArray.add(portrait);
    }




    /**
     * Clears the frame, then locks the screen on every frame once only one portrait is left, which
     * stops all bot timers from acting and shows the GameLocker overlay; the stage then advances
     * its actions and draws.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        System.out.print(portraitsArray.size());
        if(portraitsArray.size() == 1){
            game.hud.screenLock = true;
        }

        gameStage.act(delta);
        gameStage.draw();
    }

    @Override
    public void resize(int width, int height) {

    }

    /**
     * Runs when this screen is set on the game, after the constructor. It loads exactly one
     * chamber, index 1, unlocks the screen, makes the stage the input processor and starts the
     * bots two seconds later.
     */
    @Override
    public void show() {
        float delay = 2; // seconds
        Timer.schedule(new Timer.Task() {
                           @Override
                           public void run() {
                               botBaraban();

                           }
                       },
                delay);
        game.hud.freeBaraban[0] = false; game.hud.freeBaraban[1] = true; game.hud.freeBaraban[2] = false;
        game.hud.freeBaraban[3] = false; game.hud.freeBaraban[4] = false; game.hud.freeBaraban[5] = false;
        game.hud.screenLock = false;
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
     * Releases the textures, atlases, sounds, music and stage of this screen; both exits to the
     * menu call it just before setScreen, and the fields set to null here are not used again by
     * the guarded timer paths, which return once this screen is no longer current.
     */
    @Override
    public void dispose() {

        fon.dispose();
        gameStage.dispose();
        this.interfaceButton.dispose();
        this.interfaceButtonEng.dispose();
        logoAtlas.dispose();
        shoot.dispose();
        baraban.dispose();
        kuroks.dispose();
        nav.dispose();
        kuroks.dispose();
        revolver.dispose();
        kurokt.getTexture().dispose();
        kurokt = null;
        truekurok.getTexture().dispose();
        truekurok                = null;
        home.getTexture().dispose();
        home = null;
        gamePlay.getTexture().dispose();
        gamePlay = null;
        gamePlayEng.getTexture().dispose();
        gamePlayEng = null;
        tyl = null;
        tylEng = null;
        revolverGroup = null;
        gamecam = null;
        botDead.dispose();
        botVictory.dispose();
        botGame1.dispose();
        botGame2.dispose();
        botGame3.dispose();
        barabanSound.dispose();
        osecka.dispose();
        shot.dispose();
        barabanGame = null;
    }

}
