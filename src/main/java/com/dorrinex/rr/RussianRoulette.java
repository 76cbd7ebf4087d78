/*
 * Game root that owns the resources the screens share: font, sprite batch, music, Hud, texture
 * atlases and the preferences store. create builds these in a fixed order, seeds default progress
 * on the first run, creates the ad screen with the platform resolver and opens the Settings
 * screen. Portrait and menu images are loaded on demand: their getters return null until
 * portraitsInstall or portraitMenuInstall has run. render only forwards each frame to the current
 * screen.
 */
package com.dorrinex.rr;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.utils.I18NBundle;
import com.dorrinex.rr.scenes.Hud;
import com.dorrinex.rr.screen.AdsScreen;
import com.dorrinex.rr.screen.Settings;
import com.dorrinex.rr.utill.Lang;
import com.dorrinex.rr.utill.MultiplayerRR;

import java.util.Locale;

public class RussianRoulette extends Game {

/**
 * Fixed portrait size, 480 wide by 800 high, public for other classes to read.
 */
public static final int V_WIDTH=480;
public static final int V_HEIGHT=800;
public Hud hud;
public Music fonmusic;
    public BitmapFont font;
public SpriteBatch batch;
	private TextureAtlas portraits;
	private TextureAtlas portraitMenu;
	private TextureAtlas nav;
	private Preferences preferences;
	private TextureRegion man1;
	private TextureRegion man2;
	private TextureRegion man3;
	private TextureRegion man4;
	private TextureRegion man5;
	private TextureRegion man6;
	private TextureRegion man7;
	private TextureRegion man8;
	private TextureRegion man9;
	private TextureRegion man10;
	private TextureRegion portrait;
	private TextureRegion bot;
	private TextureRegion hidden;
	private TextureRegion freeMode;
	private TextureRegion oneDevice;
	private TextureRegion battleToyale;
	private TextureRegion botMode;
	private TextureRegion oneShotMode;
	private TextureRegion partyMode;
	private TextureRegion multiplayerMode;
	private TextureRegion legendMode;
	private Texture umbrella;
	private Texture kaska;
	private Texture setIcon;

	/**
	 * Reset to 0 in each create and touched only through getRevarded and setRevarded.
	 */
	private int revarded;
    public Locale locale;
    public I18NBundle myBundle;
	public Music shotkaska;
	public ActionResolver actionResolver;
	public AdsScreen adsScreen;
	public MultiplayerRR multiplayerRR;
	public Lang lang;
	/**
	 * Opens the "GAME_SETTINGS" store on first call and reuses that object afterwards, so every
	 * put lands in one store until flush.
	 */
	public Preferences getPrefs() {
		if (preferences == null){
			preferences= Gdx.app.getPreferences("GAME_SETTINGS");
		}
		return preferences;
	}

	/**
	 * The platform supplies its resolver here; create later hands the same object to AdsScreen.
	 */
	public RussianRoulette(ActionResolver actionResolver){
		this.actionResolver = actionResolver;
	}



	@Override
	public void create () {
		setRevarded(0);
		FileHandle baseFileHandle = Gdx.files.internal("i18n/MyBundle");
		// The locale is fixed to Russian rather than read from the device, so I18NBundle loads the
		// Russian properties if present and falls back along the locale chain to the base file.
		locale = new Locale("ru");
		myBundle = I18NBundle.createBundle(baseFileHandle, locale);

		FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal("fonts/matias.ttf"));
		FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();
		// Only these glyphs are rasterized, so any other character drawn with this font has no
		// glyph.
		parameter.characters ="абвгдежзийклмнопрстуфхцчшщъыьэюяabcdefghijklmnopqrstuvwxyzАБВГДЕЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;:,{}\"´`'<>";
		parameter.size = 25;
		font = generator.generateFont(parameter);
		// The generator can be freed right after generateFont; the BitmapFont it returned stays
		// usable.
		generator.dispose();
		nav=new TextureAtlas("nav/nav.pack");
		fonmusic = Gdx.audio.newMusic(Gdx.files.internal("sound/korobeiniki.mp3"));
		fonmusic.setVolume(0.5f);
		shotkaska=Gdx.audio.newMusic(Gdx.files.internal("sound/shotkaska.mp3"));
		batch = new SpriteBatch();
        // Hud takes the batch, so the batch has to be built before this line.
        hud= new Hud(batch, "rus",this);
		// getBoolean returns false for a missing key, so on a fresh store the defaults are
		// written; startStats stores true and flushes, which skips this on later runs.
		if(!getPrefs().getBoolean("FirstStart")){
			startStats();

		}

		adsScreen = new AdsScreen(actionResolver);
		Gdx.app.log("GetReadyToStart","Load Screen");

		// Settings is the first screen; from here on render draws it.
		setScreen(new Settings(this));
		Gdx.app.log("GetReadyToStart","Load Screen2");

	}



/**
 * Seeds default progress: level 1 open, zero legend and battle royale games, name "Player", and 1
 * for each of man1 to man10; the flush at the end persists them all together.
 */
