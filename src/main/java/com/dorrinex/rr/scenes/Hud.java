/*
 * Holds game-wide state and display resources: generated fonts, level and weapon names,
 * per-revolver info, settings flags, and a small stage showing a timer label. The constructor
 * builds everything in one pass. It must run after the game's message bundle is available, because
 * it finishes by filling the revolver info from that bundle. Names start in Russian, and engRooms
 * overwrites them with English in place.
 */
package com.dorrinex.rr.scenes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.utill.RevolverInfo;

import java.util.HashMap;

public class Hud {
    public Viewport viewport;
    public Stage stage;

    Label timerLable = null;
    Label playerLable = null;
    Label bulletLable = null;
    public BitmapFont font, font2, fontH;
    public Integer curretLevel;
    public Integer curretWeapon;
    public Integer timer;
    public Boolean[] freeBaraban = new Boolean[6];
    private Integer bulletCount;
    /**
     * Ten weapon names and five level names, looked up by position. The constructor writes them in
     * Russian and engRooms rewrites them in English.
     */
    public String[] weapons = new String[10];
    public String[] level = new String[5];
    public Boolean screenLock;
    public Boolean vibration;
    public HashMap<String, String> players;
    private Integer playerCount;
    private float timeCount;
    /**
     * Filled by StartRevolverInfo at the end of the constructor and read by index through
     * getRevolverInfo.
     */
    RevolverInfo[] revolverInfos = new RevolverInfo[10];
    public String playerName;
    RussianRoulette game;
    public String socketid, roomId, gameId, gameMode, lang;
    public Boolean soundOff;
    public int gameState;

    /**
     * lang is only stored here. The constructor always writes Russian names, so English names
     * appear only after engRooms is called.
     */
    public Hud(SpriteBatch sb, String lang, RussianRoulette game) {
        this.game = game;
        curretLevel = 0;
        curretWeapon = 0;
        vibration = true;
        fontH = new BitmapFont();
        font = new BitmapFont();
        font.setColor(Color.WHITE);
        // This red colour is lost, because fontH is disposed and regenerated below.
        fontH.setColor(Color.RED);
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/matias.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        // Only the listed characters get glyphs, so any other character in a string drawn with
        // font2 has no glyph to render.
        parameter.characters = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяabcdefghijklmnopqrstuvwxyzАБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"´`'<>";
        parameter.size = 28;
        font2 = generator.generateFont(parameter);
        // Disposing the generator after generateFont releases the FreeType resources and leaves
        // the generated font usable.
        generator.dispose();

        FreeTypeFontGenerator headerGenerator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/matias.ttf"));
        FreeTypeFontGenerator.FreeTypeFontParameter headerParameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
        headerParameter.characters = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяabcdefghijklmnopqrstuvwxyzАБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"´`'<>";
        headerParameter.size = 35;
        headerParameter.color = Color.WHITE;
        // Same character set as font2 at size 35, for headers; it replaces the default font.
        fontH.dispose();
        fontH = headerGenerator.generateFont(headerParameter);
        headerGenerator.dispose(); // don't forget to dispose to avoid memory leaks!

        // Each slot must be assigned explicitly. A new Boolean[] holds nulls, and unboxing a null
        // element in a condition throws NullPointerException.
        freeBaraban[0] = false;
        freeBaraban[1] = false;
        freeBaraban[2] = false;
        freeBaraban[3] = false;
        freeBaraban[4] = false;
        freeBaraban[5] = false;

        level[0] = "Кабинет революционеров";
        level[1] = "Ночной бар";
        level[2] = "Ванная комната";
        level[3] = "Заброшенный дом";
        level[4] = "Возле завода ЗВЕЗДА";

        weapons[0] = "Револьвер ЗМЕЙ";
        weapons[1] = "Четкий Вася";
        weapons[2] = "Секретное оружие США";
        weapons[3] = "Револьвер ОСА";
        weapons[4] = "Револьвер Мортимер";
        weapons[5] = "Красный октябрь";
        weapons[6] = "Эдмон Дантес";
        weapons[7] = "Онегин";
        weapons[8] = "Золотой орел";
        weapons[9] = "Набросок";

        soundOff = false;
        gameMode = "freeGame";
        screenLock = false;
        this.lang = lang;

        // The timer starts at 60 and is shown as "060" by the %03d format below. timeCount,
        // bulletCount and playerCount start at 0, 0 and 1.
        timer = 60;
        timeCount = 0;
        bulletCount = 0;
        playerCount = 1;

        // The stage works in an 800x480 virtual space stretched to fill the screen, so the aspect
        // ratio is not preserved. It draws with the batch passed in.
        viewport = new StretchViewport(800, 480, new OrthographicCamera());
        stage = new Stage(viewport, sb);

        Table table = new Table();
        // bottom() together with setFillParent makes the table cover the stage and place its rows
        // at the bottom edge. expandX centres the timer label horizontally, and padBottom lifts it
        // 10 units.
        table.bottom();
        table.setFillParent(true);

        // Each label gets its own default BitmapFont. %03d pads to three digits, so 5 becomes
        // "005".
        timerLable = new Label(String.format("%03d", timer), new Label.LabelStyle(new BitmapFont(), Color.WHITE));
        playerLable = new Label(String.format("%03d", playerCount), new Label.LabelStyle(new BitmapFont(), Color.WHITE));
        bulletLable = new Label(String.format("%03d", bulletCount), new Label.LabelStyle(new BitmapFont(), Color.WHITE));

        table.add(timerLable).expandX().padBottom(10);

        StartRevolverInfo();
        stage.addActor(table);
    }

