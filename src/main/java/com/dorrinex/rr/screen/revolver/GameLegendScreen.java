/*
 * Runs one round of a revolver duel against a portrait bot: the player and the bot take turns
 * spinning a six-chamber drum and pulling the trigger until a loaded chamber fires on a side with
 * no spare health left. Everything is drawn by scene2d actors on one 800x480 stage. The inner
 * actor classes read the screen's shared fields on every draw: the turn flag, the chamber index,
 * the current texture regions and the lock flag in game.hud. Touch listeners and Timer tasks
 * change those fields, so one turn runs botBaraban, then kurokPress, then the player's touches,
 * which schedule botBaraban again. When the round locks, an overlay offers a continue or leaves
 * for the level list and records progress in preferences.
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
import com.dorrinex.rr.screen.menu.LevelSelectScreen;
import com.dorrinex.rr.screen.menu.MainMenuScreen;
import com.dorrinex.rr.utill.QuizGenerator;

import java.util.Random;

/**
 * Follows the libGDX Screen lifecycle: the constructor builds all assets and actors, show starts
 * the bot's first turn, render steps and draws the stage, and dispose frees the assets loaded
 * here.
 */
public class GameLegendScreen implements Screen {

    private Animation shootAnimation;
    /**
     * Running clock for the looping drum spin animation; it only advances while BarabanAnim draws,
     * so its starting value just picks which frame the first spin shows.
     */
    private float elapsedTime = 110f;
    /**
     * Set true to spin the drum; BarabanAnim.draw rerolls the loaded chamber on each drawn frame
     * and clears this flag after 30 of them.
     */
    Boolean barabanStateAnim = false;
    Random rando = new Random();
    /**
     * Index of the chamber the next trigger pull tests in game.hud.freeBaraban; it starts at 0 to
     * 5, kurokPress advances it after every pull and wraps 6 back to 0.
     */
    public Integer barabCountBullet = rando.nextInt(6);
    /**
     * Drum spin sound, created in a field initializer, so Gdx.audio must be ready before this
     * screen is constructed; spins and the continue button both play it.
     */
    final Music barabanSound = Gdx.audio.newMusic(Gdx.files.internal("sound/baraban.mp3"));
    public Integer probI = rando.nextInt(44);
    public Integer quizI = rando.nextInt(40);

    /**
     * Becomes true once a stored reward is spent to continue after a loss, so each screen allows
     * at most one such continue and a second loss goes on to nextLevel.
     */
    boolean rewarded = false;

    RussianRoulette game;
    String namebot;
    Portrait bot;
    /**
     * Cycles 1, 2, 3 to pick which of the three bot voice clips botBaraban plays on each bot turn.
     */
    int ibs;
    /**
     * Whose turn it is: true for the player, false for the bot, and the bot moves first. The flag
     * is flipped right after each pull, so the shot animation and the lock overlay, which read it
     * later, see the side that did not pull last.
     */
    Boolean playerStep;
    /**
     * Caption drawn by GameLocker; rebuilt from myBundle each time the turn changes hands.
     */
    String playerStepText;


    public BackGround background;
    QuizGenerator quiz;
    private OrthographicCamera gamecam;
    private Random rand;
    //sounds
    Sound osecka;
    Sound shot;
    Sound botDead;
    Sound botVictory;
    Sound botGame1;
    Sound botGame2;
    Sound botGame3;


    private TextureAtlas interfaceButtonEng;
    private TextureAtlas interfaceButton;
    private TextureAtlas shoot;
    /**
     * baraban, kuroks and revolver may be replaced by weaponSelect, so dispose frees whichever set
     * is current at that time.
     */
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
    private Animation barabanAnim;
    private TextureRegion home;

    private TextureRegion gamePlay;
    private TextureRegion gamePlayEng;
    private TextureRegion secondRu;
    private TextureRegion secondEng;
    private TextureRegion tyl;
    private TextureRegion tylEng;
    Kurok kurok;
    TrueKurok trueKurok;
    ShootAnim shootAnim;

    public BarabanAnim barabanGame;
    /**
     * kurokPress checks this together with the hammer's rotation; only the false state lets a pull
     * start.
     */
    public Boolean stateKurok;


