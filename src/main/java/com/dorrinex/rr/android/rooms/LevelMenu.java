/*
 * Builds the legend-mode level select: a background picked from preferences, optional decorations,
 * a home button, two counters and a five-by-two grid of ten Portrait actors. Each portrait's click
 * is honoured only if no selection is already pending and that portrait reports isOpen; it then
 * calls onFocus, sets the shared screenLock and schedules a task 1.1 seconds later. That task
 * clears the lock, sends an analytics event with the portrait's name and calls startLegendGame
 * with the portrait's number from 1 to 10. startLegendGame builds a legend-mode GameLogic,
 * restarts background music and switches to a RoomScreen holding OneGunRoom. Background music is
 * stopped when the menu is built and only restarted once a level is started.
 */
package com.dorrinex.rr.android.rooms;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.rr.android.App;
import com.dorrinex.rr.android.Assets;
import com.dorrinex.rr.android.ExtStage;
import com.dorrinex.rr.android.GameUtils.GameLogic;
import com.dorrinex.rr.android.actors.Portrait;
import com.dorrinex.rr.android.helpers.BackGroundHelper;
import com.dorrinex.rr.android.screen.RoomScreen;
import com.dorrinex.rr.android.utilites.FuncsFonts;
import com.dorrinex.rr.android.utilites.FuncsPortrait;

