/*
 * Loads libGDX texture atlases for the menu mode icons and the character portraits into one shared
 * instance, then builds Portrait actors from those regions. portraitMenuInstall fills the
 * mode-icon regions, and portraitLegendInstall fills man1 to man10, hidden, port and bot plus one
 * standalone texture. getPortraitsArray and getCurretPort both read the man regions, and
 * getPortraitsArray also reads hidden, so portraitLegendInstall must have run on getFP first.
 * Until it has, they hand out null regions, because the fields start as null.
 */
package com.dorrinex.rr.android.utilites;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.dorrinex.rr.android.App;
import com.dorrinex.rr.android.actors.Portrait;

import java.util.ArrayList;

public class FuncsPortrait{
    /**
     * Filled by getPortraitsArray in order, and replaced with new objects on every call to it, so
     * references kept from an earlier call no longer match these fields.
     */
    Portrait portrait1, portrait2, portrait3, portrait4, portrait5,
            portrait6, portrait7, portrait8, portrait9, portrait10;
    /**
     * The player's own entry, built on the hidden region instead of a man region and named from
     * preferences.
     */
    private Portrait portrait11;

    /**
     * Atlas loaded by portraitMenuInstall; the regions below are cut from it.
     */
    private TextureAtlas portraitMenu;
    private TextureRegion freeMode, oneDevice, battleToyale,
            botMode, oneShotMode, partyMode, multiplayerMode,
            legendMode;

    /**
     * Atlas loaded by portraitLegendInstall; man1 to man10, hidden, port and bot are cut from it.
     */
    private TextureAtlas portraits;
    private TextureRegion man1, man2, man3, man4, man5,
            man6, man7, man8, man9, man10, portrait, hidden, bot, ramka;

    private TextureAtlas nav;

    /**
     * Loaded directly from an image file rather than from either atlas.
     */
    private Texture kaska;

    /**
     * Shared instance that getPortraitsArray reads and writes through, so the install methods must
     * be called on this same object for the static method to see loaded regions.
     */
    public static FuncsPortrait getFP = new FuncsPortrait();

    /**
     * Each call loads a fresh atlas and replaces every mode-icon field. Every region name passed
     * to findRegion must exist in the pack file, since findRegion gives null for an unknown name.
     */
    public void portraitMenuInstall(){
        portraitMenu = new TextureAtlas("portrait/meniconsu.pack");
        setFreeMode(new TextureRegion(portraitMenu.findRegion("menu-freem")));
        setBattleToyale(new TextureRegion(portraitMenu.findRegion("menu-brm")));
        setBotMode(new TextureRegion(portraitMenu.findRegion("menu-botm")));
        setPartyMode(new TextureRegion(portraitMenu.findRegion("menu-partym")));
        setOneShotMode(new TextureRegion(portraitMenu.findRegion("menu-onebm")));
        setLegendMode(new TextureRegion(portraitMenu.findRegion("menu-legendm")));
        setMultiplayerMode(new TextureRegion(portraitMenu.findRegion("menu-onlinem")));
    }

    /**
     * Starts from man1 as a fallback, so only levels 1 to 10 pick their matching region and
     * anything else returns man1. For example, level 7 gives man7, while level 0, -3 or 12 gives
     * man1.
     */
    public TextureRegion getCurretPort(int level){
        TextureRegion tr = getMan1();
        switch (level){
            case 1: tr = getMan1(); break;
            case 2: tr = getMan2(); break;
            case 3: tr = getMan3(); break;
            case 4: tr = getMan4(); break;
            case 5: tr = getMan5(); break;
            case 6: tr = getMan6(); break;
            case 7: tr = getMan7(); break;
            case 8: tr = getMan8(); break;
            case 9: tr = getMan9(); break;
            case 10: tr = getMan10(); break;
        }
        return tr;
    }