    public RevolverInfo getRevolverInfo(int number) {
        // There is no bounds check: a number outside 0 to 9 throws ArrayIndexOutOfBoundsException,
        // and before StartRevolverInfo runs every slot is null.
        return revolverInfos[number];
    }

    public void StartRevolverInfo() {
        // Display names come from bundle keys revolver0 to revolver9. The other three arguments
        // are asset paths that mix .atlas and .pack files, and index 9 uses the files numbered 11.
        revolverInfos[0] = new RevolverInfo(game.myBundle.get("revolver0"), "revolver/kuroks.atlas", "revolver/revolver.png", "baraban/baraban.pack");
        revolverInfos[1] = new RevolverInfo(game.myBundle.get("revolver1"), "revolver/kuroks2.atlas", "revolver/revolver2.png", "baraban/baraban2.pack");
        revolverInfos[2] = new RevolverInfo(game.myBundle.get("revolver2"), "revolver/kuroks3.atlas", "revolver/revolver3.png", "baraban/baraban3.pack");
        revolverInfos[3] = new RevolverInfo(game.myBundle.get("revolver3"), "revolver/kuroks4.pack", "revolver/revolver4.png", "baraban/baraban4.pack");
        revolverInfos[4] = new RevolverInfo(game.myBundle.get("revolver4"), "revolver/kuroks5.pack", "revolver/revolver5.png", "baraban/baraban5.pack");
        revolverInfos[5] = new RevolverInfo(game.myBundle.get("revolver5"), "revolver/kuroks6.atlas", "revolver/revolver6.png", "baraban/baraban6.pack");
        revolverInfos[6] = new RevolverInfo(game.myBundle.get("revolver6"), "revolver/kuroks7.pack", "revolver/revolver7.png", "baraban/baraban7.pack");
        revolverInfos[7] = new RevolverInfo(game.myBundle.get("revolver7"), "revolver/kuroks8.pack", "revolver/revolver8.png", "baraban/baraban8.pack");
        revolverInfos[8] = new RevolverInfo(game.myBundle.get("revolver8"), "revolver/kuroks9.pack", "revolver/revolver9.png", "baraban/baraban9.pack");
        revolverInfos[9] = new RevolverInfo(game.myBundle.get("revolver9"), "revolver/kuroks11.pack", "revolver/revolver11.png", "baraban/baraban11.pack");

    }

    /**
     * Overwrites the weapon and level names in place and leaves the revolver names from the bundle
     * unchanged. Nothing in this class restores the Russian strings.
     */
    public void engRooms(){
        weapons[0] = "Revolver SNAKE";
        weapons[1] = "Vasya clear";
        weapons[2] = "Stick machinegun";
        weapons[3] = "Revolver wasp";
        weapons[4] = "Revolver Mortimer";
        weapons[5] = "Red october";
        weapons[6] = "Edmon Dantes";
        weapons[7] = "Onegin";
        weapons[8] = "Golden Eagle";
        weapons[9] = "Sketch gun";

        level[0] = "Room revolutionaries";
        level[1] = "Night bar";
        level[2] = "Bathroom";
        level[3] = "Old house";
        level[4] = "Soviet factory";
    }
}