    public GameLegendScreen(RussianRoulette newGame, Portrait portrait, String name) {
        game = newGame;
        namebot = name;
        bot = portrait;
        // Health counts the hits the bot survives: 0 by default, 1 on level 3, 2 on levels 8 and
        // 10. ShootAnim takes one off per bot hit while it is positive and ends the round on a bot
        // hit at 0.
        bot.setHealth(0);
      if (bot.getLevel() == 3){
          bot.setHealth(1);
      }
        if (bot.getLevel() == 8){bot.setHealth(2);}
        if (bot.getLevel() == 10){bot.setHealth(2);}
        // The bot's spot while it takes its turn; botBaraban slides it to x -125 for the player's
        // turn and the trigger listener brings it back here.
        bot.setPosition(70f, 240f);
        ibs = 1;

        // The bot takes the first turn; show schedules its first spin.
        playerStep = false;
        playerStepText = game.myBundle.get("turn") + namebot;
        background = new BackGround(game);

        quiz = new QuizGenerator();


        this.game = game;
        gamecam = new OrthographicCamera();
        rand = new Random();
        osecka = Gdx.audio.newSound(Gdx.files.internal("sound/shelchok.mp3"));
        shot = Gdx.audio.newSound(Gdx.files.internal("sound/shot.mp3"));
        botDead = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/dead.mp3"));
        botVictory = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/victory.mp3"));
        botGame1 = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/game1.mp3"));
        botGame2 = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/game2.mp3"));
        botGame3 = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/game3.mp3"));



        interfaceButtonEng = new TextureAtlas("button/eng.pack");
        interfaceButton = new TextureAtlas("button/rus.pack");
        shoot = new TextureAtlas("shoot/shoot.pack");
        baraban = new TextureAtlas("baraban/baraban.pack");
        kuroks = new TextureAtlas("revolver/kuroks.atlas");
        logoAtlas = new TextureAtlas("logo/logo.pack");
        nav = new TextureAtlas("nav/nav.pack");
        revolverGroup = new Group();
        // StretchViewport maps the fixed 800x480 world onto any window, so every position below is
        // in those world units; the stage takes input from here on, and show sets it again.
        gameStage = new Stage(new StretchViewport(800, 480));
        Gdx.input.setInputProcessor(gameStage);
        gameStage.addActor(background);
        fon = new Texture("bg/fon.png");
        revolver = new Texture("revolver/revolver.png");
        // These regions must be loaded before Kurok, TrueKurok and BarabanAnim are built below,
        // because their constructors size themselves from these regions and from the baraban
        // atlas.
        truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
        kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        // Frame time of 1/15 s over every region in the drum atlas; weaponSelect rebuilds it from
        // the level's atlas.
        barabanAnim = new Animation(1 / 15f, baraban.getRegions());
        elapsedTime += Gdx.graphics.getDeltaTime();
        gamePlay = new TextureRegion(interfaceButton.findRegion("play"));
        gamePlayEng = new TextureRegion(interfaceButtonEng.findRegion("play"));
        secondRu= new TextureRegion(new TextureRegion(new Texture("secondRu.png")));
        secondEng= new TextureRegion(new Texture("secondEng.png"));
        tyl = new TextureRegion(interfaceButton.findRegion("try-your-luck"));
        tylEng = new TextureRegion(interfaceButtonEng.findRegion("try-you-luck"));
        rand = new Random();
        kurok = new Kurok();
        trueKurok = new TrueKurok();
        shootAnim = new ShootAnim();
        barabanGame = new BarabanAnim();
        // Centered origins make the actions in kurokPress turn each part about its middle; 90
        // degrees is the rest angle that kurokPress checks for.
        trueKurok.setOrigin(trueKurok.getWidth() / 2, trueKurok.getHeight() / 2);
        trueKurok.setRotation(90f);
        trueKurok.setPosition(425, 215);
        kurok.setOrigin(kurok.getWidth() / 2, kurok.getHeight() / 2);
        kurok.setPosition(360, 142);
        kurok.setRotation(90f);
        kurok.setTouchable(Touchable.enabled);
        barabanGame.setOrigin(barabanGame.getWidth() / 2, barabanGame.getHeight() / 2);
        barabanGame.setTouchable(Touchable.enabled);
        Boolean[] bs = {game.hud.freeBaraban[0], game.hud.freeBaraban[1], game.hud.freeBaraban[2],
                game.hud.freeBaraban[3], game.hud.freeBaraban[4], game.hud.freeBaraban[5]};
        stateKurok = false;

        // The hammer is the player's trigger. A touch counts only on the player's turn with the
        // round open: it fires the current chamber, hands the turn to the bot at once and starts
        // the bot's spin 3.5 s later, which leaves time for the hammer and shot animations to
        // finish.
        kurok.addListener(new InputListener() {
            public Integer countBS = barabCountBullet;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (playerStep && !game.hud.screenLock) {
                    Gdx.app.log("pess", "Kurok" + kurok.getRotation());

                    kurokPress();

                    float delay = 3.5f;

                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            botBaraban();

                        }
                    }, delay);

                    playerStepText = game.myBundle.get("turn") + namebot;

                    // The bot slides back into view over 3 s with a swing ease while its turn is
                    // pending.
                    bot.addAction(Actions.moveTo(70f, 240f, 3f, Interpolation.swing));
                    playerStep = false;

                }