    /**
     * Must run before getCurretPort or getPortraitsArray, because both read the regions it
     * assigns. Calling it again loads a new atlas and replaces every region and the texture.
     */
    public void portraitLegendInstall(){
        portraits = new TextureAtlas("portrait/portraits.atlas");
        man1 = new TextureRegion(portraits.findRegion("man1"));
        man2 = new TextureRegion(portraits.findRegion("man2"));
        man3 = new TextureRegion(portraits.findRegion("man3"));
        man4 = new TextureRegion(portraits.findRegion("man4"));
        man5 = new TextureRegion(portraits.findRegion("man5"));
        man6 = new TextureRegion(portraits.findRegion("man6"));
        man7 = new TextureRegion(portraits.findRegion("man7"));
        man8 = new TextureRegion(portraits.findRegion("man8"));
        man9 = new TextureRegion(portraits.findRegion("man9"));
        man10 = new TextureRegion(portraits.findRegion("man10"));
        // Used only for the player's entry, portrait11, in getPortraitsArray.
        hidden = new TextureRegion(portraits.findRegion("hidden"));
        portrait = new TextureRegion(portraits.findRegion("port"));
        bot = new TextureRegion(portraits.findRegion("bot"));

        // The String constructor resolves the path as an internal asset file.
        kaska = new Texture("kaska.png");
    }

    /**
     * Builds eleven actors: man1 to man10 followed by the player, each with 1 as the third
     * constructor argument. They are stored in getFP's fields and returned in that order, so index
     * 10 of the list is always the player.
     */
    public static ArrayList<Portrait> getPortraitsArray(App app){
        getFP.portrait1 = new Portrait(app, getFP.getMan1(),1 );
        // The language key is the same text as the atlas region name, so the label and the image
        // of each entry line up.
        getFP.portrait1.setName(app.getLang().format("man1"));
        // Only the first entry starts at x 70; all the others start at x 0, and every entry uses y
        // 240.
        getFP.portrait1.setPosition(70, 240);

        getFP.portrait2 = new Portrait(app, getFP.getMan2(), 1);
        // The position and name calls touch separate properties, so their order varies between
        // entries without effect.
        getFP.portrait2.setPosition(0, 240);
        getFP.portrait2.setName(app.getLang().format("man2"));

        getFP.portrait3 = new Portrait(app, getFP.getMan3(), 1);
        getFP.portrait3.setPosition(0, 240);
        getFP.portrait3.setName(app.getLang().format("man3"));

        getFP.portrait4 = new Portrait(app, getFP.getMan4(), 1);
        getFP.portrait4.setPosition(0, 240);
        getFP.portrait4.setName(app.getLang().format("man4"));

        getFP.portrait5 = new Portrait(app, getFP.getMan5(), 1);
        getFP.portrait5.setPosition(0, 240);
        getFP.portrait5.setName(app.getLang().format("man5"));

        getFP.portrait6 = new Portrait(app, getFP.getMan6(), 1);
        getFP.portrait6.setPosition(0, 240);
        getFP.portrait6.setName(app.getLang().format("man6"));

        getFP.portrait7 = new Portrait(app, getFP.getMan7(), 1);
        getFP.portrait7.setPosition(0, 240);
        getFP.portrait7.setName(app.getLang().format("man7"));

        getFP.portrait8 = new Portrait(app, getFP.getMan8(), 1);
        getFP.portrait8.setPosition(0, 240);
        getFP.portrait8.setName(app.getLang().format("man8"));

        getFP.portrait9 = new Portrait(app, getFP.getMan9(), 1);
        getFP.portrait9.setPosition(0, 240);
        getFP.portrait9.setName(app.getLang().format("man9"));

        getFP.portrait10 = new Portrait(app, getFP.getMan10(), 1);
        getFP.portrait10.setPosition(0, 240);
        getFP.portrait10.setName(app.getLang().format("man10"));

        getFP.portrait11 = new Portrait(app, getFP.getHidden(), 1);
        getFP.getPortrait11().setPosition(0, 240);
        // Preferences.getString with no default gives an empty string when no player name has been
        // saved.
        getFP.getPortrait11().setName(app.getPrefs().getString("playername"));

        // The list order is fixed, so callers that index by position depend on man1 being first
        // and the player being last.
        ArrayList<Portrait> portraitsArray = new ArrayList<Portrait>();
        portraitsArray.add(getFP.portrait1);
        portraitsArray.add(getFP.portrait2);
        portraitsArray.add(getFP.portrait3);
        portraitsArray.add(getFP.portrait4);
        portraitsArray.add(getFP.portrait5);
        portraitsArray.add(getFP.portrait6);
        portraitsArray.add(getFP.portrait7);
        portraitsArray.add(getFP.portrait8);
        portraitsArray.add(getFP.portrait9);
        portraitsArray.add(getFP.portrait10);
        portraitsArray.add(getFP.getPortrait11());

        return portraitsArray;
    }

