/*
 * Shows the online lobby, where the player types a name and a room id and then joins an existing
 * game or creates a new one. The constructor builds one Stage holding the background, a
 * text-drawing GameMode actor and the two text fields. Touching either button replaces any
 * MultiplayerRR session stored on game with a new one, opens its socket, registers the join or
 * create events and then switches to GameOnlineScreen with the typed name. show() gives the stage
 * the input and schedules a switch to MainMenuScreen after seven seconds.
 */
package com.dorrinex.rr.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.Button;
import com.dorrinex.rr.screen.menu.MainMenuScreen;
import com.dorrinex.rr.screen.revolver.GameOnlineScreen;
import com.dorrinex.rr.utill.MultiplayerRR;

public class WelcomeOnlineScreen implements Screen {
	
	/**
	 * Both are built in gameButton and removed from their parent in dispose.
	 */
	Button connectBut, createBut;
	
	/**
	 * One atlas per language; each region below is paired with its counterpart from the other
	 * atlas, and both atlases are disposed in dispose.
	 */
	private TextureAtlas interfaceButtonEng = new TextureAtlas("button/eng.pack");
	private TextureAtlas interfaceButton = new TextureAtlas("button/rus.pack");
	
	private TextureRegion connectRus = new TextureRegion(interfaceButton.findRegion("connect"));
	private TextureRegion connectEng = new TextureRegion(interfaceButtonEng.findRegion("connect"));
	private TextureRegion createRus = new TextureRegion(interfaceButton.findRegion("create-game"));
	private TextureRegion createEng = new TextureRegion(interfaceButtonEng.findRegion("create-game"));

	
    /**
     * youname is capped at 10 characters; roomNum starts empty and its text is sent as the room id
     * when joining.
     */
    private TextField youname,  roomNum;
	RussianRoulette game;
	public BackGround background;
	private OrthographicCamera gamecam;
	private Viewport gameport;
	private Texture quiz;
	Stage gameStage;
	
	public WelcomeOnlineScreen(RussianRoulette game)
	{
		// One style is shared by both fields: the header font, the colour of hud.font, and a
		// cursor and background each loaded from its own texture.
		TextField.TextFieldStyle textS = new TextField.TextFieldStyle();
		textS.font = game.hud.fontH;
		textS.fontColor = game.hud.font.getColor();
		textS.cursor = new SpriteDrawable(new Sprite(new Texture("kursor.png")));
		textS.background = new SpriteDrawable(new Sprite(new Texture("bg.png")));
		
		// Any lang other than "eng" gets the Russian default name.
		if(game.hud.lang == "eng")
		{
	    youname = new TextField(" Vasiliy!", textS);
		} else
		{
		youname = new TextField(" Василий", textS);
		}
	    youname.setMaxLength(10);
	    // Positions are in the stage's 800x480 virtual units, so the name field sits just below
	    // the label drawn at y 380.
	    youname.setPosition(290, 350);
	    
		roomNum = new TextField("", textS);
	    roomNum.setPosition(600, 350);
		this.game = game;
		background = new BackGround(game);
		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(800, 480, gamecam);
		quiz = new Texture("bg/quiz.png");
		// The stage has its own 800x480 StretchViewport, so every coordinate in this screen is
		// virtual and stretched to the window.
		gameStage = new Stage(new StretchViewport(800, 480));
		 
		// Actors draw in the order they are added, so the background goes first and stays behind
		// the text and the fields.
		gameStage.addActor(background);
		
		gameButton();
		
		logoToScene(); 
		background.checkLevel();
		gameStage.addActor(youname);
		gameStage.addActor(roomNum);
	}
	
	private void gameButton(){
		
		 connectBut = new Button(connectRus, connectEng, game);
		 connectBut.setPosition(390,200);
		 connectBut.setTouchable(Touchable.enabled);
		 connectBut.addListener(new InputListener() {
			      public boolean  touchDown (InputEvent event, float x, float y, int pointer, int button) {
			    	  // drop any previous session before joining a room
			    	  if (game.multiplayerRR != null) {
			    		  game.multiplayerRR.disconnect();
			    		  game.multiplayerRR = null;
			    	  }
			    	  // The socket is opened before the join events are registered, and both field
			    	  // texts are read at the moment of the touch.
			    	  game.multiplayerRR = new MultiplayerRR(game);
			    	  game.multiplayerRR.connectSocet();
			    	  game.multiplayerRR.configSocketEventsConnect(youname.getText(), roomNum.getText());
			    	  game.setScreen(new GameOnlineScreen(game, youname.getText()));
			              return false;
			      }

				  public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
			          Gdx.app.log("Example", "touch done at ("+x+", "+y+")");
			      }
		 });
		 
