/*
 * Builds a two-step first-run screen: a language picker that, once a flag is tapped, is replaced
 * by a privacy-consent panel. The constructor draws the background and darkening overlay through
 * createStage, then shows the two flags. Tapping a flag stores the language code under "lang",
 * loads the matching I18NBundle into the app, removes the flags and calls Politika. Politika reads
 * all its texts from that bundle, so it has to run after setLang. Its play label stays hidden
 * until the consent box is ticked; tapping play saves "policy" as 1 and opens a RoomScreen holding
 * SetRoom.
 */
package com.dorrinex.rr.android.rooms;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.I18NBundle;
import com.dorrinex.rr.android.App;
import com.dorrinex.rr.android.Assets;
import com.dorrinex.rr.android.ExtStage;
import com.dorrinex.rr.android.actors.ArrowButton;
import com.dorrinex.rr.android.screen.RoomScreen;
import com.dorrinex.rr.android.utilites.FuncsFonts;
import com.dorrinex.rr.android.utilites.FuncsMenu;

import java.util.Locale;

public class LangPolMenu extends Group {
	boolean screenLock = false;
	App app;
	Image off,on;
	Image dark;
	ArrowButton RRight, RLeft;
	Image rus,eng;
	Group buts;
	Locale locale;
	Label play,agree,politica,politicatext;
	boolean stateMenu;
	String textPol,textBody,textAgree,textPlay;
	Image line;
	public LangPolMenu(App game) {
		this.app=game;
		createStage();
		// Both flag regions come from the lang atlas, so that atlas must already be loaded in
		// Assets.manager before this menu is built.
		TextureRegion ff=Assets.manager.get(Assets.lang, TextureAtlas.class).findRegion("RU");
		TextureRegion fff=Assets.manager.get(Assets.lang, TextureAtlas.class).findRegion("US");
		rus=new Image(ff);
		rus.setPosition(0, 0);
		rus.addListener(new InputListener() {
			@Override 
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
				// createBundle picks the properties file under i18n/MyBundle whose suffix matches
				// the locale and falls back to the base file when there is none.
				FileHandle baseFileHandle = Gdx.files.internal("i18n/MyBundle");
				app.getPrefs().putString("lang", "ru");
				// Flushing writes the choice to storage at once, so it persists even if the app
				// closes before the consent step.
				app.getPrefs().flush();
				locale= new Locale("ru");
				app.setLang(I18NBundle.createBundle(baseFileHandle, locale));
				// The buts field is read only when the tap happens; by then the constructor has
				// assigned it, so the listener removes the whole flag group.
				buts.remove();
				Politika();
				return false;
			}
		});
		eng=new Image(fff);
		eng.setPosition(150, 0);
		eng.addListener(new InputListener() {
			@Override 
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
				FileHandle baseFileHandle = Gdx.files.internal("i18n/MyBundle");
				app.getPrefs().putString("lang", "en");
				app.getPrefs().flush();
				locale= new Locale("en");
				app.setLang(I18NBundle.createBundle(baseFileHandle, locale));
				buts.remove();
				Politika();
				return false;
			}
		});
		buts =new Group();
		buts.addActor(rus);
		buts.addActor(eng);
		this.addActor(buts);
		buts.setPosition(290, 200);
	
	}
	public void Politika(){
		// The small font is used for the policy body; the heading font is used for the title, the
		// consent text and the play button.
		Label.LabelStyle ls = new Label.LabelStyle(FuncsFonts.getFonts().getFontSmall(),Color.WHITE);
		Label.LabelStyle lsH = new Label.LabelStyle(FuncsFonts.getFonts().getFontH(),Color.WHITE);
		TextureRegion ff=new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("combocheck"));
		// on and off are two images drawn at the same spot (110, 170) that together act as a
		// checkbox: the listeners keep exactly one of them visible, and play is visible only while
		// on is.
		on=new Image(ff);
		on.addListener(new InputListener() {
			@Override 
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				off.setVisible(true);
				on.setVisible(false);
				play.setVisible(false);
				return true;
			}
		});
		on.setVisible(false);
		on.setPosition(110, 170);
		ff=new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("combouncheck"));
		off=new Image(ff);
		off.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				off.setVisible(false);
				on.setVisible(true);
				play.setVisible(true);
				return true;
			}
		});
		off.setPosition(110, 170);
		Texture linet = new Texture("line.png");
		line=new Image(linet);
		line.setPosition(30,298);
		// These keys are looked up in the bundle that the flag listener has just installed.
		textPol=app.getLang().get("prinal");
		textBody=app.getLang().get("privas");
		textAgree=app.getLang().get("agree");
		textPlay=app.getLang().get("play");

		politica = new Label(textPol, lsH);
		politica.setWrap(true);
		politica.setPosition(50, 300);
		politica.setWidth(750);
		politica.setAlignment(Align.center);
		// Tapping the heading opens the policy page in the device's browser; it does not change
		// the checkbox.
		politica.addListener(new InputListener() {
			@Override 
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.net.openURI("http://studio.example/en/docs/apps-privacypolicy");
				return true;
			}});
		politicatext = new Label(textBody, ls);
		politicatext.setPosition(50, 400);
		politicatext.setWrap(true);
		politicatext.setWidth(750);
		politicatext.setAlignment(Align.center);

		agree = new Label(textAgree, lsH);
		agree.setWrap(true);
		agree.setPosition(180, 170);
		agree.setAlignment(Align.center);
		agree.addListener(new InputListener() {
			@Override 
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
 // Tapping the consent text toggles the same state as tapping the box, choosing the branch by
 // whether the unticked image is currently showing.
 if(off.isVisible()){
					off.setVisible(false);
					on.setVisible(true);
					play.setVisible(true);
				}else{
					off.setVisible(true);
					on.setVisible(false);
					play.setVisible(false);
				}
				return true;
			}
		});

		play = new Label(textPlay, lsH);
		play.setWrap(true);
		play.setPosition(500, 170);
		play.setAlignment(Align.center);
		play.addListener(new InputListener() {
			@Override 
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The stored "policy" value of 1 records that consent was given before the game
				// screen is opened.
				app.getPrefs().putInteger("policy",1);
				app.getPrefs().flush();
				app.setScreen(new RoomScreen(app, new ExtStage(480f,480f,854f,854f), new SetRoom(app)));
					return true;
                }
			});
		// play starts hidden, matching the initially visible unticked box.
		play.setVisible(false);
		addActor(politica);
		addActor(politicatext);
		addActor(line);
		addActor(agree);
		addActor(on);
		addActor(off);
		addActor(play);

		
	}
	public void createStage(){
		Texture texture = new Texture("bg/bg.jpg");
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The group takes the background texture's size, so its bounds match the drawn image
		// rather than a fixed size.
		setBounds(getX(), getY(), texture.getWidth(), texture.getHeight());
		addActor(new Image(texture));
		dark = new Image(FuncsMenu.darkTexture);
		// The overlay is stretched to a fixed 1024 by 600 so it covers the background behind the
		// menu text.
		dark.setSize(1024, 600);
		addActor(dark);

	}
}