    /**
     * Returns the stored region itself, not a copy, so changes a caller makes to it show
     * everywhere it is drawn.
     */
    public TextureRegion getFreeMode() {
        return freeMode;
    }

    /**
     * The setters let callers swap a single icon without reloading the whole atlas.
     */
    public void setFreeMode(TextureRegion freeMode) {
        this.freeMode = freeMode;
    }

    public TextureRegion getOneDevice() {
        return oneDevice;
    }

    public void setOneDevice(TextureRegion oneDevice) {
        this.oneDevice = oneDevice;
    }

    public TextureRegion getBattleToyale() {
        return battleToyale;
    }

    public void setBattleToyale(TextureRegion battleToyale) {
        this.battleToyale = battleToyale;
    }

    public TextureRegion getBotMode() {
        return botMode;
    }

    public void setBotMode(TextureRegion botMode) {
        this.botMode = botMode;
    }

    public TextureRegion getOneShotMode() {
        return oneShotMode;
    }

    public void setOneShotMode(TextureRegion oneShotMode) {
        this.oneShotMode = oneShotMode;
    }

    public TextureRegion getPartyMode() {
        return partyMode;
    }

    public void setPartyMode(TextureRegion partyMode) {
        this.partyMode = partyMode;
    }

    public TextureRegion getMultiplayerMode() {
        return multiplayerMode;
    }

    public void setMultiplayerMode(TextureRegion multiplayerMode) {
        this.multiplayerMode = multiplayerMode;
    }

    public TextureRegion getLegendMode() {
        return legendMode;
    }

    public void setLegendMode(TextureRegion legendMode) {
        this.legendMode = legendMode;
    }

    /**
     * Returns null until portraitLegendInstall has run on this instance.
     */
    public TextureRegion getMan1() {
        return man1;
    }

    public void setMan1(TextureRegion man1) {
        this.man1 = man1;
    }

    public TextureRegion getMan2() {
        return man2;
    }

    public void setMan2(TextureRegion man2) {
        this.man2 = man2;
    }

    public TextureRegion getMan3() {
        return man3;
    }

    public void setMan3(TextureRegion man3) {
        this.man3 = man3;
    }

    public TextureRegion getMan4() {
        return man4;
    }

    public void setMan4(TextureRegion man4) {
        this.man4 = man4;
    }

    public TextureRegion getMan5() {
        return man5;
    }

    public void setMan5(TextureRegion man5) {
        this.man5 = man5;
    }

    public TextureRegion getMan6() {
        return man6;
    }

    public void setMan6(TextureRegion man6) {
        this.man6 = man6;
    }

    public TextureRegion getMan7() {
        return man7;
    }

    public void setMan7(TextureRegion man7) {
        this.man7 = man7;
    }

    public TextureRegion getMan8() {
        return man8;
    }

    public void setMan8(TextureRegion man8) {
        this.man8 = man8;
    }

    public TextureRegion getMan9() {
        return man9;
    }

    public void setMan9(TextureRegion man9) {
        this.man9 = man9;
    }

    public TextureRegion getMan10() {
        return man10;
    }

    public void setMan10(TextureRegion man10) {
        this.man10 = man10;
    }

    /**
     * The port region, loaded alongside the man regions but not used by getPortraitsArray.
     */
    public TextureRegion getPortrait() {
        return portrait;
    }

    public void setPortrait(TextureRegion portrait) {
        this.portrait = portrait;
    }

    public TextureRegion getHidden() {
        return hidden;
    }

    public void setHidden(TextureRegion hidden) {
        this.hidden = hidden;
    }

    /**
     * The bot region, loaded by portraitLegendInstall alongside the man regions.
     */
    public TextureRegion getBot() {
        return bot;
    }

    public void setBot(TextureRegion bot) {
        this.bot = bot;
    }

    public TextureRegion getRamka() {
        return ramka;
    }

    public void setRamka(TextureRegion ramka) {
        this.ramka = ramka;
    }

    /**
     * The texture read from kaska.png by portraitLegendInstall, held apart from the atlas regions.
     */
    public Texture getKaska() {
        return kaska;
    }

    public void setKaska(Texture kaska) {
        this.kaska = kaska;
    }

    /**
     * Null until getPortraitsArray has run, and afterwards the most recently built player entry.
     */
    public Portrait getPortrait11(){
        return portrait11;
    }
}