public class LevelMenu extends Group{
	/**
	 * Shared by all ten portrait listeners, so while one selection waits out its delay, clicks on
	 * any portrait are ignored.
	 */
	boolean screenLock = false;
	App app;
	Group portraits;
	Portrait portrait1,portrait2,portrait3,portrait4,portrait5,portrait6,portrait7,portrait8,portrait9,portrait10;
	Image  home;
	Label textGamePlayedLegend,textUnlocked;
	public LevelMenu(App game){
		this.app=game;
		// fonmusic may not exist yet, hence the null check; stopping it leaves the menu silent
		// until startLegendGame sets a new track.
		if(app.fonmusic!=null){
			app.fonmusic.stop();
		}
		createStage();

		portraits=new Group();
		// Portrait positions are relative to this group, so portrait1 at (50, 200) is drawn at
		// (80, 300) within the menu.
		portraits.setPosition(30, 100);
		portrait1=new Portrait(app,FuncsPortrait.getFP.getMan1(),1);
		portrait1.setPosition(50, 200);
		portrait1.setTouchable(Touchable.enabled);
		portrait1.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Both conditions are needed: the lock blocks double selections during the delay,
				// and isOpen keeps locked portraits from starting a game.
				if(!screenLock&&portrait1.isOpen()){
				portrait1.onFocus();
				screenLock=true;
				// The delay gives the focus effect from onFocus time to show before the screen
				// changes.
				float delay = 1.1f; // seconds
				Timer.schedule(new Timer.Task(){
					@Override
					public void run() {
						screenLock=false;
						// The event name and its JSON payload carry this portrait's name; each
						// listener sends its own name with the same event name.
						app.getActionResolver().yandexEvent("Легенда","{\"Имя\":\"Чухан\"}");
						startLegendGame(1);
					}
				}
						, delay);
				}
			}
		});

		portraits.addActor(portrait1);
		portrait2=new Portrait(app,FuncsPortrait.getFP.getMan2(),2);
		portrait2.setPosition(200, 200);
		portrait2.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!screenLock&&portrait2.isOpen()){
					screenLock=true;
				portrait2.onFocus();
				float delay = 1.1f; // seconds
				Timer.schedule(new Timer.Task(){
					@Override
					public void run() {

						screenLock=false;
						// In this listener the game is started before the analytics event is sent,
						// the reverse of the order used by the other nine.
						startLegendGame(2);
						app.getActionResolver().yandexEvent("Легенда","{\"Имя\":\"Браток\"}");
					}
				}
						, delay);
				}
			}
		});
		portraits.addActor(portrait2);
		portrait3=new Portrait(app,FuncsPortrait.getFP.getMan3(),3);
		portrait3.setPosition(350, 200);
		portrait3.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!screenLock&&portrait3.isOpen()){
					portrait3.onFocus();
				screenLock=true;
				float delay = 1.1f; // seconds
				Timer.schedule(new Timer.Task(){
					@Override
					public void run() {
						screenLock=false;
						app.getActionResolver().yandexEvent("Легенда","{\"Имя\":\"Вождь\"}");
						startLegendGame(3);
					}
				}
						, delay);
				}
			}
		});

		portraits.addActor(portrait3);
		portrait4=new Portrait(app,FuncsPortrait.getFP.getMan4(),4);
		portrait4.setPosition(500, 200);
		portrait4.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!screenLock&&portrait4.isOpen()){
				portrait4.onFocus();
				screenLock=true;
				float delay = 1.1f; // seconds
				Timer.schedule(new Timer.Task(){
					@Override
					public void run() {
						screenLock=false;
						app.getActionResolver().yandexEvent("Легенда","{\"Имя\":\"Бешенный олень\"}");
						startLegendGame(4);
					}
				}
						, delay);
				}
			}
		});
		portraits.addActor(portrait4);
		portrait5=new Portrait(app,FuncsPortrait.getFP.getMan5(),5);
		portrait5.setPosition(650, 200);
		portrait5.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!screenLock&&portrait5.isOpen()){
				portrait5.onFocus();
				screenLock=true;
				float delay = 1.1f; // seconds
				Timer.schedule(new Timer.Task(){
					@Override
					public void run() {
						screenLock=false;
						app.getActionResolver().yandexEvent("Легенда","{\"Имя\":\"Гопник\"}");
						startLegendGame(5);
					}
				}
						, delay);
				}
			}
		});

		portraits.addActor(portrait5);
		portrait6=new Portrait(app,FuncsPortrait.getFP.getMan6(),6);
		// Portraits six to ten form the second row at y 30, using the same x steps of 150 as the
		// first row.
		portrait6.setPosition(50, 30);
		portrait6.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!screenLock&&portrait6.isOpen()){
				portrait6.onFocus();
				screenLock=true;
				float delay = 1.1f; // seconds
				Timer.schedule(new Timer.Task(){
					@Override
					public void run() {
						screenLock=false;
						app.getActionResolver().yandexEvent("Легенда","{\"Имя\":\"Жиробес\"}");
						startLegendGame(6);
					}
				}
						, delay);
				}
			}
		});
		portraits.addActor(portrait6);
		portrait7=new Portrait(app,FuncsPortrait.getFP.getMan7(),7);
		portrait7.setPosition(200, 30);
		portrait7.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!screenLock&&portrait7.isOpen()){
					portrait7.onFocus();
				screenLock=true;
				float delay = 1.1f; // seconds
				Timer.schedule(new Timer.Task(){
					@Override
					public void run() {
						screenLock=false;
						app.getActionResolver().yandexEvent("Легенда","{\"Имя\":\"Ковбой\"}");
						startLegendGame(7);
					}
				}
						, delay);
				}
			}
		});

		portraits.addActor(portrait7);
		portrait8=new Portrait(app,FuncsPortrait.getFP.getMan8(),8);
		portrait8.setPosition(350, 30);
		portrait8.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!screenLock&&portrait8.isOpen()){
				portrait8.onFocus();
				screenLock=true;
				float delay = 1.1f; // seconds
				Timer.schedule(new Timer.Task(){
					@Override
					public void run() {
						screenLock=false;
						app.getActionResolver().yandexEvent("Легенда","{\"Имя\":\"Мент\"}");
						startLegendGame(8);
					}
				}
						, delay);
				}
			}
		});

		portraits.addActor(portrait8);
		portrait9=new Portrait(app,FuncsPortrait.getFP.getMan9(),9);
		portrait9.setPosition(500, 30);
		portrait9.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!screenLock&&portrait9.isOpen()){
				portrait9.onFocus();
				screenLock=true;
				float delay = 1.1f; // seconds
				Timer.schedule(new Timer.Task(){
					@Override
					public void run() {
						screenLock=false;
						app.getActionResolver().yandexEvent("Легенда","{\"Имя\":\"Пушкин\"}");
						startLegendGame(9);
					}
				}
						, delay);
				}
			}
		});

		portraits.addActor(portrait9);
		portrait10=new Portrait(app,FuncsPortrait.getFP.getMan10(),10);
		portrait10.setPosition(650, 30);
		portrait10.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!screenLock&&portrait10.isOpen()){
				portrait10.onFocus();
				screenLock=true;
				float delay = 1.1f; // seconds
				Timer.schedule(new Timer.Task(){
					@Override
					public void run() {
						screenLock=false;
						app.getActionResolver().yandexEvent("Легенда","{\"Имя\":\"Петр1\"}");
						startLegendGame(10);
					}
				}
						, delay);
				}
			}
		});

		portraits.addActor(portrait10);
		addActor(portraits);
		
	}
	public void createStage() {
		// A missing "full" key reads as false, so the interstitial is requested unless that flag
		// has been stored as true.
		if(!app.getPrefs().getBoolean("full")){
			app.getActionResolver().showOrLoadInterstital();
		}
		// getBg returns an array of strings; the entry at BG_TEXTURE is the background texture
		// path.
		String [] data=BackGroundHelper.getBg(0,app);
		Texture texture = new Texture(data[BackGroundHelper.BG_TEXTURE]);
		texture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		// The group takes the background's size, so its bounds follow whichever background getBg
		// chose.
		setBounds(getX(), getY(), texture.getWidth(), texture.getHeight());
		addActor(new Image(texture));
		// A missing "stage" key reads as 0, so the table overlay also appears when no stage has
		// been saved.
		if(app.getPrefs().getInteger("stage")==0){
			Texture tablet = new Texture("bg/table.png");
			tablet.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			Image table =new Image(new TextureRegion(tablet));
			table.setPosition(-50, 0);
			addActor(table);
		}
		if(app.getPrefs().getInteger("stage")==4){
			Texture vent= new Texture("bg/vent.png");
			vent.setFilter(TextureFilter.Linear, TextureFilter.Linear);
			Image ventset=new Image(new TextureRegion(vent));
			// An origin argument of 1 is Align.center, so the fan image spins around its middle.
			ventset.setOrigin(1);
			ventset.setPosition(720, 390);

			SequenceAction infiniteRotate2 = Actions.sequence();
			// Snapping back to 0 with zero duration lets every pass of the forever loop turn a
			// full 360 degrees in 12 seconds; without it, later passes would already be at 360 and
			// not move.
			infiniteRotate2.addAction(Actions.rotateTo(0, 0));
			infiniteRotate2.addAction(Actions.rotateTo(360, 12));
			ventset.addAction(Actions.forever(infiniteRotate2));
			addActor(ventset);
		}
		Texture light = new Texture("bg/light.png");
		light.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		Image lightset =new Image(new TextureRegion(light));
		lightset.setOrigin(1);
		lightset.setPosition(0, 0);

		addActor(lightset);
		home = new Image (new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("home")));
		home.setPosition(10, 20);
		home.addListener(new InputListener() {
			@Override 
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The home button leaves for a new RoomScreen holding MainMenu, with the same
				// ExtStage sizes used by the other screens.
				app.setScreen(new RoomScreen(app, new ExtStage(480f,480f,854f,854f), new MainMenu(app)));
				return true;
			}
		});
		addActor(home);
		Label.LabelStyle ls = new Label.LabelStyle(FuncsFonts.getFonts().getFont(),Color.WHITE);
		// The counter appends the "openlevel" value to the localized prefix; for example, with
		// four levels open it ends in "4/10".
		textUnlocked = new Label(app.getLang().get("textUnlocked")+app.getPrefs().getInteger("openlevel")+"/10", ls);
		textUnlocked.setPosition(170,455);
		addActor(textUnlocked);
		// Shows how many legend games have been played, read from "legendgames" (0 when the key is
		// missing).
		textGamePlayedLegend=new Label(app.getLang().get("textGamePlayedLegend")+app.getPrefs().getInteger("legendgames"),ls);
		textGamePlayedLegend.setPosition(500,455);
		addActor(textGamePlayedLegend);
	}

	public void startLegendGame(int level){
			// Each start builds a fresh GameLogic in legend mode, so no state is carried over from
			// an earlier game.
			GameLogic gamel = new GameLogic(GameLogic.MODE_LEGEND_GAME);
			gamel.setLevel(level);
			// Only levels 3, 6 and 10 get their health set to 2; every other level keeps
			// GameLogic's own default.
			if(level==3||level==10||level==6){
				gamel.setHealth(2);
			}
			// setFonmusic(0) has to leave fonmusic set, because the next line calls play on it
			// without a null check.
			app.setFonmusic(0);
			app.fonmusic.play();
			app.setScreen(new RoomScreen(app, new ExtStage(480f,480f,854f,854f), new OneGunRoom(app, gamel)));
	    }
}
