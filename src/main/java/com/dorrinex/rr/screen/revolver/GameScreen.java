/*
 * Runs one round of the revolver game as a libGDX screen: a scene2d stage holds the batch-drawn
 * table backdrop, a group with the revolver, hammer, drum and muzzle flash, and side buttons for
 * home, sound, vibration and the free-game drum. Tapping the hammer tests the chamber at
 * barabCountBullet in game.hud.freeBaraban: a loaded entry plays the shot and flash, and an empty
 * one plays a click and steps the drum frame. When the flash ends it sets game.hud.screenLock,
 * which shows the proverb or quiz overlay and blocks the hammer and spin until the play button
 * clears it and rerolls the chamber. weaponSelect swaps in the chosen weapon's art after the
 * actors exist, and the inner actors draw the outer fields directly, so the swap changes what they
 * show.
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
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.BarabanBut;
import com.dorrinex.rr.actors.SoundBut;
import com.dorrinex.rr.actors.VibroBut;
import com.dorrinex.rr.screen.FreeGameStartScreen;
import com.dorrinex.rr.screen.menu.MainMenuScreen;
import com.dorrinex.rr.utill.ProverbGenerator;
import com.dorrinex.rr.utill.QuizGenerator;

import java.util.Random;

/**
 * Shared state: barabCountBullet is the chamber the next trigger pull tests, kept in 0..5 after
 * wrapping; barabanStateAnim flags a running drum spin; elapsedTime, starting at 110, is the clock
 * for the looping spin animation; probI and quizI, drawn below 44 and 40, pick the overlay text.
 * The inner actor classes read these fields and the outer textures directly, so they can only be
 * built after the constructor has loaded the atlases they use.
 */
public class GameScreen  implements Screen{

    //точка отчета - левый нижний угол
    //текстура для домашней кнопки
    private TextureRegion home;
    //стандартное врямя
    private float elapsedTime =110;
    //состояние анимации  барабана
    Boolean barabanStateAnim = false;
    //рандом
    Random rando = new Random();
    //определяем выстрел на котором в барабане выстрел
    public Integer barabCountBullet = rando.nextInt(6);
    /**
     * Drum-spin sound, streamed as Music and created during field initialisation, so Gdx.audio
     * must be ready before a GameScreen is built; both the play button and the spin button start
     * it, and dispose frees it.
     */
    final Music barabanSound = Gdx.audio.newMusic(Gdx.files.internal("sound/baraban.mp3"));
    //рандомная послвица
    public Integer probI = rando.nextInt(44);
    //рандомный вопрос
    public Integer quizI = rando.nextInt(40);
    //задний фон
    public  BackGround background;
    //анимация выстрела
    private Animation shootAnimation;
    //генератор пословиц
    private ProverbGenerator proverb;
    //генератор вопросов
    QuizGenerator quiz;
    //game
    RussianRoulette game;
    //камера
    private OrthographicCamera gamecam;
    //вьюпорт
    private Viewport gameport;
    //рандом
    private Random rand;
    //атлас
    private TextureAtlas interfaceButtonEng;
    private TextureAtlas interfaceButton;
    private TextureAtlas shoot;
    /**
     * baraban and kuroks are reassigned by weaponSelect, so after construction they hold the
     * current weapon's atlases, and dispose frees whichever pair is current.
     */
    private TextureAtlas baraban;
    private TextureAtlas kuroks;
    private TextureAtlas nav;
    //группа в которой  лежат актеры и весь геймплей
    private Group revolverGroup;
    //сцена
    Stage gameStage;
    //фон фон наглядно
    private Texture fon;
    private Texture bg;
    private Texture table;
    private Texture light;
    //револьвер
    private Texture revolver;
    /**
     * osecka is the empty-chamber click and shot the loaded-chamber bang; both are played only
     * from the hammer listener.
     */
    private Sound osecka, shot;
    //курок который  в картинке
    private TextureRegion truekurok;
    //курок который в экшене
    private TextureRegion kurok;
    //анимация вращения барабана
    private Animation barabanAnim;
    //кнопка "играть"
    private TextureRegion gamePlay;
    private TextureRegion gamePlayEng;
    private TextureRegion tyl;
    private TextureRegion tylEng;
    /**
     * Public so the hammer listener and weaponSelect can reach it; the hammer listener drives its
     * animateB and i fields.
     */
    public  BarabanAnim barabanGame;