public void startStats(){
		getPrefs().putInteger("openlevel",1);
		getPrefs().putInteger("legendgames",0);
		getPrefs().putInteger("battleroyalegames",0);
		getPrefs().putString("playername","Player");
		getPrefs().putInteger("man1",1);
		getPrefs().putInteger("man2",1);
		getPrefs().putInteger("man3",1);
		getPrefs().putInteger("man4",1);
		getPrefs().putInteger("man5",1);
		getPrefs().putInteger("man6",1);
		getPrefs().putInteger("man7",1);
		getPrefs().putInteger("man8",1);
		getPrefs().putInteger("man9",1);
		getPrefs().putInteger("man10",1);
	getPrefs().putBoolean("FirstStart",true);
		getPrefs().flush();
}
	/**
	 * Each call loads a new menu atlas and settings texture; the mode getters and getSetIcon
	 * return null until this has run.
	 */
	public void portraitMenuInstall(){
		portraitMenu = new TextureAtlas("portrait/menuPortrait.atlas");
		freeMode=new TextureRegion(portraitMenu.findRegion("freeMode"));
		oneDevice=new TextureRegion(portraitMenu.findRegion("oneDevice"));
		battleToyale=new TextureRegion(portraitMenu.findRegion("battleRoyale"));
		botMode=new TextureRegion(portraitMenu.findRegion("botMode"));
		setPartyMode(new TextureRegion(portraitMenu.findRegion("partyMode")));
		setOneShotMode(new TextureRegion(portraitMenu.findRegion("oneShot")));
		legendMode=new TextureRegion(portraitMenu.findRegion("legendMode"));
		multiplayerMode=new TextureRegion(portraitMenu.findRegion("multiplayer"));
		setSetIcon(new Texture("settings.png"));
	}
	public void portraitMenuUinstall(){
	}
	/**
	 * Loads the portrait atlas plus the umbrella and kaska textures; the man, hidden, portrait,
	 * bot, umbrella and kaska getters return null until this has run.
	 */
	public void portraitsInstall(){
		portraits = new TextureAtlas("portrait/portraits.atlas");
		man1=new TextureRegion(portraits.findRegion("man1"));
		man2=new TextureRegion(portraits.findRegion("man2"));
		man3=new TextureRegion(portraits.findRegion("man3"));
		man4=new TextureRegion(portraits.findRegion("man4"));
		man5=new TextureRegion(portraits.findRegion("man5"));
		man6=new TextureRegion(portraits.findRegion("man6"));
		man7=new TextureRegion(portraits.findRegion("man7"));
		man8=new TextureRegion(portraits.findRegion("man8"));
		man9=new TextureRegion(portraits.findRegion("man9"));
		man10=new TextureRegion(portraits.findRegion("man10"));
		hidden=new TextureRegion(portraits.findRegion("hidden"));
		portrait=new TextureRegion(portraits.findRegion("port"));
		bot=new TextureRegion(portraits.findRegion("bot"));
		umbrella=new Texture("portrait/umbrella.png");
		kaska=new Texture("kaska.png");

	}
	/**
	 * Disposes the portrait atlas, freeing the textures behind its regions, and nulls man1 to
	 * man10, portrait and bot; portraits must have been loaded first, and portraitsInstall has to
	 * run again before those getters are used.
	 */
	public void portraitsUinstall(){
		man1=null;
		man2=null;
		man3=null;
		man4=null;
		man5=null;
		man6=null;
		man7=null;
		man8=null;
		man9=null;
		man10=null;
		portrait=null;
		bot=null;
		portraits.dispose();
	}

	@Override
	public void render () {
		// Game.render passes the frame delta to the current screen's render; without this call no
		// screen would draw.
		super.render();

	}
	public TextureRegion getMan1() {
		return man1;
	}

	public TextureRegion getMan3() {
		return man3;
	}

	public TextureRegion getMan2() {

		return man2;
	}

	public TextureRegion getMan4() {
		return man4;
	}

	public TextureRegion getMan5() {
		return man5;
	}

	public TextureRegion getMan6() {
		return man6;
	}

	public TextureRegion getMan7() {
		return man7;
	}

	public TextureRegion getMan8() {
		return man8;
	}

	public TextureRegion getMan9() {
		return man9;
	}

	public TextureRegion getMan10() {
		return man10;
	}

	public TextureRegion getPortrait() {
		return portrait;
	}

	public TextureRegion getBot() {
		return bot;
	}

	/**
	 * Atlas loaded once in create, so it is non-null for the game's whole life.
	 */
	public TextureAtlas getNav() {
		return nav;
	}

	public TextureRegion getHidden() {
		return hidden;
	}

	public TextureRegion getFreeMode() {
		return freeMode;
	}

	public TextureRegion getOneDevice() {
		return oneDevice;
	}

	public TextureRegion getBattleToyale() {
		return battleToyale;
	}

	public TextureRegion getBotMode() {
		return botMode;
	}

	public Texture getUmbrella() {
		return umbrella;
	}
	public int getRevarded() {
		return revarded;
	}

	public void setRevarded(int revarded) {
		this.revarded = revarded;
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

	public Texture getKaska() {
		return kaska;
	}

	public void setKaska(Texture kaska) {
		this.kaska = kaska;
	}

	public TextureRegion getMultiplayerMode() {
		return multiplayerMode;
	}

	public TextureRegion getLegendMode() {
		return legendMode;
	}

	public Texture getSetIcon() {
		return setIcon;
	}

	public void setSetIcon(Texture setIcon) {
		this.setIcon = setIcon;
	}
}