                // Returning true claims the touch so the stage sends this listener the rest of the
                // gesture.
                return true;
            }


        });



        gameStage.addActor(bot);


        // Children of revolverGroup are placed relative to this point, so the hammer, trigger and
        // revolver coordinates are offsets from it.
        revolverGroup.setPosition(200, 100);

        revolverGroup.addActor(kurok);
        revolverGroup.addActor(trueKurok);
        revolverGroup.addActor(shootAnim);
        // Add order is draw order inside the group: the revolver body covers the hammer and
        // trigger, and the drum is drawn over the revolver.
        revolverOnGame();

        revolverGroup.addActor(barabanGame);
        gameStage.addActor(revolverGroup);

        // Stage order also sets draw and hit order: the spin area and the lock overlay come after
        // the revolver, so the overlay covers it, while the continue, home, sound and vibration
        // buttons are added later and stay above the overlay.
        barRenGame();
        gamelocker();
        homeGame();
        soundOnOff();
        vibroOnOff();
        // Must run after barabanGame exists, since it calls reload on it for the level's drum
        // atlas.
        weaponSelect();

        background.checkLevel();
    }

    /**
     * Draws the revolver body texture; the field is read at draw time, so the texture weaponSelect
     * loads shows without rebuilding the actor.
     */
    class Revolver extends Actor {


        public Revolver() {
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {

            batch.draw(revolver, getX(), getY());
        }


    }

    /**
     * Trigger actor. Its size comes from the region at construction time; later region swaps keep
     * that size.
     */
    class TrueKurok extends Actor {

        float trueKurokX = 0;
        float trueKurokY = 0;

        public TrueKurok() {
            setBounds(trueKurokX, trueKurokY, truekurok.getRegionWidth(), truekurok.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {

            batch.draw(truekurok, this.getX(), this.getY(),  // draw at actor position
                    this.getOriginX(), this.getOriginY(), // scale about origin, which is actor's center
                    this.getWidth(), this.getHeight(),
                    this.getScaleX(), this.getScaleY(),   // scale
                    this.getRotation(), true);                 // rotate about origin
        }


    }

    /**
     * Home button art; homeGame's listener sets and clears its pressed flag.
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
     * Draws nothing: it is an invisible 83x86 touch area that barRenGame places over the drum to
     * start a player spin.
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
     * Continue button for the lock overlay, sized from the language's play art so touches land on
     * the drawn image.
     */
    class GamePlay extends Actor {
        Boolean state = false;

        public GamePlay() {

            // Compares game.hud.lang to the two language tags; for any other value the bounds keep
            // the actor's default zero size.
            if (game.hud.lang == "rus") {
                setBounds(0, 0, gamePlay.getRegionWidth(), gamePlay.getRegionHeight());
            }
            if (game.hud.lang == "eng") {
                setBounds(0, 0, gamePlayEng.getRegionWidth(), gamePlayEng.getRegionHeight());
            }
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {

            // Draws only while the round is locked. After a bot loss (playerStep true) it shows
            // the play art at 480,120; after a player loss it shows the second-chance art at
            // 280,120. setBounds resets the position to 0,0, so setPosition must follow it, and
            // redoing both each frame keeps the hit area on the art shown.
            if (game.hud.screenLock){
            if (game.hud.lang == "rus") {
                if(playerStep) {
                    setBounds(0, 0, gamePlay.getRegionWidth(), gamePlay.getRegionHeight());
                    setPosition(480,120);
                    batch.draw(gamePlay, getX(), getY());
                }else {
                    // Both languages size the second-chance button from secondEng.
                    setBounds(0, 0, secondEng.getRegionWidth(), secondEng.getRegionHeight());
                    setPosition(280,120);
                    batch.draw(secondRu, getX(), getY());
                }
            }
            if (game.hud.lang == "eng") {
                if(playerStep) {
                    setBounds(0, 0, gamePlay.getRegionWidth(), gamePlay.getRegionHeight());
                    setPosition(480,120);
                    batch.draw(gamePlayEng, getX(), getY());
                }else {
                    setBounds(0, 0, secondEng.getRegionWidth(), secondEng.getRegionHeight());
                    setPosition(280,120);
                    batch.draw(secondEng, getX(), getY());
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
     * Muzzle flash played once per shot, one frame per draw call rather than by elapsed time, so
     * its six frames take six rendered frames.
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

            shootAnimation = new Animation(0.1f,
                    shoot.findRegion("shoot1"),
                    shoot.findRegion("shoot2"),
                    shoot.findRegion("shoot3"),
                    shoot.findRegion("shoot4"),
                    shoot.findRegion("shoot5"),
                    shoot.findRegion("shoot6")
            );
            shootAnimation.setPlayMode(Animation.PlayMode.LOOP);

        }

        @Override
        public void draw(Batch batch, float parentAlpha) {


            if (SA) {
                // Drawn at fixed coordinates that ignore the actor's own position; the parent
                // group's transform still applies.
                batch.draw(shootAnimationFrame[i], -550, 95);
                i = i + 1;
                // After the sixth frame the shot's outcome is applied. The turn flag has already
                // passed to the other side, so playerStep true means the bot fired: while its
                // health is positive it takes one off and game.shotkaska plays, otherwise the
                // round locks. Example: a level 8 bot with health 2 goes to 1, then 0, and a third
                // hit locks the round. A player hit always locks it.
                if (i == 6) {
                    SA = false;
                    i = 0;

                    if (bot.getHealth() == 1 && playerStep) {
                        bot.setHealth(bot.getHealth() - 1);
                        game.shotkaska.play();

                    } else if (bot.getHealth() > 1 && playerStep) {
                        bot.setHealth(bot.getHealth() - 1);
                        game.shotkaska.play();
                    } else {
                        game.hud.screenLock = true;
                    }

                }

            }
        }

    }

    /**
     * Hammer actor and the player's touch target; sized from its region at construction and
     * rotated by kurokPress.
     */
    public class Kurok extends Actor {
        float kurokX = 0;
        float kurokY = 0;

        public Kurok() {
            setBounds(kurokX, kurokY, kurokt.getRegionWidth(), kurokt.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {

            batch.draw(kurokt, this.getX(), this.getY(),  // draw at actor position
                    this.getOriginX(), this.getOriginY(), // scale about origin, which is actor's center
                    this.getWidth(), this.getHeight(),
                    this.getScaleX(), this.getScaleY(),   // scale
                    this.getRotation(), true);                 // rotate about origin
        }


    }

    public class BarabanAnim extends Actor {

        /**
         * True while the drum should show the still frame at index i; kurokPress sets it before
         * each pull and clears it when a chamber fires, which brings back the resting region 0.
         */
        public Boolean animateB = false;

        /**
         * Eight-slot table of still drum frames, indexed by i.
         */
        final TextureRegion[] barabanAnimationFrame = new TextureRegion[8];


        /**
         * Still-frame index; empty pulls in kurokPress move it and the end of a spin resets it to
         * 0.
         */
        public Integer i = 0;


        /**
         * Counts drawn spin frames; the spin stops when this reaches 30.
         */
        public Integer z = 0;

        public BarabanAnim() {

            // The table must be filled first, because the bounds are taken from the frame at index
            // 0.
            reload();
            setBounds(0, 0, barabanAnimationFrame[i].getRegionWidth(), barabanAnimationFrame[i].getRegionHeight());


        }

        // Atlases without region "5" only have four frames, which are played twice
        public void reload(){
            // findRegion returns null for a missing name, which is how the four-frame layout is
            // chosen.
            if(baraban.findRegion("5") == null ){
                barabanAnimationFrame[0] = baraban.findRegion("1");
                barabanAnimationFrame[1] = baraban.findRegion("2");
                barabanAnimationFrame[2] = baraban.findRegion("3");
                barabanAnimationFrame[3] = baraban.findRegion("4");
                barabanAnimationFrame[4] = baraban.findRegion("1");
                barabanAnimationFrame[5] = baraban.findRegion("2");
                barabanAnimationFrame[6] = baraban.findRegion("3");
                barabanAnimationFrame[7] = baraban.findRegion("4");
            }else {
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

            // The clock only advances while the drum is drawn, so the spin animation's phase
            // follows this actor's draws.
            elapsedTime += Gdx.graphics.getDeltaTime();
            if (!animateB) {


                batch.draw(baraban.findRegion("0"), 315, 212);

            }
            if (animateB) {
                if (!barabanStateAnim) {
                    // Index 7 wraps to 0 before drawing, so this branch shows slots 0 to 6.
                    if (i == 7) {
                        i = 0;

                    }
                    batch.draw(barabanAnimationFrame[i], 315, 212);
                }

            }

            // Spin branch: each drawn frame rerolls the chamber with nextInt(6), giving 0 to 5, so
            // the chamber in place after a spin is the last frame's roll. After 30 draws it clears
            // the flag and resets i and z; meanwhile it draws the looping atlas animation by
            // elapsedTime.
            if (barabanStateAnim) {
                barabCountBullet = rand.nextInt(6);

                        // Trace: from 0, i goes 1, 2, 3, then 3 drops to 1 and is raised to 2, so
                        // it alternates 2 and 3 until the spin resets it to 0.
                        if (i == 3) {
                            i=1;

                        }

                z = z + 1;
                i = i + 1;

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
     * Zero-size actor that always draws the turn caption and, while the round is locked, the
     * backdrop, the try-your-luck art and the result text chosen by playerStep.
     */
    public class GameLocker extends Actor {

        public GameLocker () {

        }


        @Override
        public void draw(Batch batch, float parentAlpha) {

            game.hud.font2.draw(batch, playerStepText, 0, 450, 250, Align.center, true);

            if(game.hud.screenLock) {

                // Stretches fon over the whole 800x480 world, covering every actor added before
                // this one.
                batch.draw(fon, 0, 0, 0,0,800,480);

                if (game.hud.lang == "rus") {
                    batch.draw(tyl, 230, 390);
                }
                if (game.hud.lang == "eng") {
                    batch.draw(tylEng, 230, 390);
                }


                // playerStep true here means the bot lost, since the shot that ended the round was
                // the bot's.
                if (playerStep) {
                    game.hud.font2.draw(batch, game.myBundle.get("botDead"), 50, 350, 700, Align.center, true);
                    game.hud.font2.draw(batch, game.myBundle.get("tryYouLuck"), 520, 280);
                }
                if (!playerStep) {
                    game.hud.font2.draw(batch, game.myBundle.get("botVictory"), 50, 350, 700, Align.center, true);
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
     * Ends the screen. On a bot loss it unlocks the next level only when this bot's level equals
     * the highest opened level, so replaying an earlier level does not move progress; the count of
     * legend games rises either way, and a missing key reads as 0. Preferences are flushed before
     * dispose, and dispose runs before the switch to the level list.
     */
    public void nextLevel() {

        if (playerStep) {
          if (bot.getLevel() == game.getPrefs().getInteger("openlevel")) {

                    game.getPrefs().putInteger("openlevel", game.getPrefs().getInteger("openlevel") + 1);
                    game.getPrefs().flush();

            }
        }
        game.getPrefs().putInteger("legendgames", game.getPrefs().getInteger("legendgames") + 1);
        game.getPrefs().flush();

        dispose();
        game.setScreen(new LevelSelectScreen(game));
    }

    /**
     * Adds the overlay and the continue button; the button only does anything while the round is
     * locked.
     */
    private void gamelocker() {

        GameLocker gameLocker = new GameLocker();
        final GamePlay gamePlay = new GamePlay();


        gamePlay.setPosition(480, 120);
        gameStage.addActor(gameLocker);
        gamePlay.setTouchable(Touchable.enabled);
        gamePlay.addListener(new InputListener() {
                                   @Override
                                   public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                       Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                                       gamePlay.state = true;

                                       // Three outcomes, after rerolling the chamber: a player
                                       // loss with a stored reward and none spent yet spends one,
                                       // reopens the round and starts a bot turn; a player loss
                                       // with no stored reward asks for a video ad and stays
                                       // locked; anything else, including a bot loss or a second
                                       // player loss, shows an interstitial and leaves through
                                       // nextLevel.
                                       if (game.hud.screenLock) {
                                           barabanSound.play();
                                           barabCountBullet = rand.nextInt(6);
                                           if (game.getRevarded() >= 1 && !playerStep && !rewarded) {
                                               game.setRevarded(game.getRevarded() - 1);
                                               // The bot takes the next turn, and its health is not
                                               // restored.
                                               playerStep = false;
                                               rewarded = true;
                                               game.hud.screenLock = false;
                                               botBaraban();
                                           } else if (game.getRevarded() == 0 && !playerStep && !rewarded) {
                                               game.actionResolver.showVideoAd();
                                           } else {
                                               game.hud.screenLock = false;

                                               game.actionResolver.showOrLoadInterstital();

                                               nextLevel();
                                           }
                                       }

                                       Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                                       return false;
                                   }

                                   @Override
                                   public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                       Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
                                       gamePlay.state = false;
                                   }

                               }
        );
        gameStage.addActor(gamePlay);

    }



    /**
     * Sound toggle at 10,90: flips game.hud.soundOff and starts or stops the shared background
     * music to match.
     */
    private void soundOnOff(){
        SoundBut but = new SoundBut(game);
        but.setPosition(10, 90);
        but.addListener(new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                                if(game.hud.soundOff)

                                {
                                    game.hud.soundOff = false;
                                    game.fonmusic.play();
                                } else {
                                    game.hud.soundOff = true;
                                    game.fonmusic.stop();
                                }

                                return false;
                            }

                        }
        );
        gameStage.addActor(but);

    }

    /**
     * Vibration toggle at 10,170; kurokPress reads game.hud.vibration before vibrating on a shot.
     */
    private void vibroOnOff(){
        VibroBut but = new VibroBut(game);

        but.setPosition(10, 170);

        but.addListener(new InputListener() {
                            @Override
                            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                               if(game.hud.vibration)

                                {game.hud.vibration = false;

                               } else {
                                    game.hud.vibration = true;
                                }

                                return false;
                            }

                        }
        );
        gameStage.addActor(but);

    }

    /**
     * Home button at 10,10, sized 83x86. A touch disposes this screen first, then opens the main
     * menu; a locked round also shows an interstitial.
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
                                       if (game.hud.screenLock) {
                                           game.setScreen(new MainMenuScreen(game));
                                           game.actionResolver.showOrLoadInterstital();
                                       }else {
                                           game.setScreen(new MainMenuScreen(game));
                                       }

                                       Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                                       return false;
                                   }

                                   @Override
                                   public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                                       Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
                                       homeButton.state = false;
                                   }

                               }
        );
        gameStage.addActor(homeButton);
    }


    /**
     * Places the revolver body at the group's origin; the group supplies the on-screen offset.
     */
    private void revolverOnGame() {
        Revolver revolver = new Revolver();

        revolver.setOrigin(revolver.getWidth() / 2, revolver.getHeight() / 2);
        revolver.setPosition(0, 0);
        revolverGroup.addActor(revolver);

    }

    /**
     * Invisible spin area over the drum. It acts only on the player's turn with the round open: it
     * starts the drum sound unless it is already playing and sets barabanStateAnim, which
     * BarabanAnim turns into 30 frames of rerolled chambers.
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
                 if (!game.hud.screenLock) {
                     if (playerStep) {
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

         }
        );
        gameStage.addActor(barRenButton);
    }

    /**
     * Loads the weapon art for the bot's level, with sets mapped out of order: 0 uses the base
     * files, 1 and 2 use sets 2 and 3, 3 uses 6, 4 uses 5, 5 uses 4, 6 to 8 use 7 to 9, and 9 uses
     * 11. Levels outside 0 to 9 keep the constructor's art. Each branch rebuilds barabanAnim, the
     * still frames and both hammer regions, and the actors read these fields when drawing, so none
     * has to be rebuilt.
     */
    public void weaponSelect() {
        // Each branch below replaces the art loaded in the constructor, so that set is freed first.
        if (bot.getLevel() >= 0 && bot.getLevel() <= 9) {
            baraban.dispose(); kuroks.dispose(); revolver.dispose();
        }


        if (bot.getLevel() == 0) {
            baraban = new TextureAtlas("baraban/baraban.pack");
            kuroks = new TextureAtlas("revolver/kuroks.atlas");
            revolver = new Texture("revolver/revolver.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (bot.getLevel() == 1) {
            baraban = new TextureAtlas("baraban/baraban2.pack");
            kuroks = new TextureAtlas("revolver/kuroks2.atlas");
            revolver = new Texture("revolver/revolver2.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (bot.getLevel() == 2) {
            baraban = new TextureAtlas("baraban/baraban3.pack");
            kuroks = new TextureAtlas("revolver/kuroks3.atlas");
            revolver = new Texture("revolver/revolver3.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (bot.getLevel() == 5) {
            baraban = new TextureAtlas("baraban/baraban4.pack");
            kuroks = new TextureAtlas("revolver/kuroks4.pack");
            revolver = new Texture("revolver/revolver4.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (bot.getLevel() == 4) {
            baraban = new TextureAtlas("baraban/baraban5.pack");
            kuroks = new TextureAtlas("revolver/kuroks5.pack");
            revolver = new Texture("revolver/revolver5.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (bot.getLevel() == 3) {
            baraban = new TextureAtlas("baraban/baraban6.pack");
            kuroks = new TextureAtlas("revolver/kuroks6.atlas");
            revolver = new Texture("revolver/revolver6.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (bot.getLevel() == 6) {
            baraban = new TextureAtlas("baraban/baraban7.pack");
            kuroks = new TextureAtlas("revolver/kuroks7.pack");
            revolver = new Texture("revolver/revolver7.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (bot.getLevel() == 7) {
            baraban = new TextureAtlas("baraban/baraban8.pack");
            kuroks = new TextureAtlas("revolver/kuroks8.pack");
            revolver = new Texture("revolver/revolver8.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));

        }
        if (bot.getLevel() == 8) {
            baraban = new TextureAtlas("baraban/baraban9.pack");
            kuroks = new TextureAtlas("revolver/kuroks9.pack");
            revolver = new Texture("revolver/revolver9.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));

        }
        if (bot.getLevel() == 9) {
            baraban = new TextureAtlas("baraban/baraban11.pack");
            kuroks = new TextureAtlas("revolver/kuroks11.pack");
            revolver = new Texture("revolver/revolver11.png");
            barabanAnim = new Animation(1 / 15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));

        }



    }

    /**
     * Runs the bot's turn, but only while a GameLegendScreen is current and the round is open, so
     * a delayed call after a loss does nothing. It plays the next voice clip, spins the drum, and
     * 1.5 s later pulls the trigger, hands the turn to the player, slides the bot to x -125 and
     * updates the caption.
     */
    public void botBaraban() {
        if(game.getScreen() instanceof GameLegendScreen && !game.hud.screenLock) {

            if (ibs == 1) {botGame1.play();}
            if (ibs == 2) {botGame2.play();}

            // Voice cycle: ibs 1 plays clip 1 and becomes 2, 2 plays clip 2 and becomes 3, and 3
            // plays clip 3 and goes back to 1.
            if (ibs == 3) {botGame3.play();
                ibs = 1;}
                else if (ibs == 1 || ibs == 2){ibs = ibs + 1;}

            if (!barabanSound.isPlaying()) {
                barabanSound.play();
            }
                barabanStateAnim = true;
                float delay = 1.5f;

                Timer.schedule(new Timer.Task() {

                    @Override
                    public void run() {
                        // kurokPress runs before playerStep turns true, so the pull counts as the
                        // bot's: a fired chamber plays botDead here, and ShootAnim, finishing
                        // later, sees playerStep true and charges the bot.
                        kurokPress();

                        playerStep = true;

                        bot.addAction(Actions.moveTo(-125f, 240f, 3f, Interpolation.swing));

                        playerStepText = game.myBundle.get("turn") + game.myBundle.get("player");
                    }
                }, delay);

            Gdx.app.log("Bot", " Android bot prokrutil baraban");
        } }


    /**
     * One trigger pull for whoever's turn it is: it animates the hammer and trigger, tests chamber
     * barabCountBullet in game.hud.freeBaraban and moves on to the next chamber. The pull is
     * ignored unless this screen type is current, the round is open and the hammer sits exactly at
     * its 90-degree rest angle, so a press during the hammer's 0.65 s swing does nothing.
     */
    public void kurokPress() {
        if (game.getScreen() instanceof GameLegendScreen) {

            if (!stateKurok && kurok.getRotation() == 90f && !game.hud.screenLock) {




                // Hammer goes to 150 in 0.25 s and back to 90 in 0.4 s; the trigger goes to 77 in
                // 0.2 s and back in 0.1 s. Each part gets its own sequence so both swing at once.
                RotateToAction rotateKurok = new RotateToAction();
                RotateToAction rotateKurokBack = new RotateToAction();
                RotateToAction rotateTrueKurok = new RotateToAction();
                RotateToAction rotateTrueKurokBack = new RotateToAction();
                SequenceAction revolverAction = new SequenceAction();
                SequenceAction revolverActionTk = new SequenceAction();


                rotateKurok.setRotation(150f);
                rotateKurok.setDuration(0.25f);
                rotateKurok.reset();

                rotateKurokBack.setRotation(90f);
                rotateKurokBack.setDuration(0.4f);
                rotateKurokBack.reset();

                rotateTrueKurok.setRotation(77);
                rotateTrueKurok.setDuration(0.2f);
                rotateTrueKurok.reset();

                rotateTrueKurokBack.setRotation(90f);
                rotateTrueKurokBack.setDuration(0.1f);
                rotateTrueKurokBack.reset();

                revolverAction.addAction(rotateKurok);
                revolverAction.addAction(rotateKurokBack);

                revolverActionTk.addAction(rotateTrueKurok);
                revolverActionTk.addAction(rotateTrueKurokBack);

                kurok.addAction(revolverAction);
                trueKurok.addAction(revolverActionTk);




                // Wraps the index after the sixth chamber. Example: index 5 is tested and advanced
                // to 6, so the next pull tests 0.
                if (barabCountBullet == 6) {
                    barabCountBullet = 0;
                }

                barabanGame.animateB = true;

                // A loaded chamber fires. In freeGame mode the chamber is emptied so it cannot
                // fire again; in other modes it stays loaded. The voice depends on who pulled: a
                // player pull plays botVictory, a bot pull plays botDead. Clearing animateB
                // returns the drum to its resting frame, and SA starts the flash whose last frame
                // settles the outcome.
                if (game.hud.freeBaraban[barabCountBullet]) {

                    if (game.hud.gameMode == "freeGame") {
                        game.hud.freeBaraban[barabCountBullet] = false;
                    }

                    probI = rand.nextInt(44);
                    quizI = rand.nextInt(40);

                    if (game.hud.vibration) {
                        Gdx.input.vibrate(1000);

                    }
                    if(playerStep){
                        botVictory.play();}
                    else {botDead.play();}
                    shot.play();
                    barabanGame.animateB = false;

                    shootAnim.SA = true;
                } else {


                    // Empty chamber: the still frame steps on. Trace: i 0 becomes 1, 1 becomes 2,
                    // 2 becomes 3, and 3 is reset to 0 then raised to 1, so after the first pass
                    // it cycles 1, 2, 3.
                    if (barabanGame.i == 3) {
                        barabanGame.i = 0;
                    }
                    if (barabanGame.i < 3) {
                        barabanGame.i = barabanGame.i + 1;
                    }

                    osecka.play();
                }

                // Advances even after a chamber fired, so the next pull always tests the following
                // chamber.
                barabCountBullet = barabCountBullet + 1;
                stateKurok = false;



            } else if (stateKurok) {

            }

        }
    }


    /**
     * Each frame steps every actor's actions, which drives the hammer rotations and the bot's
     * slide, then draws the stage; the frame-counted spin and shot animations advance during these
     * draws.
     */
    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        gameStage.act(delta);
        gameStage.draw();
        Gdx.app.log("GameScreen", "GameRevolver" + barabCountBullet + game.hud.gameMode);
    }

    @Override
    public void resize(int width, int height) {

    }

    /**
     * Starts the round: the bot's first turn is scheduled 2 s out and input goes to this stage.
     */
    @Override
    public void show() {

        float delay = 2f;

        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                    botBaraban();

            }
        }, delay);
        // oneShoot mode loads exactly chamber 1 for the round; other modes keep whatever
        // game.hud.freeBaraban already holds.
        if (game.hud.gameMode == "oneShoot") {
            game.hud.freeBaraban[0] = false;
            game.hud.freeBaraban[1] = true;
            game.hud.freeBaraban[2] = false;
            game.hud.freeBaraban[3] = false;
            game.hud.freeBaraban[4] = false;
            game.hud.freeBaraban[5] = false;
        }

        // Clears a lock left in the shared hud by an earlier round; with it still set, the overlay
        // would cover the new round and botBaraban would skip the bot's turn.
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
     * Frees the atlases, textures and sounds this screen created and nulls several fields, so the
     * screen must not be drawn again; nextLevel and the home button call it just before switching
     * screens.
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
        kurokt.getTexture().dispose();
        kurokt = null;
        truekurok.getTexture().dispose();
        truekurok = null;
        home.getTexture().dispose();
        home = null;

        gamePlay.getTexture().dispose();
        gamePlay=null;
        gamePlayEng.getTexture().dispose();
        gamePlayEng=null;
        tyl=null;
        tylEng=null;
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
        secondRu.getTexture().dispose();
        secondEng.getTexture().dispose();

        barabanGame = null;
    }


}