		 createBut = new Button(createRus, createEng, game);
		 createBut.setPosition(30,200);
		 createBut.setTouchable(Touchable.enabled);
		 createBut.addListener(new InputListener() {
			      public boolean  touchDown (InputEvent event, float x, float y, int pointer, int button) {
			    	  // drop any previous session before creating a room
			    	  if (game.multiplayerRR != null) {
			    		  game.multiplayerRR.disconnect();
			    		  game.multiplayerRR = null;
			    	  }
			    	  game.multiplayerRR = new MultiplayerRR(game);
			    	  game.multiplayerRR.connectSocet();
			    	  // Creating a room passes neither the name nor the room id to the event
			    	  // setup; only GameOnlineScreen gets the name.
			    	  game.multiplayerRR.configSocketEventsCreate();
			    	  game.setScreen(new GameOnlineScreen(game, youname.getText()));
			    	  if (game.multiplayerRR.socketid != null) {
			    		  game.setScreen(new GameOnlineScreen(game, youname.getText()));
			    	  }
			    	  return false;
			      }

				  public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
			          Gdx.app.log("Example", "touch done at ("+x+", "+y+")");
			      }
		 });
	}
	
	private void logoToScene()
	{
		// The GameMode actor has no texture; it draws all of the screen's text.
		GameMode gameMode = new GameMode();
		gameStage.addActor(gameMode);
	}
	
	@Override
	public void render(float delta) {
	  // The stage advances by the frame time from Gdx.graphics rather than by the delta argument.
	  gameStage.act(Gdx.graphics.getDeltaTime());
	  gameStage.draw();
		   
	 
	  if(Gdx.input.isKeyPressed(Keys.BACK))
		    {
		    }
		 
		
	}

	@Override
	public void resize(int width, int height) {
		// Passing true re-centres the camera on the 800x480 area after each resize.
		gameStage.getViewport().update(width, height, true);
	}

	@Override
	public void show() {
		// Catching BACK stops the Android system from handling the back key itself while this
		// screen is shown.
		Gdx.input.setCatchKey(Keys.BACK, true);
		// Buttons and text fields receive touches only once the stage is the input processor.
		Gdx.input.setInputProcessor(gameStage);
		// return to the main menu after a few seconds
		float delay = 7; 
		Timer.schedule(new Timer.Task(){
		    @Override
		    public void run() {
			    game.hud.screenLock = false;
			    game.setScreen(new MainMenuScreen(game));
		    }
		}, delay);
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
		
		  // Disposes the stage, the quiz texture and both atlases, and detaches each actor from
		  // its parent.
		  gameStage.dispose();
		  connectBut.remove();
		  createBut.remove();
		  quiz.dispose();
		  youname.remove();
		  roomNum.remove();
		  interfaceButton.dispose();
		  interfaceButtonEng.dispose();
		  background.remove();
		  
			
	}
	
	class GameMode extends Actor{
		
		@Override
		public void draw(Batch batch, float parentAlpha)
		{
			// Only "rus" and "eng" draw text; any other value of lang leaves the screen without
			// text.
			if(game.hud.lang == "rus")
			{
				// draw(batch, text, x, y, width, 1, true) wraps the text within 700 units and
				// centres it (align 1 is centre), so this heading is centred on x 400.
				game.hud.fontH.draw(batch, "Добро пожаловать в Онлайн! Товарищь! ",50, 450, 700, 1, true);
				game.hud.font2.draw(batch, "ВНИМАНИЕ! ОНЛАЙН РЕЖИМ ВРЕМЕННО НЕДОСТУПЕН, ПРОИЗВОДИТЬСЯ ТЕСТИРОВАНИЕ С ЗАКРЫТОЙ ГРУППОЙ ИГРОКОВ, ПРОСИМ ИЗВЕНЕНИЯ И ОЧЕНЬ НАДЕЕМСЯ ЧТО ВЫ НЕ БУДИТЕ СТАВИТЬ ПЛОХИЕ ОЦЕНКИ ИГРЕ. МЫ ОЧЕНЬ СТАРАЕМСЯ ДЛЯ ВАС! ОСТАЛОСЬ СОВСЕМ ЧУТЬ ЧУТЬ!",50, 330, 700, 1, true);
				// A 300-wide box starting at x 10 centres the name label near x 160, above the
				// name field at x 290.
				game.hud.font2.draw(batch, "ВВЕДИТЕ ВАШЕ ИМЯ: ", 10, 380, 300, 1, true);
				game.hud.font2.draw(batch, "GAME ID: ", 400, 380, 300, 1, true);
				
			} 
			if(game.hud.lang == "eng")
			{
				game.hud.fontH.draw(batch, "Welcome to online mode! ",50, 450, 700, 1, true);
				game.hud.font2.draw(batch, "ATTENTION! ONLINE MODE IS TEMPORARILY AVAILABLE. TO BE TESTED WITH THE CLOSED PART OF PLAYERS. WE ARE VERY OLD FOR YOU! COMMING SOON!",40, 330, 700, 1, true);
				game.hud.font2.draw(batch, "ENTER YOU NAME: ", 10, 380, 300, 1, true);
				game.hud.font2.draw(batch, "GAME ID: ", 400, 380, 300, 1, true);
			}
		}
		
		

		@Override
		public void act(float delta) {
		
			// No actions are attached, so act only runs the default Actor update.
			super.act(delta);
		}
		
	}
	
	

}