    /**
     * Loads every sound and texture, builds the stage and its actors in draw order, wires the
     * listeners, and calls weaponSelect last, because that method replaces art the actors were
     * sized from and needs barabanGame to exist.
     */
    public GameScreen(RussianRoulette game) {
        //обьявляем задний фон
        background = new BackGround(game);
        proverb = new ProverbGenerator();
        quiz = new QuizGenerator();
        this.game =game;
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(800,480,gamecam);
        rand = new Random();

        //Обьявляем звуки
        //щелчок холостого хода
        osecka = Gdx.audio.newSound(Gdx.files.internal("sound/shelchok.mp3"));
        shot = Gdx.audio.newSound(Gdx.files.internal("sound/shot.mp3"));
        //загружаем результат Атласа
        interfaceButtonEng = new TextureAtlas("button/eng.pack");
        // Both language atlases are loaded up front; the actors pick the region for game.hud.lang
        // when they draw.
        interfaceButton = new TextureAtlas("button/rus.pack");
        shoot = new TextureAtlas("shoot/shoot.pack");
        baraban = new TextureAtlas("baraban/baraban.pack");
        kuroks = new TextureAtlas("revolver/kuroks.atlas");
        nav = new TextureAtlas("nav/nav.pack");
        //обьявляем группу в этой группе все
        revolverGroup = new Group();
        //обьявляем сцену
        gameStage = new Stage(new StretchViewport(800,480));
        //логика  программы все входящие эвенты с этого сегмента
        Gdx.input.setInputProcessor(gameStage);
        //добавляем на сцену все что сзади
        gameStage.addActor(background);
        //задний фон в паузе
        fon = new Texture("bg/fon.png");
        //сам задний фон
        bg = new Texture("bg/bg.jpg");
        table = new Texture("bg/table.png");
        light = new Texture("bg/light.png");
        //обхект револьхер
        revolver = new Texture("revolver/revolver.png");
        // These regions size the hammer actors created below, so they must be loaded before Kurok
        // and TrueKurok are built.
        truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
        kurok = new TextureRegion(kuroks.findRegion("kurok"));
        // 15 frames per second for the spin animation.
        // getKeyFrame loops it using elapsedTime.
        barabanAnim = new Animation(1/15f,baraban.getRegions());
        // Adds one frame delta to the starting clock; BarabanAnim.draw keeps advancing it
        // afterwards.
        elapsedTime += Gdx.graphics.getDeltaTime();
        gamePlay = new TextureRegion(interfaceButton.findRegion("play"));
        gamePlayEng = new TextureRegion(interfaceButtonEng.findRegion("play"));
        tyl = new TextureRegion(interfaceButton.findRegion("try-your-luck"));
        tylEng = new TextureRegion(interfaceButtonEng.findRegion("try-you-luck"));
        rand = new Random();

        //обьявляем курок
        final Kurok kurok = new Kurok();
        //обьявляем курок в револьвере
        TrueKurok trueKurok = new TrueKurok();
        //обьявляем шот анимим
        ShootAnim shootAnim = new ShootAnim();
        //и барабан
        barabanGame = new BarabanAnim();


        //а  тут мы  меняем курок устанавливаем точку к которой на которой он будет вращаться относително точки
        trueKurok.setOrigin(trueKurok.getWidth()/2,trueKurok.getHeight()/2);
        //вот тут мы задаем ему угол
        trueKurok.setRotation(90);
        //смещаем в нужную позицию
        trueKurok.setPosition(425,215);
        //точка вращения курка
        kurok.setOrigin(kurok.getWidth()/2,kurok.getHeight()/2);
        kurok.setPosition(360,142);
        //опять угол
        kurok.setRotation(90);
        //делаем курок изаимодействующим
        kurok.setTouchable(Touchable.enabled);
        //точка вращения барабана
        barabanGame.setOrigin(barabanGame.getWidth()/2,barabanGame.getHeight()/2);
        //и делаем барабан взаимодействующим
        barabanGame.setTouchable(Touchable.enabled);


        //копия таблицы значений барабана
        Boolean[] bs = new Boolean[] {game.hud.freeBaraban[0],game.hud.freeBaraban[1],game.hud.freeBaraban[2],game.hud.freeBaraban[3], game.hud.freeBaraban[4], game.hud.freeBaraban[5]};


        //задаем правела взаимодействия с экшеном нашего курка
        kurok.addListener(new InputListener() {
            // The actions are created once per listener and rearmed with reset on each accepted
            // tap, so one set serves every shot.
            RotateToAction rotateKurok = new RotateToAction();
            RotateToAction rotateKurokBack = new RotateToAction();
            RotateToAction rotateTrueKurok = new RotateToAction();
            RotateToAction rotateTrueKurokBack = new RotateToAction();
            SequenceAction revolverAction = new SequenceAction();
            SequenceAction revolverActionTk = new SequenceAction();
            Boolean stateKurok = false;
            public  Integer countBS = barabCountBullet;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("pess", "Kurok"+kurok.getRotation());
                // A tap is accepted only while the hammer image sits at its rest angle of 90 and
                // the lock overlay is off. Taps during the 0.65 second cock-and-return motion
                // (0.25 s out to 150 degrees plus 0.4 s back) therefore do nothing.
                if(stateKurok||kurok.getRotation()!=90||game.hud.screenLock) {
                    if(stateKurok){
                    }
                }else{
                    //тут мы риобиваем состояние анимации наших курков
                    rotateKurok.setRotation(150);
                    rotateKurok.setDuration(0.25F);
                    rotateKurok.reset();
                    rotateKurokBack.setRotation(90);
                    rotateKurokBack.setDuration(0.4F);
                    rotateKurokBack.reset();
                    rotateTrueKurok.setRotation(77);
                    rotateTrueKurok.setDuration(0.2F);
                    rotateTrueKurok.reset();
                    rotateTrueKurokBack.setRotation(90);
                    rotateTrueKurokBack.setDuration(0.1F);
                    rotateTrueKurokBack.reset();
                    //и добавляем его в планирование
                    revolverAction.addAction(rotateKurok);
                    revolverAction.addAction(rotateKurokBack);

                    revolverActionTk.addAction(rotateTrueKurok);
                    revolverActionTk.addAction(rotateTrueKurokBack);

                    // Both sequences then run on their actors during gameStage.act, independently
                    // of the chamber check below, which finishes in this same tap.
                    kurok.addAction(revolverAction);
                    trueKurok.addAction(revolverActionTk);

                    //теперь начинаем проверку по количеству выстрелов и верченый барабан
                    if (barabCountBullet==6) barabCountBullet = 0;
                    //если выстрел  то вывод анимации игнорируя барабан который стоит
                    barabanGame.animateB = true;

                    // The chamber index was wrapped just above, so it stays in 0..5. For example,
                    // after six empty clicks starting from 0 the index reaches 6, is reset to 0,
                    // and the first chamber is tested again.
                    if (game.hud.freeBaraban[barabCountBullet]) {


                        // In free game a fired chamber is emptied in the shared table on game.hud;
                        // other modes leave it loaded, so it fires again after a full turn of six
                        // pulls.
                        if (game.hud.gameMode == "freeGame")  game.hud.freeBaraban[barabCountBullet] = false;

                        // New text indices are picked before the lock overlay appears, so each
                        // shot shows a fresh proverb or quiz question.
                        probI = rand.nextInt(44);
                        quizI = rand.nextInt(40);

                        // Gdx.input.vibrate takes milliseconds, so this is a one-second buzz,
                        // given only when the vibration setting is on.
                        if (game.hud.vibration) Gdx.input.vibrate(1000);
                        shot.play();
                        // Clearing animateB makes the drum draw its still frame, and setting SA
                        // starts the six-frame flash, which ends by locking the screen.
                        barabanGame.animateB = false;
                        shootAnim.SA = true;

                    } else {
                        //иначе если щелчок то проверяем на количество и запускаем соответ звук

                        //проверки на количество щелчков
                        if (barabanGame.i == 3) barabanGame.i = 0;
                        //говорим сколько укважды
                        if (barabanGame.i < 3) barabanGame.i =  barabanGame.i + 1;
                        // Just before this click, the drum frame index was moved on from 3 back to
                        // 1, or else up by one. Successive empty clicks therefore show slots 1, 2,
                        // 3, 1 of barabanAnimationFrame.
                        osecka.play();
                    }
                    //и в конце увеличиваем количество пройденных итераций щелчков
                    barabCountBullet++;
                    //ставим отмет что ана нетдействиетльно
                    stateKurok = false;
                }

                // Returning true makes the hammer the target of this touch, so the stage would
                // also route the matching touchUp to this listener.
                return true;

            }
        });
        //фиксим позицию для группы где лежит все
        revolverGroup.setPosition(200,100);
        //добавляем туда все наши классы
        revolverGroup.addActor(kurok);
        // Group children draw in insertion order: the hammer image, the model hammer and the flash
        // come first, and the revolver body and drum added later are drawn over them.
        revolverGroup.addActor(trueKurok);
        revolverGroup.addActor(shootAnim);
        //рисуем фон сцены
        background();
        //дабавляем также в группу модель а не картинку
        revolverOnGame();
        //добавляем в группу еще барабан

