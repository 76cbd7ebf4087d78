/*
 * Builds the main menu: a background, a logo and buttons, with each image taken from either a
 * Russian or an English texture atlas. Every drawing actor reads game.hud.lang on each frame and
 * draws the "rus" or "eng" region, so the language can change without rebuilding anything. Each
 * button's touch listener disposes this screen and then calls setScreen, opening SelectScreen,
 * GameSettings or WelcomeOnlineScreen. show() starts the looping background music when sound is on
 * and points input at gameStage, the stage that holds the buttons.
 */
package com.dorrinex.rr.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;

public class StartMenu implements Screen {
	private float elapsedTime = 0f;
	RussianRoulette game;
	public String lang;
	int ibs;
	MenuButton settingsButtonB;
	MenuButton startButtonB;
	MenuButton onlineButton;
	public BackGround background;
	private OrthographicCamera gamecam;
	private Viewport gameport;
	Stage gameStage;
	private TextureAtlas interfaceButtonEng, interfaceButton;
	private TextureRegion buttonSettings,
	               startButton,buttonOnline,logo,buttonSettingsEng,
	               startButtonEng,buttonOnlineeng,logoEng;
	private Group menuGroup;
	private Stage menuStage;
	
	public StartMenu(RussianRoulette game){
		
		this.game = game;
		ibs=1;
	
		//Main menu background
	    background=new BackGround(this.game);
		//stages et all
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(800, 480, gamecam);
		// This one 800x480 stage holds the background and menuGroup. Both are drawn in render.
		gameStage = new Stage(new StretchViewport(800,480));
		
	    gameStage.addActor(background);
		//buttons
		interfaceButtonEng = new TextureAtlas("button/eng.pack");
		// Both atlases stay loaded whatever the language, so a change to hud.lang switches images
		// straight away. dispose frees both.
		interfaceButton = new TextureAtlas("button/rus.pack");
		
		//load rus button
		buttonSettings = new TextureRegion(interfaceButton.findRegion("settings"));
		startButton = new TextureRegion(interfaceButton.findRegion("new-game"));
		buttonOnline = new TextureRegion(interfaceButton.findRegion("online"));
		logo = new TextureRegion(interfaceButton.findRegion("Russian-Roulette"));
		//load eng button
		buttonSettingsEng = new TextureRegion(interfaceButtonEng.findRegion("settings"));
		startButtonEng = new TextureRegion(interfaceButtonEng.findRegion("new-game"));
		buttonOnlineeng = new TextureRegion(interfaceButtonEng.findRegion("online"));
		logoEng = new TextureRegion(interfaceButtonEng.findRegion("Russian-Roulette"));
		//Group
		menuGroup=new Group();
		
	
		menuStage = new Stage(new StretchViewport(800,480));
		// show() later replaces this, sending input to gameStage, where the buttons live.
		Gdx.input.setInputProcessor(menuStage);
		
		
		
		//setup buttons
		startButtnGame();
		settingsButtonGame();
		onlineButtonGame();
		
		logoToScene();
		
		gameStage.addActor(menuGroup);
		
		background.checkLevel();
	}
	/**
	 * Draws the logo at a fixed spot: (90,400) for "rus" or (100,400) for "eng". For any other
	 * lang value it draws nothing.
	 */
	class GameLogo extends Actor{
		
		public GameLogo(){
			
		}
		public void draw(Batch batch, float parentAlpha){
			if(game.hud.lang=="rus"){
				batch.draw(logo, 90,400);
			}
			if(game.hud.lang=="eng"){
				batch.draw(logoEng, 100,400);
			}
			
		}
		public void act(float delta){
			super.act(delta);
			
			
		}
	}
	
	
	/**
	 * Its size is fixed at construction from the start image of the current language, and it draws
	 * at its own position.
	 */
	class StartButton extends Actor{
		
		public StartButton(){
			if(game.hud.lang=="rus"){
				setBounds(0,0,startButton.getRegionWidth(), startButton.getRegionHeight());
				}
				
				if(game.hud.lang=="eng"){
					setBounds(0,0, startButtonEng.getRegionWidth(), startButtonEng.getRegionHeight());
				}
			
		}
		public void draw(Batch batch, float parentAlpha){
			if(game.hud.lang=="rus"){
			batch.draw(startButton, getX(),getY());
			}
			
			if(game.hud.lang=="eng"){
				batch.draw(startButtonEng, getX(),getY());
			}
			
		}
		public void act(float delta){
			super.act(delta);
			
			
		}
	}
	//extend button class
	class MenuButton extends Actor{
		/**
		 * One image per language. draw picks between them on every frame.
		 */
		TextureRegion rus, eng;
		
