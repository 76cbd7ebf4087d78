/*
 * Shows an intro screen before a battle-royale match: ten portraits scroll over a background, with
 * a message block and a home button, all on one 800x480 stage. The constructor builds every actor.
 * show() sets the shared hud.screenLock flag for 5.5 seconds. After that it either opens
 * GameBattleRoyaleScreen, when the "openlevel" preference is at least 10, or slides the home
 * button into view. Left and right swipes pan the portrait group between two horizontal offsets,
 * and each pan relocks input for 1.1 seconds. Input goes through a multiplexer, so the gesture
 * detector sees each event before the stage.
 */
package com.dorrinex.rr.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.NavBut;
import com.dorrinex.rr.actors.tools.Portrait;
import com.dorrinex.rr.actors.tools.TextBlock;
import com.dorrinex.rr.screen.menu.MainMenuScreen;
import com.dorrinex.rr.screen.revolver.GameBattleRoyaleScreen;
import com.dorrinex.rr.utill.SimpleDirectionGestureDetector;

public class StartBattleRoyaleScreen implements Screen {

	
	InputMultiplexer inputMultiplexer;
	SimpleDirectionGestureDetector simpleDirectionGestureDetector;
	RussianRoulette game;
	TextBlock textBlock;
	NavBut home;
	Group portraits;
	Portrait portrait1;
	Portrait portrait2;
	Portrait portrait3;
	Portrait portrait4;
	Portrait portrait5;
	Portrait portrait6;
	Portrait portrait7;
	Portrait portrait8;
	Portrait portrait9;
	Portrait portrait10;
	public BackGround background;
	private OrthographicCamera gamecam;
	private Viewport gameport;
	Stage gameStage;
	