        revolverGroup.addActor(barabanGame);
        //добавляем эту группу на сцену
        gameStage.addActor(revolverGroup);
        //добааляем кнопку
        barRenGame();
        //добавляем локер описание ниже
        gamelocker();
        //домашнюю кнопку
        homeGame();
        //кнопху звука
        soundOnOff();
        //кнопку барбаан
        barabanButGame();
        //кнопку вибрации
        vibroOnOff();
        //создаем параметры для бека
        background.checkLevel();
        //выбираем оружие
        weaponSelect();

    }
    //добавляем в группу револьвер
    private void revolverOnGame() {
        Revolver  revolver = new Revolver();
        //точка смещения к центру
        revolver.setOrigin(revolver.getWidth()/2,revolver.getHeight()/2);
        //назначаем позицию
        revolver.setPosition(0,0);
        // The revolver body sits at the group origin, which the group places at (200,100) on the
        // stage.
        revolverGroup.addActor(revolver);
    }
    //тут через batch рисуем дальний план
    private void background() {
        // the stage camera maps the 800x480 world onto the window, as for the actors
        game.batch.setProjectionMatrix(gameStage.getCamera().combined);
        // Drawn with the game batch outside the stage, so render must call this before
        // gameStage.draw for the backdrop to stay behind every actor; the table is shifted 170
        // units left of the stage origin.
        game.batch.begin();
        game.batch.draw(bg,0,0);
        game.batch.draw(table,-170,0);
        game.batch.draw(light,0,0);
        game.batch.end();

    }
    //тут кнопка звука
    private void soundOnOff(){
        // Sound toggle at (10,90) in the 800 by 480 stage space.
        SoundBut but = new SoundBut(game);
        but.setPosition(10,90);
        but.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // The flag on game.hud and the shared background music are kept in step. Calling
                // play after stop starts the track again from its beginning.
                if (game.hud.soundOff) {
                    game.hud.soundOff = false;
                    game.fonmusic.play();
                }
                else {
                    game.hud.soundOff = true;
                    game.fonmusic.stop();
                }
                // Returning false means the stage does not send this listener the matching
                // touchUp.
                return false;
            }
        });
        gameStage.addActor(but);
    }
    //кнопка вибрации
    private void vibroOnOff(){
        VibroBut but = new VibroBut(game);
        but.setPosition(10,170);
        but.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // Flips the shared vibration flag that the hammer listener reads before each shot.
                if (game.hud.vibration) game.hud.vibration = false;
                else game.hud.vibration = true;
                return false;
            }
        });
        gameStage.addActor(but);
    }
    //тут кнопка домашняя механика через создание актера
    private void homeGame(){
        //обьявляем объект текстуры
        home = new TextureRegion(nav.findRegion("home"));
        //вызываем актера
        final HomeButton homeButton = new HomeButton();
        //добавляем сайз
        homeButton.setSize(83,86);
        //ставим позицию
        homeButton.setPosition(10,10);
        //вщбираем интерактив
        homeButton.setTouchable(Touchable.enabled);

        //обозначаем правила взаимодействия с актером
        homeButton.addListener(new InputListener() {
            //при нажатии
            public boolean touchDown (InputEvent event,float x,float y,int pointer,int button){
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                homeButton.state = true;
                // dispose runs first, then setScreen hands control to a new MainMenuScreen; this
                // screen's hide, which setScreen calls, does nothing.
                dispose();
                game.setScreen(new MainMenuScreen(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }//не нажатии
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
                homeButton.state = false;
            }
        });
        //добавляем актера ура на сцену
        gameStage.addActor(homeButton);
    }
    //анаглогично тут только фри гейм
    private void barabanButGame(){
        BarabanBut barabanBut = new BarabanBut(game);
        barabanBut.setPosition(10,250);
        barabanBut.addListener(new InputListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // In any mode other than freeGame the tap is ignored; in freeGame this screen is
                // disposed and FreeGameStartScreen replaces it.
                if(game.hud.gameMode == "freeGame") {
                    dispose();
                    game.setScreen(new FreeGameStartScreen(game));
                }
                return false;
            }
        });
        gameStage.addActor(barabanBut);
    }
    /**
     * The overlay is added before its play button, so the button draws above it. GameLocker is
     * given no size, so it takes no touches, and the hammer and spin button test screenLock
     * themselves instead.
     */
    private void gamelocker(){
        GameLocker gameLocker = new GameLocker();
        final GamePlay gamePlay = new GamePlay();
        gamePlay.setPosition(480,120);
        gameStage.addActor(gameLocker);

        gamePlay.setTouchable(Touchable.enabled);
        gamePlay.addListener(new InputListener() {

            public boolean touchDown (InputEvent event,float x,float y,int pointer,int button){
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                gamePlay.state = true;
                // The play button keeps its listener even while hidden, but acts only when locked.
                // It plays the drum sound, picks a new random chamber in 0..5 and unlocks, which
                // hides the overlay and the button on the next draw.
                if (game.hud.screenLock) {
                    barabanSound.play();
                    barabCountBullet = rand.nextInt(6);
                    game.hud.screenLock  = false;

                }

                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
                gamePlay.state = false;
            }
        });
        gameStage.addActor(gamePlay);
    }
    //механика на кнопке барабан
    private void barRenGame(){
        // Loads the home region here as well; homeGame assigns it again when it runs later in the
        // constructor.
        home = new TextureRegion(nav.findRegion("home"));
        BarRenButton barRenButton = new BarRenButton();
        // An invisible 83 by 86 touch area at (520,315) on the stage, since BarRenButton draws
        // nothing.
        barRenButton.setSize(83,86);
        barRenButton.setPosition(520,315);
        barRenButton.setTouchable(Touchable.enabled);
        barRenButton.addListener(new InputListener() {
            public boolean touchDown (InputEvent event,float x,float y,int pointer,int button){
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");

                // Spinning is allowed only while unlocked. The sound is not restarted if a spin
                // sound is already playing, and the flag hands control to BarabanAnim.draw for the
                // next 30 draws.
                if (!game.hud.screenLock) {
                    if (!barabanSound.isPlaying()) barabanSound.play();
                    barabanStateAnim = true;
                    Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                }

                return false;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
            }
        });
        gameStage.addActor(barRenButton);

    }

    /**
     * Loads the drum atlas, the hammer atlas and the revolver texture for game.hud.curretWeapon,
     * rebuilds the spin animation at 15 frames a second, refreshes barabanGame's frame table and
     * swaps the two hammer regions. The actors keep the sizes set from the constructor's default
     * art. A value outside 0 to 9 matches no branch, so nothing is freed and the default set
     * stays.
     */
    public void weaponSelect(){
        // Each branch below replaces the art loaded in the constructor, so that set is freed first.
        if (game.hud.curretWeapon >= 0 && game.hud.curretWeapon <= 9) {
            baraban.dispose(); kuroks.dispose(); revolver.dispose();
        }
        // Weapon 0 reloads the same files the constructor used, as fresh objects after the
        // disposal above.
        if (game.hud.curretWeapon ==0){
            baraban = new TextureAtlas("baraban/baraban.pack");
            kuroks = new TextureAtlas("revolver/kuroks.atlas");
            revolver = new Texture("revolver/revolver.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());

            // reload must follow the atlas swap because it looks up its regions in the current
            // baraban atlas.
            barabanGame.reload();

            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));

            kurok = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (game.hud.curretWeapon ==1){
            baraban = new TextureAtlas("baraban/baraban2.pack");
            kuroks = new TextureAtlas("revolver/kuroks2.atlas");
            revolver = new Texture("revolver/revolver2.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());

            barabanGame.reload();

            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));

            kurok = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (game.hud.curretWeapon ==2){
            baraban = new TextureAtlas("baraban/baraban3.pack");
            kuroks = new TextureAtlas("revolver/kuroks3.atlas");
            revolver = new Texture("revolver/revolver3.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());

            barabanGame.reload();

            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));

            kurok = new TextureRegion(kuroks.findRegion("kurok"));
        }
        // From weapon 3 on, several hammer sets come from .pack files rather than .atlas;
        // TextureAtlas reads both the same way.
        if (game.hud.curretWeapon ==3){
            baraban = new TextureAtlas("baraban/baraban4.pack");
            kuroks = new TextureAtlas("revolver/kuroks4.pack");
            revolver = new Texture("revolver/revolver4.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());

            barabanGame.reload();

            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));

            kurok = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (game.hud.curretWeapon ==4){
            baraban = new TextureAtlas("baraban/baraban5.pack");
            kuroks = new TextureAtlas("revolver/kuroks5.pack");
            revolver = new Texture("revolver/revolver5.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());

            barabanGame.reload();

            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));

            kurok = new TextureRegion(kuroks.findRegion("kurok"));
        }

        if (game.hud.curretWeapon ==5){
            baraban = new TextureAtlas("baraban/baraban6.pack");
            kuroks = new TextureAtlas("revolver/kuroks6.atlas");
            revolver= new Texture("revolver/revolver6.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());

            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));

            kurok = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (game.hud.curretWeapon ==6){
            baraban = new TextureAtlas("baraban/baraban7.pack");
            kuroks = new TextureAtlas("revolver/kuroks7.pack");
            revolver= new Texture("revolver/revolver7.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());

            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));

            kurok = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (game.hud.curretWeapon ==7){
            baraban = new TextureAtlas("baraban/baraban8.pack");
            kuroks = new TextureAtlas("revolver/kuroks8.pack");
            revolver= new Texture("revolver/revolver8.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());

            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));

            kurok = new TextureRegion(kuroks.findRegion("kurok"));
        }
        if (game.hud.curretWeapon ==8){
            baraban = new TextureAtlas("baraban/baraban9.pack");
            kuroks = new TextureAtlas("revolver/kuroks9.pack");
            revolver= new Texture("revolver/revolver9.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());

            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));

            kurok = new TextureRegion(kuroks.findRegion("kurok"));
        }
        // Weapon 9 loads the files numbered 11.
        if (game.hud.curretWeapon ==9){
            baraban = new TextureAtlas("baraban/baraban11.pack");
            kuroks = new TextureAtlas("revolver/kuroks11.pack");
            revolver= new Texture("revolver/revolver11.png");
            barabanAnim = new Animation(1/15f, baraban.getRegions());

            barabanGame.reload();
            truekurok = new TextureRegion(kuroks.findRegion("truekurok"));

            kurok = new TextureRegion(kuroks.findRegion("kurok"));
        }
    }

    @Override
    public void render(float delta) {

        // Clears to black with zero alpha, draws the batch backdrop, advances stage actions and
        // actors by delta, then draws the stage on top.
        Gdx.gl.glClearColor(0,0,0,0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        background();
        gameStage.act(delta);
        gameStage.draw();


    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the stage camera, so the 800 by 480 world is stretched over the
        // whole window.
        gameStage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {

        // oneShoot and partyGame reset the cylinder to a single loaded chamber at index 1 each
        // time the screen is shown; freeGame keeps whatever game.hud.freeBaraban already holds.
        if (game.hud.gameMode == "oneShoot"){
            game.hud.freeBaraban[0] = false;
            game.hud.freeBaraban[1] = true;
            game.hud.freeBaraban[2] = false;
            game.hud.freeBaraban[3] = false;
            game.hud.freeBaraban[4] = false;
            game.hud.freeBaraban[5] = false;
        }
        if (game.hud.gameMode == "partyGame"){
            game.hud.freeBaraban[0] = false;
            game.hud.freeBaraban[1] = true;
            game.hud.freeBaraban[2] = false;
            game.hud.freeBaraban[3] = false;
            game.hud.freeBaraban[4] = false;
            game.hud.freeBaraban[5] = false;
        }
        // Showing the screen always clears the lock and makes this stage the input processor
        // again, as the constructor did, so input comes back here when the screen is set.
        game.hud.screenLock = false;
        Gdx.input.setInputProcessor(gameStage);

    }

    /**
     * Does nothing, so leaving through setScreen without calling dispose keeps all of this
     * screen's resources loaded.
     */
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
     * Frees the textures, atlases, sounds, drum music, stage and generator resources and drops
     * references. The home and drum buttons call it before switching screens, and System.gc at the
     * end only requests a collection.
     */
    @Override
    public void dispose() {
        bg.dispose();
        table.dispose();
        light.dispose();
        fon.dispose();
        barabanAnim = null;
        shootAnimation = null;
        gameStage.dispose();
        rand =null;
        interfaceButton.dispose();
        interfaceButtonEng.dispose();
        shoot.dispose();
        baraban.dispose();
        kuroks.dispose();
        nav.dispose();
        revolver.dispose();
        kurok.getTexture().dispose();
        truekurok.getTexture().dispose();
        home.getTexture().dispose();
        gamePlay.getTexture().dispose();
        gamePlayEng.getTexture().dispose();
        tyl.getTexture().dispose();
        tylEng.getTexture().dispose();
        revolverGroup =null;
        gamecam = null;
        gameport = null;
        proverb.dispose();
        rando = null;
        barabanSound.dispose();
        osecka.dispose();
        shot.dispose();
        quiz.dispose();
        // Detaches the background and drum actors from their parents.
        background.remove();
        barabanGame.remove();
        System.gc();


    }
    //невидимая кнопка вращения барабана
    class BarRenButton extends Actor {
        /**
         * Draws nothing, so the spin button is an invisible hit area sized in barRenGame.
         */
        @Override
        public void draw(Batch batch, float parentAlpha) {
        }
        @Override
        public void act(float delta) {
            super.act(delta);
        }
    }

    /**
     * Muzzle flash actor inside revolverGroup. Once SA is set, it draws its frames at (-550,95)
     * relative to the group, one per draw. On the sixth it sets game.hud.screenLock, which opens
     * the lock overlay after a shot.
     */
    class ShootAnim extends Actor {
        /**
         * The six frames are shown one per draw call, which ties the timing to the frame rate
         * rather than to delta.
         */
        final TextureRegion[] shootAnimationFrame = new TextureRegion[6];
        public Integer i = 0;
        public Boolean SA = false ;

        public ShootAnim() {
            shootAnimationFrame[0] = shoot.findRegion("shoot1");
            shootAnimationFrame[1] = shoot.findRegion("shoot2");
            shootAnimationFrame[2] = shoot.findRegion("shoot3");
            shootAnimationFrame[3] = shoot.findRegion("shoot4");
            shootAnimationFrame[4] = shoot.findRegion("shoot5");
            shootAnimationFrame[5] = shoot.findRegion("shoot6");
            // Also builds a looping Animation at 0.1 s per frame in the screen's shootAnimation
            // field; draw below steps the frame array instead.
            shootAnimation = new Animation(0.1f, shoot.findRegion("shoot1"),
                    shoot.findRegion("shoot2"),
                    shoot.findRegion("shoot3"),
                    shoot.findRegion("shoot4"),
                    shoot.findRegion("shoot5"),
                    shoot.findRegion("shoot6"));
            shootAnimation.setPlayMode(Animation.PlayMode.LOOP);
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {

            if(SA) {
                batch.draw(shootAnimationFrame[i],-550,95);
                i++;
                // After frame 5 is drawn, i becomes 6: the flash stops, the index rewinds for the
                // next shot, and the lock overlay takes over.
                if(i == 6) {
                    SA = false;
                    i = 0;
                    game.hud.screenLock = true;
                }
            }


        }
    }


    /**
     * Draws the home region at its position; homeGame sets its size and place at (10,10).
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
    //экран блокировки с пословицей или вопросом
    public class GameLocker extends Actor {
        /**
         * Draws only while game.hud.screenLock is set: first the pause backdrop stretched to 800
         * by 480, then the heading for the current language, then the text.
         */
        @Override
        public void draw(Batch batch, float parentAlpha) {
            if (game.hud.screenLock){
                //рисуем локер
                batch.draw(fon,0,0,0,0,800,480);

                if (game.hud.lang == "rus")batch.draw(tyl,230,390);
                if (game.hud.lang == "eng") batch.draw(tylEng,230,390);

                //проверка на тип игры если одни всрел тупо поговорка пишемся
                if (game.hud.gameMode == "partyGame"){
                    if (game.hud.lang == "rus") {
                        // The question wraps inside a box 700 units wide that starts at x 50, with
                        // its top line at y 350; an alignment of 1 is Align.center, so each line
                        // is centred in that box.
                        game.hud.font2.draw(batch, quiz.getQuizRus(quizI), 50, 350, 700, 1, true);
                    }
                    if (game.hud.lang == "eng") {
                        game.hud.font2.draw(batch, quiz.getQuizEng(quizI), 50, 350, 700, 1, true);
                    }
                }else {
                    // Modes other than partyGame show the proverb chosen by probI plus a small
                    // caption; a language value other than rus or eng draws no text.
                    if (game.hud.lang == "rus") {
                        game.hud.font2.draw(batch, proverb.getProverbRus(probI), 50, 350, 700, 1, true);
                        game.hud.font2.draw(batch, "Русская пословица", 520, 280);
                    }
                    if (game.hud.lang == "eng") {
                        game.hud.font2.draw(batch,proverb.getProverbEng(probI),50,350,700,1,true);
                        game.hud.font2.draw(batch,"Proverb",600,280);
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
     * Play button on the lock overlay. Its bounds come from the region for the current language at
     * construction, and hit testing uses those bounds even while the button is not drawn.
     */
    class GamePlay extends Actor {
        Boolean state = false;

        public GamePlay() {
            if (game.hud.lang == "rus")setBounds(0, 0 ,gamePlay.getRegionWidth(), gamePlay.getRegionHeight());
            if (game.hud.lang == "eng") setBounds(0, 0 ,gamePlayEng.getRegionWidth(), gamePlayEng.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            if (game.hud.screenLock){
                if (game.hud.lang == "rus") batch.draw(gamePlay, getX(), getY());
                if (game.hud.lang == "eng") batch.draw(gamePlayEng, getX(), getY());
            }

        }
        @Override
        public void act(float delta) {
            super.act(delta);
        }
    }
    //актер который рисует истиноое положение  курка модели
    class TrueKurok extends Actor {
        float trueKurokX = 0, trueKurokY = 0;

        /**
         * The bounds come from the hammer region current at construction; weaponSelect later swaps
         * the region but not this size.
         */
        public TrueKurok() {
            setBounds(trueKurokX, trueKurokY,truekurok.getRegionWidth(),truekurok.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // Draws the outer truekurok field rotated about the origin set in the constructor; the
            // trailing true is the clockwise flag of this Batch overload, which turns the region's
            // texture coordinates a quarter turn.
            batch.draw(truekurok, getX(), getY(),getOriginX(),getOriginY(),getWidth(),getHeight(),getScaleX(),getScaleY(),getRotation(),true);
        }

    }
    //актер ткоторый рисует картинку курка
    public class Kurok extends Actor {
        float kurokX = 0, kurokY = 0;

        public Kurok() {
            // Sized, like TrueKurok, from the outer kurok region as it stands at construction.
            setBounds(kurokX, kurokY,kurok.getRegionWidth(),kurok.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // Draws the outer kurok region, so a hammer swapped in by weaponSelect appears without
            // a new actor.
            batch.draw(kurok, getX(), getY(),getOriginX(),getOriginY(),getWidth(),getHeight(),getScaleX(),getScaleY(),getRotation(),true);
        }

    }
      /**
       * Drum actor with three draw modes chosen by the flags: the still region when animateB is
       * false, slot i of barabanAnimationFrame while animateB is set and no spin runs, and the
       * looping spin animation while barabanStateAnim is set.
       */
      public class BarabanAnim extends Actor {
        public Boolean animateB = false;
        final TextureRegion[] barabanAnimationFrame = new TextureRegion[8];
        public Integer i = 0;
        /**
         * z counts the draws of the current spin.
         */
        public Integer z = 0;

        public BarabanAnim() {
            reload();
            // The bounds come from slot 0 of the table reload has just filled from the
            // constructor's default drum atlas.
            setBounds(0,0,barabanAnimationFrame[i].getRegionWidth(),barabanAnimationFrame[i].getRegionHeight());
        }

        /**
         * Fills the eight slots from region names in the current baraban atlas: weapons 0 and 5
         * use the names 7, 6, 5, 0, 1, 2, 3, 4, and the others repeat 1 to 4 twice. Only slots 0
         * to 3 are reached, because the hammer listener and draw keep i between 0 and 3.
         */
        public void reload() {
            if (game.hud.curretWeapon ==1 ||
                 game.hud.curretWeapon ==2||
                 game.hud.curretWeapon ==3 ||
                 game.hud.curretWeapon ==4 ||
                 game.hud.curretWeapon ==6 ||
                 game.hud.curretWeapon ==7 ||
                 game.hud.curretWeapon ==8 ||
                 game.hud.curretWeapon ==9) {

                barabanAnimationFrame[0] = baraban.findRegion("1");
                barabanAnimationFrame[1] = baraban.findRegion("2");
                barabanAnimationFrame[2] = baraban.findRegion("3");
                barabanAnimationFrame[3] = baraban.findRegion("4");
                barabanAnimationFrame[4] = baraban.findRegion("1");
                barabanAnimationFrame[5] = baraban.findRegion("2");
                barabanAnimationFrame[6] = baraban.findRegion("3");
                barabanAnimationFrame[7] = baraban.findRegion("4");
            }
            if (game.hud.curretWeapon ==0 || game.hud.curretWeapon == 5){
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
            // Advances the spin clock by the frame delta on every draw, whether or not a spin is
            // running.
            elapsedTime += Gdx.graphics.getDeltaTime();
            if (!animateB){
                // The still drum is region 0 of the current atlas, drawn at (315,212) within the
                // group.
                batch.draw(baraban.findRegion("0"),315,212);
            }
            if (animateB && !barabanStateAnim){
                if(i==7) i=0;
                batch.draw(barabanAnimationFrame[i],315,212);
            }
            if (barabanStateAnim){
                // While spinning, a new chamber in 0..5 is chosen on every draw, so the chamber
                // left after the spin is the one picked on its 30th draw.
                barabCountBullet = rand.nextInt(6);
                // From 0, i goes 1, 2, 3, then alternates 2 and 3. It does not affect the spin
                // frame and is reset to 0 when the spin ends, so the next still-drum draw shows
                // slot 0.
                if(i==3) i=1;
                z++;
                i++;
                // The spin lasts 30 draw calls, so its length in seconds depends on the frame
                // rate: half a second at 60 frames a second.
                if (z==30){
                    barabanStateAnim = false;
                    i = 0;
                    z = 0;
                }
                // The spin frame comes from barabanAnim, looped over elapsedTime at 1/15 s a
                // frame.
                batch.draw((TextureRegion) barabanAnim.getKeyFrame(elapsedTime, true),315,212);
            }
        }

        @Override
        public void act(float delta) {
            super.act(delta);
        }
    }


    //актер который рисует картинку самого револьвера
    class Revolver extends Actor {

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // Draws the current revolver texture, which weaponSelect may have replaced, at the
            // actor's position in the group.
            batch.draw(revolver, getX(), getY());
        }
    }

}
