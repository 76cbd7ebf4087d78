/*
 * Runs one game of Russian roulette against an on-screen bot on a libGDX Stage. The bot and the
 * player take turns. show() starts the bot's first turn after 2 s, and botBaraban spins the
 * cylinder and pulls the trigger 1.5 s later, which hands the turn to the player. The player's
 * hammer tap calls kurokPress and schedules the bot's next turn. kurokPress checks
 * game.hud.freeBaraban at barabCountBullet: a true entry fires, and the shoot animation then
 * raises game.hud.screenLock, which shows the round-end overlay until the play button starts a new
 * round. The turn, chamber and lock state live in playerStep, barabCountBullet, barabanStateAnim
 * and the shared game.hud, and the timers, listeners and draw methods all read and write them.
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
import com.dorrinex.rr.actors.BarabanBut;
import com.dorrinex.rr.actors.Bot;
import com.dorrinex.rr.actors.SoundBut;
import com.dorrinex.rr.actors.VibroBut;
import com.dorrinex.rr.screen.FreeGameStartScreen;
import com.dorrinex.rr.screen.menu.MainMenuScreen;
import com.dorrinex.rr.utill.QuizGenerator;

import java.util.Random;

public class GameBotScreen implements Screen {
    private Animation shootAnimation;
    /**
     * Animation clock in seconds for barabanAnim. BarabanAnim.draw adds the frame delta on every
     * draw, whether or not a spin is playing, so a spin starts from wherever the clock has
     * reached.
     */
    private float elapsedTime = 110;
    /**
     * True while the cylinder spin plays. botBaraban and the invisible spin button set it, and
     * BarabanAnim.draw clears it after 30 drawn frames.
     */
    Boolean barabanStateAnim = false;

    Random rando = new Random();
    /**
     * Index into game.hud.freeBaraban of the chamber the next pull checks, from 0 to 5. kurokPress
     * advances it after each pull and wraps 6 back to 0 before the next lookup.
     */
    public Integer barabCountBullet = rando.nextInt(6);
    /**
     * A Music rather than a Sound, so the spin paths can ask isPlaying and skip restarting it
     * while it still plays.
     */
    final Music barabanSound = Gdx.audio.newMusic(Gdx.files.internal("sound/baraban.mp3"));
    /**
     * Drawn here from 0..43 and 0..39, and redrawn with the same bounds on every live shot in
     * kurokPress.
     */
    public Integer probI = rando.nextInt(44);
    public Integer quizI = rando.nextInt(40);
    /**
     * Stands at 70,220 while the bot holds the turn and slides to -125,220 during the player's
     * turn.
     */
    Bot bot = new Bot(new TextureAtlas("bots/standart/bot-talk.pack"), 0.05f);
    /**
     * Picks which of the three bot voice lines botBaraban plays next, cycling 1, 2, 3 and back to
     * 1.
     */
    int ibs;
    /**
     * True only during the player's turn. The round-end overlay also reads it to tell who fired
     * the live round.
     */
    Boolean playerStep;
    String playerStepText;
    public BackGround background;
    QuizGenerator quiz;
    RussianRoulette game;
    private OrthographicCamera gamecam;
    private Random rand;
    Sound osecka;
    Sound shot;
    Sound botDead;
    Sound botVictory;
    Sound botGame1;
    Sound botGame2;
    Sound botGame3;
    // the player's pending bot turn, which the play button cancels
    Timer.Task botBarabanTask;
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
    private Animation barabanAnim;
    private TextureRegion home;
    private TextureRegion gamePlay;
    private TextureRegion gamePlayEng;
    private TextureRegion tyl;
    private TextureRegion tylEng;
    Kurok kurok;
    TrueKurok trueKurok;
    ShootAnim shootAnim;
    public BarabanAnim barabanGame;
    public Boolean stateKurok;
    /**
     * Order matters here. The regions the actor constructors read (kurokt, truekurok, the shoot
     * and baraban atlases) are loaded before the actors are built. weaponSelect runs last because
     * it calls barabanGame.reload and swaps the art those actors draw.
     */
    public GameBotScreen(final RussianRoulette game) {
        bot.setPosition(70, 220);
        ibs = 1;

        playerStep = false;
        // Holds the bot-turn text until botBaraban's delayed task swaps in game.lang.playerStepP
        // for the player's turn.
        playerStepText = game.lang.playerStep;
        background = new BackGround(game);
        quiz = new QuizGenerator();
        this.game=game;
        this.gamecam = new OrthographicCamera();
        this.rand=new Random();
        game.actionResolver.yandexEvent("Игра-с-Ботом", "{\"Тип\":\"Игра-с-ботом\"}");

        osecka = Gdx.audio.newSound(Gdx.files.internal("sound/shelchok.mp3"));
        shot = Gdx.audio.newSound(Gdx.files.internal("sound/shot.mp3"));
        botDead = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/dead.mp3"));
        botVictory = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/victory.mp3"));
        botGame1 = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/game1.mp3"));
        botGame2 = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/game2.mp3"));
        botGame3 = Gdx.audio.newSound(Gdx.files.internal("sound/bot/stan/game3.mp3"));
        interfaceButtonEng =new TextureAtlas("button/eng.pack");
        interfaceButton =new TextureAtlas("button/rus.pack");
        shoot =new TextureAtlas("shoot/shoot.pack");
        baraban =new TextureAtlas("baraban/baraban.pack");
        kuroks =new TextureAtlas("revolver/kuroks.atlas");
        logoAtlas=new TextureAtlas("logo/logo.pack");
        nav = new TextureAtlas("nav/nav.pack");
        revolverGroup = new Group();


        // Every coordinate in this class is in this 800x480 virtual space, which is stretched to
        // fill the window.
        gameStage = new Stage(new StretchViewport(800,480));
        // show() sets the same processor again, so input keeps reaching the stage after returning
        // to this screen.
        Gdx.input.setInputProcessor(gameStage);

        // Added first, so it draws beneath every later actor.
        gameStage.addActor(background);
        fon = new Texture("bg/fon.png");
        revolver = new Texture("revolver/revolver.png");
        truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
        kurokt = new TextureRegion(kuroks.findRegion("kurok"));

        // 1/15 s per frame over every region in the cylinder atlas. It is only used while a spin
        // plays, looked up with elapsedTime.
        barabanAnim = new Animation(1/15f, baraban.getRegions());
        elapsedTime += Gdx.graphics.getDeltaTime();


        gamePlay = new TextureRegion(interfaceButton.findRegion("play"));
        gamePlayEng = new TextureRegion(interfaceButtonEng.findRegion("play"));
        tyl = new TextureRegion(interfaceButton.findRegion("try-your-luck"));
        tylEng = new TextureRegion(interfaceButtonEng.findRegion("try-you-luck"));


        rand=new Random();
        kurok = new Kurok();
        trueKurok = new TrueKurok();
        shootAnim = new ShootAnim();
        barabanGame = new BarabanAnim();




        // Each hammer part pivots about its own centre.
        trueKurok.setOrigin(trueKurok.getWidth()/2, trueKurok.getHeight()/2);
        // 90 degrees is the resting angle for both hammer parts. kurokPress only fires while kurok
        // sits at exactly 90, which blocks new pulls until the previous swing has returned.
        trueKurok.setRotation(90);
        trueKurok.setPosition(425,215);
        kurok.setOrigin(kurok.getWidth()/2,kurok.getHeight()/2);
        // Positions are relative to revolverGroup, which sits at 200,100 on the stage.
        kurok.setPosition(360,142);
        kurok.setRotation(90);
        kurok.setTouchable(Touchable.enabled);
        barabanGame.setOrigin(barabanGame.getWidth()/2, barabanGame.getHeight()/2);
        barabanGame.setTouchable(Touchable.enabled);
        Boolean[] bs = {game.hud.freeBaraban[0],
                game.hud.freeBaraban[1],
                game.hud.freeBaraban[2],
                game.hud.freeBaraban[3],
                game.hud.freeBaraban[4],
                game.hud.freeBaraban[5]};
        stateKurok = false;


        /*
      Спуск курка игроком
         */
        kurok.addListener(new InputListener()
        {
            public Integer countBS = barabCountBullet;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Taps do nothing during the bot's turn or while the round-end overlay is up.
                if(playerStep && !game.hud.screenLock) {
                    Gdx.app.log("pess", "Kurok" + kurok.getRotation());
                    kurokPress();
                    // The 3.5 s delay lets the hammer and any shot animation finish. If the shot
                    // ended the round, screenLock is set by then and botBaraban returns early; the
                    // play button cancels the task when it starts the next round sooner.
                    float delay = 3.5f; // seconds
                    botBarabanTask = Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            botBaraban();
                        }
                    }, delay);
                    playerStepText = game.lang.playerStep;
                    // Slides the bot back on screen over 3 s as the turn returns to it.
                    bot.addAction(Actions.moveTo(70, 220, 3, Interpolation.swing));
                    // This is cleared after kurokPress on purpose. The shot sound reads playerStep
                    // as true, so it plays the bot's victory line. The round-end overlay, drawn
                    // once the shoot animation ends, reads it as false and shows the bot's victory
                    // text.
                    playerStep = false;
                }
                // Returning true claims the touch, so the stage routes the rest of that touch to
                // this listener.
                return true;
            }

        });

        gameStage.addActor(bot);
        revolverGroup.setPosition(200,100);

        // Children draw in the order added: hammer, trigger part, muzzle flash, revolver body,
        // then the cylinder. The body covers the hammer parts where they overlap, and the cylinder
        // draws over the body.
        revolverGroup.addActor(kurok);
        revolverGroup.addActor(trueKurok);
        revolverGroup.addActor(shootAnim);
        revolverOnGame();

        revolverGroup.addActor(barabanGame);
        gameStage.addActor(revolverGroup);
        // The order of these calls fixes the stage draw order. The round-end overlay comes after
        // the bot and revolver, so it covers them. The play, home, sound, cylinder and vibration
        // buttons are added after it, so they stay visible and touchable above it.
        barRenGame();
        gamelocker();
        homeGame();
        soundOnOff();
        barabanButGame();
        vibroOnOff();

        weaponSelect();
        background.checkLevel();

    }

    /*
       Оружие
        */
    private void revolverOnGame() {
        // This local shadows the revolver texture field only inside this method. Revolver.draw
        // still reads the field, so the art set by weaponSelect is what appears.
        Revolver revolver = new Revolver();
        revolver.setOrigin(revolver.getWidth()/2, revolver.getHeight()/2);
        revolver.setPosition(0,0);
        revolverGroup.addActor(revolver);
    }

    /**
     * Has no size set, so it takes no touches. It draws the current revolver texture at its own
     * position, 0,0 inside the group.
     */
    class Revolver extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(revolver, this.getX(), this.getY());
        }



    }

      /*
       Включение/выключение звука
        */

    private void soundOnOff(){
        SoundBut but = new SoundBut(game);
        but.setPosition(10,90);


        but.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // Flips the shared soundOff flag and starts or stops game.fonmusic to match.
                if(game.hud.soundOff){
                    game.hud.soundOff = false;
                    game.fonmusic.play();
                }else{
                    game.hud.soundOff = true;
                    game.fonmusic.stop();
                }
                return false;
            }
        } );


        gameStage.addActor(but);
    }
     /*
       Включение/выключение вибро
        */
    private void vibroOnOff(){
        VibroBut but = new VibroBut(game);
        but.setPosition(10,170);


        but.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // kurokPress reads this flag before vibrating on a live shot.
                if(game.hud.vibration){
                    game.hud.vibration = false;
                }else{
                    game.hud.vibration = true;
                }
                return false;
            }
        } );


        gameStage.addActor(but);
    }
    /*
       кнопка домой
        */
    private void homeGame(){
        home = new TextureRegion(nav.findRegion("home"));
        HomeButton homeButton = new HomeButton();
        homeButton.setSize(83,86);
        homeButton.setPosition(10,10);
        homeButton.setTouchable(Touchable.enabled);

        homeButton.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                homeButton.state = true;
                // The screen is disposed before switching. Any pending bot-turn task then sees
                // that game.getScreen() is another screen, so botBaraban and kurokPress return
                // without acting.
                dispose();
                game.setScreen(new MainMenuScreen(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
                homeButton.state = false;
            }
        } );

        gameStage.addActor(homeButton);
    }
    class HomeButton extends Actor {
        Boolean state = false;
        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(home, this.getX(), this.getY());
        }
        @Override
        public void act(float delta) {
            super.act(delta);
        }
    }
        /*
       Кнопка Baraban
        */

    private void barabanButGame(){
        BarabanBut barabanBut = new BarabanBut(game);
        barabanBut.setPosition(10, 250);


        barabanBut.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // Only free-game mode leaves to the free-game start screen. In other modes the
                // touch does nothing.
                if(game.hud.gameMode=="freeGame") {
                    dispose();
                    game.setScreen(new FreeGameStartScreen(game));
                }
                return false;
            }
        } );


        gameStage.addActor(barabanBut);
    }

    /*
       Текст хода и экран с итогом раунда
     */
    public class GameLocker extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            // The turn text is centred in a 250-wide box starting at x 0, y 450, wrapping if
            // needed. It is drawn first, so the overlay below covers it while the round is locked.
            game.hud.font2.draw(batch, playerStepText, 0,450,250,Align.center, true);
            if(game.hud.screenLock) {
                // Draws fon's 800x480 source region unscaled at the origin, which exactly fills
                // the virtual viewport.
                batch.draw(fon,0,0,0,0, 800, 480);
                if(game.hud.lang=="rus") {
                    batch.draw(tyl, 230, 390);
                }
                if(game.hud.lang=="eng") {
                    batch.draw(tylEng, 230, 390);
                }
            // playerStep at lock time shows who fired the live round. The bot's delayed task sets
            // it true right after the bot's own pull, while the player's tap clears it right after
            // theirs.
            if(playerStep){
                game.hud.font2.draw(batch,  game.myBundle.get("botDead"),50,350,700,Align.center, true);
                game.hud.font2.draw(batch,  game.myBundle.get("tryYouLuck"),520,280);
            }
            if(!playerStep){
                game.hud.font2.draw(batch,  game.myBundle.get("botVictory"),50,350,700,Align.center, true);
                game.hud.font2.draw(batch,  game.myBundle.get("tryYouLuck"),520,280);
            }

            }
        }
        @Override
        public void act(float delta) {
            super.act(delta);
        }
    }
    /*
       поднятие скрина с помощью кнопки играть
     */
    private void gamelocker(){
        // This actor has zero size, so it never takes touches. The screenLock checks in the
        // handlers are what keep the revolver idle while the overlay shows.
        GameLocker gameLocker = new GameLocker();
        final GamePlay gamePlay = new GamePlay();
        // Bounds come from the play image of the current language, and this sets only the
        // position.
        gamePlay.setPosition(480,120);

        gameStage.addActor(gameLocker);
        gamePlay.setTouchable(Touchable.enabled);
        gamePlay.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                gamePlay.state = true;
                // The button stays in the stage when hidden, so this check is what keeps a tap
                // during play from restarting the round.
                if(game.hud.screenLock) {
                    game.actionResolver.showOrLoadInterstitalYandex();
                    barabanSound.play();
                    // A new random start chamber from 0 to 5. freeBaraban is left as it is, so in
                    // free-game mode a chamber fired earlier stays empty.
                    barabCountBullet=rand.nextInt(6);
                    // The unlock must come before botBaraban, which returns early while locked.
                    // playerStep is false so the bot's coming pull counts as the bot's.
                    game.hud.screenLock=false;
                    playerStep = false;
                    if (botBarabanTask != null) botBarabanTask.cancel();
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
        } );
        gameStage.addActor(gamePlay);
    }

    class GamePlay extends Actor {
        Boolean state = false;
        public GamePlay() {
            if(game.hud.lang=="rus") {
                setBounds(0, 0,
                        gamePlay.getRegionWidth(), gamePlay.getRegionHeight());
            }
            if(game.hud.lang=="eng") {
                setBounds(0, 0,
                        gamePlayEng.getRegionWidth(), gamePlayEng.getRegionHeight());
            }
        }
        @Override
        public void draw(Batch batch, float parentAlpha) {
            // Drawn only while the round is locked. Between rounds the actor is invisible but
            // still receives taps.
            if(game.hud.screenLock) {
                if (game.hud.lang == "rus") {
                    batch.draw(gamePlay, getX(), getY());
                }
                if (game.hud.lang == "eng") {
                    batch.draw(gamePlayEng, getX(), getY());
                }
            }
        }
        @Override
        public void act(float delta) {
            super.act(delta);
        }
    }

    /*
       Включение анимации барабана
     */
    class BarRenButton extends Actor {
        /**
         * Draws nothing. The actor is only the invisible 83x86 touch area that barRenGame places
         * over the cylinder.
         */
        @Override
        public void draw(Batch batch, float parentAlpha) {
        }
        @Override
        public void act(float delta) {
            super.act(delta);
        }
    }
    private void barRenGame(){
        home = new TextureRegion(nav.findRegion("home"));
        BarRenButton barRenButton = new BarRenButton();
        barRenButton.setSize(83,86);
        // The cylinder frames are drawn at 315,212 inside revolverGroup at 200,100, which is
        // 515,312 on the stage. This area at 520,315 therefore sits over the cylinder.
        barRenButton.setPosition(520,315);
        barRenButton.setTouchable(Touchable.enabled);

        barRenButton.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // Spinning is allowed only on the player's turn and while unlocked. Every spin
                // frame rerolls barabCountBullet, so a spin changes which chamber the next pull
                // checks.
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
        } );
        gameStage.addActor(barRenButton);
    }
    /**
     * Draws the cylinder at 315,212 in revolverGroup in one of three modes. It shows the still
     * region "0" when animateB is false, frame i when animateB is true and no spin plays, and the
     * looping barabanAnim during a spin. These can overlap: during a spin with animateB false, the
     * still image is drawn first and the spin frame over it.
     */
    public class BarabanAnim extends Actor {
        /**
         * kurokPress sets this true on each pull and false on a live shot.
         */
        public Boolean animateB = false;
        final TextureRegion[] barabanAnimationFrame = new TextureRegion[8];
        /**
         * i is the frame index into barabanAnimationFrame. z counts the drawn frames of the
         * current spin.
         */
        public Integer i = 0;
        public Integer z = 0;

        public BarabanAnim() {
            // Must run before setBounds, which sizes the actor from frame i.
            reload();
            setBounds(0, 0,
                    barabanAnimationFrame[i].getRegionWidth(), barabanAnimationFrame[i].getRegionHeight());
        }
        public void reload(){
            // Weapons 1 to 4 and 6 to 9 repeat regions 1 to 4 twice. Weapons 0 and 5 run 7, 6, 5,
            // 0 and then 1 to 4. Any other value leaves the array as it was.
            if (game.hud.curretWeapon==1 || game.hud.curretWeapon==2|| game.hud.curretWeapon==3|| game.hud.curretWeapon==4|| game.hud.curretWeapon==6|| game.hud.curretWeapon==7|| game.hud.curretWeapon==8|| game.hud.curretWeapon==9) {
                barabanAnimationFrame[0] = baraban.findRegion("1");
                barabanAnimationFrame[1] = baraban.findRegion("2");
                barabanAnimationFrame[2] = baraban.findRegion("3");
                barabanAnimationFrame[3] = baraban.findRegion("4");
                barabanAnimationFrame[4] = baraban.findRegion("1");
                barabanAnimationFrame[5] = baraban.findRegion("2");
                barabanAnimationFrame[6] = baraban.findRegion("3");
                barabanAnimationFrame[7] = baraban.findRegion("4");
            }
            if (game.hud.curretWeapon==0 || game.hud.curretWeapon==5) {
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
            // The delta comes from Gdx.graphics rather than act, and it is added on every draw,
            // including when no spin plays.
            elapsedTime += Gdx.graphics.getDeltaTime();
            if(!animateB){
                batch.draw(baraban.findRegion("0"),315, 212);
            }
            // In the shown code i stays within 0..3. kurokPress cycles it 1, 2, 3, 1 on empty
            // pulls, and a finished spin resets it to 0, so the 7-to-0 wrap is a bound on the
            // eight-slot array.
            if (animateB && barabanStateAnim == false) {
                if (i==7){
                    i=0;
                }
                batch.draw(barabanAnimationFrame[i], 315, 212);
            }
            // Here i steps 1, 2, 3 and back to 1, and z counts drawn frames. The drawn image comes
            // from elapsedTime, not i.
            if (barabanStateAnim == true) {
                barabCountBullet = rand.nextInt(6);
                if (i == 3) {
                    i = 1;
                }
                z++;
                i++;
                // The spin ends after 30 drawn frames, so its length depends on the frame rate
                // rather than on seconds.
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
     * Loads the cylinder atlas, hammer atlas and revolver texture for game.hud.curretWeapon. Each
     * branch rebuilds barabanAnim from the new atlas and re-picks the cylinder frames. The hammer
     * regions are swapped too, and since Kurok and TrueKurok draw through kurokt and truekurok
     * each frame, they show the new art. A value outside 0..9 keeps the set loaded in the
     * constructor.
     */
    public void weaponSelect(){
        // Each branch below replaces the art loaded in the constructor, so that set is freed first.
        if (game.hud.curretWeapon >= 0 && game.hud.curretWeapon <= 9) {
            baraban.dispose(); kuroks.dispose(); revolver.dispose();
        }
        if(game.hud.curretWeapon ==0){
            baraban =new TextureAtlas("baraban/baraban.pack");
            kuroks =new TextureAtlas("revolver/kuroks.atlas");
            revolver = new Texture("revolver/revolver.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }

        if(game.hud.curretWeapon ==1){
            baraban =new TextureAtlas("baraban/baraban2.pack");
            kuroks =new TextureAtlas("revolver/kuroks2.atlas");
            revolver = new Texture("revolver/revolver2.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon ==2){
            baraban =new TextureAtlas("baraban/baraban3.pack");
            kuroks =new TextureAtlas("revolver/kuroks3.atlas");
            revolver = new Texture("revolver/revolver3.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon ==3){
            baraban =new TextureAtlas("baraban/baraban4.pack");
            kuroks =new TextureAtlas("revolver/kuroks4.pack");
            revolver = new Texture("revolver/revolver4.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon ==4){
            baraban =new TextureAtlas("baraban/baraban5.pack");
            kuroks =new TextureAtlas("revolver/kuroks5.pack");
            revolver = new Texture("revolver/revolver5.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon ==5){
            baraban =new TextureAtlas("baraban/baraban6.pack");
            kuroks =new TextureAtlas("revolver/kuroks6.atlas");
            revolver = new Texture("revolver/revolver6.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon ==6){
            baraban =new TextureAtlas("baraban/baraban7.pack");
            kuroks =new TextureAtlas("revolver/kuroks7.pack");
            revolver = new Texture("revolver/revolver7.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon ==7){
            baraban =new TextureAtlas("baraban/baraban8.pack");
            kuroks =new TextureAtlas("revolver/kuroks8.pack");
            revolver = new Texture("revolver/revolver8.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon ==8){
            baraban =new TextureAtlas("baraban/baraban9.pack");
            kuroks =new TextureAtlas("revolver/kuroks9.pack");
            revolver = new Texture("revolver/revolver9.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if(game.hud.curretWeapon ==9){
            baraban =new TextureAtlas("baraban/baraban11.pack");
            kuroks =new TextureAtlas("revolver/kuroks11.pack");
            revolver = new Texture("revolver/revolver11.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());
            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
            kurokt = new TextureRegion(kuroks.findRegion("kurok"));
        }
    }
    /**
     * One bot turn. It runs only while this screen is current and unlocked, so a turn scheduled
     * before leaving the screen or before a round ended does nothing.
     */
    public void botBaraban(){
        if(game.getScreen() == GameBotScreen.this && !game.hud.screenLock) {
        // Plays voice line ibs, then advances it. For example, ibs 2 plays the second line and
        // becomes 3, and ibs 3 plays the third and resets to 1.
        if(ibs == 1){
            botGame1.play();
            // Each voice line switches the bot to a freshly loaded talking atlas.
            bot.changeState( new TextureAtlas("bots/standart/bot-talk.pack"));

        }
        if(ibs == 2){
            botGame2.play();
            bot.changeState( new TextureAtlas("bots/standart/bot-talk.pack"));
        }
        if(ibs == 3){
            botGame3.play();
            bot.changeState( new TextureAtlas("bots/standart/bot-talk.pack"));
            ibs = 1;
        }else if(ibs == 1 || ibs == 2){
            ibs++;
        }


            if (!barabanSound.isPlaying()) {
                barabanSound.play();
            }
            // Starts the spin. Each drawn spin frame rerolls barabCountBullet, so the bot's pull
            // checks a random chamber.
            barabanStateAnim = true;
            float delay = 1.5f;
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() {
                    // The pull runs while playerStep is still false, so a live chamber plays
                    // botDead. playerStep is then set true, and the overlay reads it as the bot
                    // having fired.
                    kurokPress();
                    playerStep = true;
                    // Slides the bot off to the left over 3 s and shows the player-turn text.
                    bot.addAction(Actions.moveTo(-125, 220, 3, Interpolation.swing));
                    playerStepText = game.lang.playerStepP;
                    bot.changeState( new TextureAtlas("bots/standart/bot-stand.pack"));
                }
            }, delay);
            Gdx.app.log("Bot", " Android bot prokrutil baraban");
        }
    }
    /*
     Логика игры
      */
    public void kurokPress(){
        // The screen check stops timer tasks still pending after this screen was replaced from
        // acting on it.
        if(game.getScreen() == GameBotScreen.this) {
            // The pull needs the hammer at rest at exactly 90 degrees and an unlocked round. A tap
            // during the 0.65 s swing finds another angle and is ignored.
            if ((stateKurok == false && kurok.getRotation() == 90 && !game.hud.screenLock)) {
                RotateToAction rotateKurok = new RotateToAction();
                RotateToAction rotateKurokBack = new RotateToAction();
                RotateToAction rotateTrueKurok = new RotateToAction();
                RotateToAction rotateTrueKurokBack = new RotateToAction();

                SequenceAction revolverAction = new SequenceAction();
                SequenceAction revolverActionTk = new SequenceAction();

                // The hammer swings to 150 in 0.25 s and back to 90 in 0.4 s. The trigger part
                // dips to 77 in 0.2 s and back in 0.1 s. The two sequences run at the same time on
                // separate actors.
                rotateKurok.setRotation(150);
                rotateKurok.setDuration(.25f);
                rotateKurok.reset();
                rotateKurokBack.setRotation(90);
                rotateKurokBack.setDuration(.4f);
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

                // Wraps after the last chamber. For example, a pull on chamber 5 leaves 6, which
                // becomes 0 here on the next pull.
                if (barabCountBullet == 6) {
                    barabCountBullet = 0;
                }
                barabanGame.animateB = true;
                // A true entry is a loaded chamber and fires.
                if (game.hud.freeBaraban[barabCountBullet]) {
                    // Only free-game mode empties the fired chamber. Other modes keep their loaded
                    // chamber for the next round.
                    if (game.hud.gameMode == "freeGame") {
                        game.hud.freeBaraban[barabCountBullet] = false;
                    }
                    probI = rand.nextInt(44);
                    quizI = rand.nextInt(40);
                    // Vibrates for 1000 ms when the player has vibration on.
                    if (game.hud.vibration == true) {
                        Gdx.input.vibrate(1000);
                    }
                    // playerStep true means the player fired, so the bot's victory line plays.
                    // Otherwise the bot fired and its death line plays.
                    if (playerStep) {
                        botVictory.play();
                    } else {
                        botDead.play();
                    }

                    shot.play();
                    // Stops the cylinder frames and starts the muzzle flash. The flash raises
                    // screenLock when it finishes, which ends the round.
                    barabanGame.animateB = false;
                    shootAnim.SA = true;

                } else {
                    // On an empty chamber, the still cylinder frame steps 1, 2, 3 and back to 1.
                    if (barabanGame.i == 3) {
                        barabanGame.i = 0;
                    }

                    if (barabanGame.i < 3) {
                        barabanGame.i = barabanGame.i + 1;
                    }
                    osecka.play();
                }
                // Advances on every pull, live or empty. For example, in a one-chamber mode
                // starting at 4 with no spin in between, pulls check 4, 5, 0 and then 1, and the
                // fourth fires.
                barabCountBullet++;
                stateKurok = false;
            } else if (stateKurok == true) {
            }
        }
    }

    /**
     * Sized from kurokt at construction, which is also its touch area for the player's pull.
     */
    public class Kurok extends Actor {
        float kurokX = 0f;
        float kurokY = 0f;

        public Kurok() {
            setBounds(kurokX, kurokY, kurokt.getRegionWidth(), kurokt.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // The trailing true selects the Batch overload that also turns the region's texture
            // coordinates 90 degrees clockwise. The actor's own rotation, 90 at rest, is applied
            // on top about its centre origin.
            batch.draw(kurokt, this.getX(), this.getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(), true);
        }

    }
    class TrueKurok extends Actor {
        float trueKurokX = 0f;
        float trueKurokY = 0f;

        public TrueKurok() {
            // Sized from truekurok when built. Later region swaps in weaponSelect change what is
            // drawn but not these bounds.
            setBounds(trueKurokX, trueKurokY, truekurok.getRegionWidth(), truekurok.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            batch.draw(truekurok, this.getX(), this.getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(), true);
        }

    }
    class ShootAnim extends Actor {
        /**
         * The six flash frames, played one per drawn frame when SA is set.
         */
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


            shootAnimation = new Animation(1 / 10f, shoot.findRegion("shoot1"),
                    shoot.findRegion("shoot2"), shoot.findRegion("shoot3"), shoot.findRegion("shoot4"),
                    shoot.findRegion("shoot5"), shoot.findRegion("shoot6"));
            shootAnimation.setPlayMode(Animation.PlayMode.LOOP);
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {

            // One shoot frame is drawn per rendered frame. After frames 0..5, screenLock is raised
            // and the round-end overlay appears.
            if (SA == true) {
                // Coordinates are relative to revolverGroup, so this is -350,195 on the stage.
                batch.draw(shootAnimationFrame[i], -550, 95);
                i++;
                if (i == 6) {
                    SA = false;
                    i = 0;
                    game.hud.screenLock=true;
                }

            }
        }
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        gameStage.act(delta);
        gameStage.draw();
        Gdx.app.log("GameScreen", "GameRevolver"+barabCountBullet+game.hud.gameMode);
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        // The bot takes the first turn 2 s after the screen is shown.
        float delay = 2; // seconds
        Timer.schedule(new Timer.Task(){
            @Override
            public void run() {
                botBaraban();
            }
        }, delay);

        // One-shot and party modes load only chamber 1. For example, a start index of 3 with no
        // spins fires on the fourth pull: 3, 4, 5, 0 are empty, and 1 is live.
        if(game.hud.gameMode == "oneShoot"){
            game.hud.freeBaraban[0] = false;
            game.hud.freeBaraban[1] = true;
            game.hud.freeBaraban[2] = false;
            game.hud.freeBaraban[3] = false;
            game.hud.freeBaraban[4] = false;
            game.hud.freeBaraban[5] = false;
        }
        if(game.hud.gameMode == "partyGame"){
            game.hud.freeBaraban[0] = false;
            game.hud.freeBaraban[1] = true;
            game.hud.freeBaraban[2] = false;
            game.hud.freeBaraban[3] = false;
            game.hud.freeBaraban[4] = false;
            game.hud.freeBaraban[5] = false;
        }

            // Clears a lock left by an earlier round, so the bot's first turn is not skipped.
            game.hud.screenLock=false;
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