		public MenuButton(TextureRegion rus, TextureRegion eng){
			this.rus=rus;
			this.eng=eng;
			
			// Bounds follow the image for the language set at construction. With any other lang
			// value they stay 0x0 unless the caller sizes the button, as the settings and online
			// buttons do.
			if(game.hud.lang=="rus"){
			setBounds(0,0,rus.getRegionWidth(), rus.getRegionHeight());
			}
			
			if(game.hud.lang=="eng"){
				setBounds(0,0, eng.getRegionWidth(), eng.getRegionHeight());
			}
		}
		
		/**
		 * The image is drawn at its natural size from the actor's position. setSize changes only
		 * the hit area, not the drawing.
		 */
		public void draw(Batch batch, float parentAlpha){
			if(game.hud.lang=="rus"){
				batch.draw(rus, getX(),getY());
				}
				
				if(game.hud.lang=="eng"){
					batch.draw(eng, getX(),getY());
				}
		}
		
		public void act(float delta){
			super.act(delta);
			
			
		}
		
		
	}
	
	
	
	
	
	private void startButtnGame(){
		startButtonB = new MenuButton(startButton, startButtonEng);
		// Positioned in the 800x480 stage space. Its size comes from its image, because no setSize
		// follows.
		startButtonB.setPosition(230,290);
		startButtonB.setTouchable(Touchable.enabled);
		startButtonB.addListener(new InputListener() {
			  @Override
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			    Gdx.app.log("Example", "touch started at (" + x + ", " + y +") ");
			    // dispose runs before setScreen. It frees this menu's atlases and stages, then the
			    // next screen is created.
			    dispose();
			    game.setScreen(new SelectScreen(game));
			    Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
			    // Returning false leaves the touch unhandled by this listener.
			    return false;
			  }
			  
			  @Override
			  public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
			    Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
			  }
			});
		menuGroup.addActor(startButtonB);
	}
	
	private void settingsButtonGame(){
		settingsButtonB = new MenuButton(buttonSettings, buttonSettingsEng);
		// A fixed 550x117 hit area is set in place of the image's own size.
		settingsButtonB.setSize(550, 117);
		settingsButtonB.setPosition(230,180);
		settingsButtonB.setTouchable(Touchable.enabled);
		settingsButtonB.addListener(new InputListener() {
			  @Override
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			    Gdx.app.log("Example", "touch started at (" + x + ", " + y +") ");
			    dispose();
			    game.setScreen(new GameSettings(game, game.actionResolver));
			    Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
			    return false;
			  }
			  
			  @Override
			  public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
			    Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
			  }
			});
		
		menuGroup.addActor( settingsButtonB);
	}
	
	private void onlineButtonGame(){
		onlineButton = new MenuButton(buttonOnline, buttonOnlineeng);
		onlineButton.setSize(550, 117);
		
		// The x position depends on language: 220 for "eng" and 210 for any other value.
		if(game.hud.lang=="eng"){
		onlineButton.setPosition(220,210);
		}else{
			onlineButton.setPosition(210,210);
		}
		onlineButton.setTouchable(Touchable.enabled);
		onlineButton.addListener(new InputListener() {
			  @Override
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			    Gdx.app.log("Example", "touch started at (" + x + ", " + y +") ");
			    dispose();
			    game.setScreen(new WelcomeOnlineScreen(game));
			    Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
			    return false;
			  }
			  
			  @Override
			  public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
			    Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
			  }
			});
		
	}
		
	private void logoToScene(){
		GameLogo logoScene = new GameLogo();
		menuGroup.addActor(logoScene);
		
	}
	

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Advances and draws gameStage only. menuStage is never drawn.
		gameStage.act(Gdx.graphics.getDeltaTime());
		gameStage.draw();

	}

	@Override
	public void resize(int width, int height) {
	
		
	}

	@Override
	public void show() {
		
		// Music starts only when sound is on and the track is not already playing, so coming back
		// to the menu does not restart it.
		if(game.hud.soundOff==false){
			
			if(!game.fonmusic.isPlaying()){
			
			game.fonmusic.setLooping(true);
			game.fonmusic.play();
			
			}
		}
		
	gameStage.addActor(menuGroup);
	// Points input at gameStage so the buttons in menuGroup receive touches.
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
		// Frees both stages and both atlases, then nulls the fields. After this the screen must
		// not render or show again.
		this.menuStage.dispose();
		this.menuStage=null;
		
		this.gamecam=null;
		this.gameport=null;
		
		this.interfaceButton.dispose();
		this.interfaceButton = null;
		this.interfaceButtonEng.dispose();
		this.interfaceButtonEng = null;
		this.settingsButtonB.remove();
		this.settingsButtonB=null;
		this.startButtonB.remove();
		this.startButtonB=null;
		this.logo=null;
		this.startButton=null;
		this.buttonSettings=null;
		this.logoEng=null;
		this.startButtonEng=null;
		this.buttonSettingsEng=null;
		
		
		this.menuGroup=null;
		this.background=null;
		this.gameStage.dispose();
		this.gameStage=null;

	}

}