	public StartBattleRoyaleScreen(RussianRoulette game){
		this.game=game;
		
		// The integer preference "openlevel" picks the message: 10 or more shows the start text,
		// anything lower shows the unlocked text. The same test in show() decides whether the
		// screen moves on to the match.
		if(this.game.getPrefs().getInteger("openlevel")>=10){
		textBlock=new TextBlock(this.game, game.myBundle.get("battleRoyaleStart"));
		}else{
			textBlock=new TextBlock(this.game, game.myBundle.get("battleRoyaleUnlocked"));
		}
		textBlock.setPosition(150, 350);
		
		home=new NavBut(this.game, new TextureRegion(this.game.getNav().findRegion("home")));
		// The button starts off-screen at x=-100. show() moves it to (10,10) only on the branch
		// that does not launch the match.
		home.setPosition(-100, 10);
		
		
		
		home.addListener(new InputListener() {
			  @Override
			  public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
			    Gdx.app.log("Example", "touch started at (" + x + ", " + y +") ");
			    // Taps do nothing while hud.screenLock is set, which covers the first 5.5 seconds
			    // after show() and each swipe pan.
			    if(!StartBattleRoyaleScreen.this.game.hud.screenLock){
			    // The stage is disposed before setScreen, so nothing on this screen may be touched
			    // after the switch.
			    dispose();
			    
			    StartBattleRoyaleScreen.this.game.setScreen(new MainMenuScreen(
			    		StartBattleRoyaleScreen.this.game));
			    
			    
			    Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
			    }
			    
			    return false;
			  }
			  
			  @Override
			  public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
			    Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
			  }
			});
		
		game.portraitsInstall();
		portraits=new Group();
		// The group starts at x=-80. show() scrolls it toward (0,-950), and swipes move it to x=0
		// or x=-750 with y=0.
		portraits.setPosition(-80, 0);
		
		portrait1=new Portrait(this.game, this.game.getMan1(), 1);
		portrait1.setPosition(50, 210);
		portraits.addActor(portrait1);
		
		portrait2=new Portrait(this.game, this.game.getMan2(), 2);
		portrait2.setPosition(200, 190);
		portraits.addActor(portrait2);
		
		portrait3=new Portrait(this.game, this.game.getMan3(), 3);
		portrait3.setPosition(350, 200);
		portraits.addActor(portrait3);
		
		portrait4=new Portrait(this.game, this.game.getMan4(), 4);
		portrait4.setPosition(500, 245);
		portraits.addActor(portrait4);
		
		portrait5=new Portrait(this.game, this.game.getMan5(), 5);
		portrait5.setPosition(650, 200);
		// Portraits 5, 6 and 8 drift sideways inside the group over 15 seconds while the group
		// itself moves: 5 goes from x=650 to 700, 6 from 70 to 410, and 8 from 450 to 60.
		portrait5.addAction(Actions.moveTo(portrait5.getX()+50, portrait5.getY(), 15f,Interpolation.fade));
		portraits.addActor(portrait5);
		
		portrait6=new Portrait(this.game, this.game.getMan6(), 6);
		portrait6.setPosition(70, 600);
		portrait6.addAction(Actions.moveTo(portrait6.getX()+340, portrait6.getY(), 15f,Interpolation.fade));
		portraits.addActor(portrait6);
		
		portrait7=new Portrait(this.game, this.game.getMan7(), 7);
		portrait7.setPosition(700, 700);
		portraits.addActor(portrait7);
		
		portrait8=new Portrait(this.game, this.game.getMan8(), 8);
		portrait8.setPosition(450, 500);
		portrait8.addAction(Actions.moveTo(portrait8.getX()-390, portrait8.getY(), 15f,Interpolation.fade));
		portraits.addActor(portrait8);
		
		portrait9=new Portrait(this.game, this.game.getMan9(), 9);
		portrait9.setPosition(550, 770);
		portraits.addActor(portrait9);
		
		portrait10=new Portrait(this.game, this.game.getMan10(), 10);
		portrait10.setPosition(150, 700);
		portraits.addActor(portrait10);
		
		
		portrait1.setUmbrella(true);
		portrait2.setUmbrella(true);
		portrait3.setUmbrella(true);
		portrait4.setUmbrella(true);
		portrait5.setUmbrella(true);
		portrait6.setUmbrella(true);
		portrait7.setUmbrella(true);
		portrait8.setUmbrella(true);
		portrait9.setUmbrella(true);
		portrait10.setUmbrella(true);
		
		background=new BackGround(this.game);
		
		gamecam = new OrthographicCamera();
	    gameport = new StretchViewport(800, 480, gamecam);
	    // All positions in this screen are in this 800x480 virtual space, which is stretched to
	    // fill the window.
	    gameStage = new Stage(new StretchViewport(800,480));
	   
	   
	    background.checkLevel();
	   
	    // The add order sets the draw order: background first, then the text, the portraits, and
	    // the home button on top.
	    gameStage.addActor(background);
	    
	    gameStage.addActor(textBlock);
	    
	    gameStage.addActor(portraits);
	    
	    gameStage.addActor(home);
	    
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// Advances every running action (drift, scroll, button slide) before drawing the frame.
		gameStage.act(Gdx.graphics.getDeltaTime());
		gameStage.draw();

	}

	@Override
	public void resize(int width, int height) {
		
		
	}

	@Override
	public void show() {
		Gdx.app.log("Level Select", "Load"+ game.hud.lang);
		
		// Locks input at once. The timer below is the only thing that clears this first lock.
		this.game.hud.screenLock=true;
		// screenlock====================================================================
		float delay = 5.5f; // seconds

		// After 5.5 seconds the task unlocks input and then takes one of two branches, based on
		// the same "openlevel" test as the constructor.
		Timer.schedule(new Timer.Task(){
		    @Override
		    public void run() {
		    	StartBattleRoyaleScreen.this.game.hud.screenLock=false;
		    	if(StartBattleRoyaleScreen.this.game.getPrefs().getInteger("openlevel")>=10){
		    		// Leaves for the match straight from the timer, freeing this screen first.
		    		StartBattleRoyaleScreen.this.dispose();
		    		StartBattleRoyaleScreen.this.game.setScreen(new GameBattleRoyaleScreen(StartBattleRoyaleScreen.this.game));
		    	}else{
		    		// Slides home from x=-100 to x=10 over half a second, which puts it on screen
		    		// where it can be tapped.
		    		home.addAction(Actions.moveTo(10,10, .5f,Interpolation.linear));
		    	}
		    	
		    }
		}, delay);
		// screenlock====================================================================
		portraits.addAction(Actions.moveTo(0,-950, 23f,Interpolation.linear));
		
		simpleDirectionGestureDetector=new SimpleDirectionGestureDetector(new SimpleDirectionGestureDetector.DirectionListener() {
            @Override
            public void onUp() {
                Gdx.app.log("Swipe ", "UP");
            }

            @Override
            public void onRight() {
            	Gdx.app.log("Swipe ", "Right");
            	// A swipe acts only when input is unlocked. It sets the lock, starts a 1-second
            	// pan, and schedules a 1.1-second task to clear the lock, so a second swipe cannot
            	// begin mid-pan.
            	if(!StartBattleRoyaleScreen.this.game.hud.screenLock){
		    	    StartBattleRoyaleScreen.this.game.hud.screenLock=true;
		    	    // A right swipe brings the group back to x=0.
		    	    portraits.addAction(Actions.moveTo(0,0, 1f,Interpolation.fade));
		    	    float delay = 1.10f; // seconds

		    		Timer.schedule(new Timer.Task(){
		    		    @Override
		    		    public void run() {
		    		    	StartBattleRoyaleScreen.this.game.hud.screenLock=false;
		    		    	                                	
		    		    }
		    		}, delay);
		    	}
            }

            @Override
            public void onLeft() {
                Gdx.app.log("Swipe ", "Left");
                if(!StartBattleRoyaleScreen.this.game.hud.screenLock){
        		    	StartBattleRoyaleScreen.this.game.hud.screenLock=true;
        		    	// A left swipe moves the group to x=-750, which brings the portraits
        		    	// placed far right (x up to 700) into the 800-wide view.
        		    	portraits.addAction(Actions.moveTo(-750,0, 1f,Interpolation.fade));
        		    	
        		    	float delay = 1.10f; // seconds

                		Timer.schedule(new Timer.Task(){
        		    		@Override
        		    		public void run() {
        		    			StartBattleRoyaleScreen.this.game.hud.screenLock=false;
        		    		    	
        		        	}
        		    	}, delay);
        		    	}
            }

            @Override
            public void onDown() {
                Gdx.app.log("Swipe ", "Down");
            }
        });
		
		// Listing the detector first means it gets each event before the stage and its home
		// button.
		inputMultiplexer=new InputMultiplexer(simpleDirectionGestureDetector, gameStage);
		Gdx.input.setInputProcessor(inputMultiplexer);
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
		// Only the stage is disposed here. The other fields are nulled, so render must not run
		// after this call.
		gamecam=null;
		gameport=null;
		background.remove();
		background=null;
		gameStage.dispose();
		gameStage=null;

	}

}
