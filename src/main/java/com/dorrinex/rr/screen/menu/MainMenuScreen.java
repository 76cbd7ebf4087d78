/*
 * Builds and runs the game's main menu as a libGDX Screen. A Stage measured in 800x480 world units
 * holds a top row of three choices, two submenu rows (single-player and same-device), home and
 * settings buttons, and two arrow buttons that page the wide single-player row. Each interaction
 * first checks and sets the shared game.hud.screenLock, starts scene2d move actions, and schedules
 * a Timer task that clears the lock once the motion is over. Picking a mode waits 1.1 s, disposes
 * this screen, sets game.hud.gameMode where needed, reports an event through game.actionResolver
 * and passes a new screen to game.setScreen. Nothing reacts to touch until show() installs the
 * swipe detector and the stage as input processors.
 */
package com.dorrinex.rr.screen.menu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.ArrowButton;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.NavBut;
import com.dorrinex.rr.actors.tools.MenuButton;
import com.dorrinex.rr.screen.FreeGameStartScreen;
import com.dorrinex.rr.screen.GameQiuizStartScreen;
import com.dorrinex.rr.screen.GameSettings;
import com.dorrinex.rr.screen.StartBattleRoyaleScreen;
import com.dorrinex.rr.screen.WelcomeOnlineScreen;
import com.dorrinex.rr.screen.revolver.GameBotScreen;
import com.dorrinex.rr.screen.revolver.GameScreen;
import com.dorrinex.rr.utill.SimpleDirectionGestureDetector;

public class MainMenuScreen implements Screen {
	InputMultiplexer inputMultiplexer;
	NavBut left, right;
	SimpleDirectionGestureDetector simpleDirectionGestureDetector;
	RussianRoulette game;
	/**
	 * True only while the single-player submenu is on screen: the onePlayer task sets it, and home
	 * and settings clear it. Right-arrow presses and both swipe directions are ignored while it is
	 * false, so the same-device row, which never sets it, cannot be paged.
	 */
	boolean stateMenu;
	Music patronSound;
	NavBut home, set;
	/**
	 * Holds both arrow buttons so they slide together. It starts at y = -150, below the visible
	 * area, rises to y = 0 when the single-player submenu opens, and drops to y = -200 when home
	 * is pressed.
	 */
	Group LRBut;
	ArrowButton RLeft;
	ArrowButton RRight;
	
	
	/**
	 * Top-level row. It rests at x = 0 and moves to x = -900, past the 800-unit-wide view, while a
	 * submenu is shown.
	 */
	Group mainGroup;
	
	/**
	 * Starts at y = 1500, above the 480-unit-tall view, and slides down to y = 0 when oneDevice is
	 * chosen.
	 */
	Group oneDeviceGroup;
	MenuButton onePlayer,oneDevice,multiplayer;
	
	/**
	 * Its five buttons at x = 50 to 1100 make the row wider than the view, so it is paged between
	 * x = 0 and x = -750. At -750, botMode (1100) shows at x = 350 and legendMode (50) sits off
	 * screen at -700.
	 */
	Group oneplayerGroup;
	MenuButton legendMode,oneShotMode,battleRoyaleMode,freeMode,botMode; //Одиночная игра
	MenuButton oneDevicePartyMode,oneDeviceOneShot,oneDeviceFreeMode; //Игра на одном устройстве
	

	public BackGround background;

	// Camera
	private OrthographicCamera gamecam;
	private Viewport gameport;
	
	
	/**
	 * Owns every actor of the menu; all touches, drawing and slide actions go through it, and
	 * dispose() releases it.
	 */
	Stage gameStage;

	/**
	 * Builds every actor and listener up front, but none of them receives input until show() sets
	 * the input processor.
	 */
	public MainMenuScreen(RussianRoulette russianRoulette) {
		
		game = russianRoulette;
		stateMenu=false;
		// menu
		game.portraitMenuInstall();
		// Played once when the 2-second startup lock in show() ends, and released in dispose().
		patronSound = Gdx.audio.newMusic(Gdx.files.internal("sound/patron.mp3"));

		
		//navButtons
		home=new NavBut(game,new TextureRegion(game.getNav().findRegion("home")));
		// Starts off screen to the left. The submenu tasks move it to (10, 10), and pressing home
		// moves it back to x = -100.
		home.setPosition(-100f, 10f);
		home.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
				// Home does nothing during a lock. Otherwise it sends both submenus to y = 900,
				// returns the top row to x = 0 over 1 s, and slides the arrows and home itself
				// out. Home never takes the lock, so it can be pressed again at once.
				if(!game.hud.screenLock){
					stateMenu=false;
					oneplayerGroup.addAction(Actions.moveTo(0, 900, 0.5f,Interpolation.fade));
					oneDeviceGroup.addAction(Actions.moveTo(0, 900, 0.5f,Interpolation.fade));
					
					mainGroup.addAction(Actions.moveTo(0, 0, 1f,Interpolation.linear));
					// A top-level button that still reports focus from its earlier click gets
					// onFocus() called on it once more here.
					if(onePlayer.isStateFocus()){
						onePlayer.onFocus();
					}
					if(oneDevice.isStateFocus()){
						oneDevice.onFocus();
					}
					LRBut.addAction(Actions.moveTo(0, -200f, 0.5f,Interpolation.linear));
					MainMenuScreen.this.home.addAction(Actions.moveTo(-100f, 0f, 0.5f,Interpolation.linear));	
					Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
				}
				
				
				

				return false;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
			}

		});
		set=new NavBut(game, new TextureRegion(game.getSetIcon()));
		set.setPosition(730f, 410f);
		set.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
				// The call order is dispose() then setScreen(), so this screen's stage and
				// cartridge sound are released before GameSettings takes over. Every mode launch
				// below uses the same order.
				if(!game.hud.screenLock){
					stateMenu=false;
					dispose();
					game.setScreen(new GameSettings(game, game.actionResolver));
					Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
				}
				
				
				

				return false;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
			}

		});
		
		LRBut=new Group();
		LRBut.setPosition(0, -150f );
		
		RLeft=new ArrowButton(game, true);
		RLeft.setPosition(100f, 10f);
		// Arrow enablement starts from game.hud.curretWeapon. A value of 0 disables the left
		// arrow, a value of 9 (below) disables the right one, and any other value enables the
		// arrow.
		if(game.hud.curretWeapon==0){
			RLeft.playstate=false;
		}else{
			RLeft.playstate=true;
		}
		RLeft.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
				// Pages the single-player row back to x = 0. The arrow is disabled at once and the
				// lock is held for 1.1 s, just over the 1 s move. When the task fires it unlocks
				// and enables the right arrow; the left one stays off because the row is already
				// on its first page.
				if(RLeft.playstate&&!game.hud.screenLock){
					RLeft.playstate=false;
					game.hud.screenLock=true;
					oneplayerGroup.addAction(Actions.moveTo(0, 0, 1f,Interpolation.fade));
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							RRight.playstate=true;
						}
					}, delay);
				}
				
				return false;
			}
		});
		RRight=new ArrowButton(game, false);
		RRight.setPosition(200f, 10f);
		if(game.hud.curretWeapon==9){
			RRight.playstate=false;
		}else{
			RRight.playstate=true;
		}
		RRight.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
				// Unlike the left arrow, this one also needs the single-player page open
				// (stateMenu).
				if(RRight.playstate&&!game.hud.screenLock&&stateMenu){
					// Pages to x = -750, the second page. After 1.1 s the lock clears and the left
					// arrow is re-enabled, while the right one stays off.
					RRight.playstate=false;
					game.hud.screenLock=true;
					oneplayerGroup.addAction(Actions.moveTo(-750f, 0f, 1f,Interpolation.fade));
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							RLeft.playstate=true;
						}
					}, delay);
				}
				
				return false;
			}
		});
		
		game.portraitsInstall();
		
		mainGroup=new Group();
		mainGroup.setPosition(0f, 0f);
		
		oneDeviceGroup=new Group();
		oneDeviceGroup.setPosition(0f, 1500f);
		onePlayer= new MenuButton(game, game.getBotMode(), 1,game.myBundle.get("onePlayer"));
		onePlayer.setPosition(50f, 150f);		
		onePlayer.setTouchable(Touchable.enabled);
		onePlayer.addListener(new ClickListener() {
	        @Override
	        public void clicked(InputEvent e, float x, float y) {
	            // A click is ignored during a lock or while isOpen() is true. Otherwise the
	            // button's focus is set and the lock is held for 1.1 s. Then the top row leaves,
	            // the single-player row slides down from y = 1500 over 1.5 s, and home and the
	            // arrows appear. This is the only path that sets stateMenu.
	            if( !game.hud.screenLock&&!onePlayer.isOpen()){
	            	onePlayer.onFocus();
	            	game.hud.screenLock=true;
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							stateMenu=true;	
							mainGroup.addAction(Actions.moveTo(-900, 0f, 0.5f,Interpolation.linear));
							oneplayerGroup.addAction(Actions.moveTo(0, 0f, 1.5f,Interpolation.linear));
							home.addAction(Actions.moveTo(10f, 10f, 0.5f,Interpolation.linear));
							LRBut.addAction(Actions.moveTo(0f, 0f, 0.5f,Interpolation.linear));
	
						}
					}, delay);
	            	
	            }
	        }
	    });
		mainGroup.addActor(onePlayer);
		
		
		oneDevice=new MenuButton(game, game.getOneDevice(), 1,game.myBundle.get("oneDevice"));
		oneDevice.setPosition(300f, 150f);
		oneDevice.setTouchable(Touchable.enabled);
		oneDevice.addListener(new ClickListener() {
	        @Override
	        public void clicked(InputEvent e, float x, float y) {
	            // Follows the onePlayer flow but brings in only the same-device row and home. The
	            // arrows stay hidden and stateMenu stays false.
	            if( !game.hud.screenLock&&!oneDevice.isOpen()){
	            	oneDevice.onFocus();
	            	game.hud.screenLock=true;
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							mainGroup.addAction(Actions.moveTo(-900, 0f, 0.5f,Interpolation.linear));
							oneDeviceGroup.addAction(Actions.moveTo(0, 0f, 1.5f,Interpolation.linear));
							home.addAction(Actions.moveTo(10f, 10f, 0.5f,Interpolation.linear));
	
						}
					}, delay);
	            	
	            }
	        }
	    });
		mainGroup.addActor(oneDevice);
		
		
		multiplayer=new MenuButton(game, game.getMultiplayerMode(), 1,game.myBundle.get("multiplayer"));
		multiplayer.setPosition(550f, 150f);
		multiplayer.setTouchable(Touchable.enabled);		
        multiplayer.addListener(new ClickListener() {
        	@Override
            public void clicked(InputEvent e, float x, float y) {
                // After the 1.1 s lock it opens WelcomeOnlineScreen and leaves game.hud.gameMode
                // unchanged.
                if(!game.hud.screenLock&&!multiplayer.isOpen()){
                	multiplayer.onFocus();
                	game.hud.screenLock=true;
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							dispose();
							game.actionResolver.yandexEvent("Игра","{\"Режим\":\"Версия-без-онлайна\"}");
	                		game.setScreen(new WelcomeOnlineScreen(game));
						}
					}, delay);
                	
                }
            }
        });
		mainGroup.addActor(multiplayer);
		
		oneplayerGroup=new Group();
		oneplayerGroup.setPosition(0f, 1500f);

		legendMode= new MenuButton(game, game.getLegendMode(), 1,game.myBundle.get("legendMode"));
		legendMode.setPosition(50f, 150f);		
		legendMode.setTouchable(Touchable.enabled);
		legendMode.addListener(new ClickListener() {
	        @Override
	        public void clicked(InputEvent e, float x, float y) {
	            // Sets gameMode to "oneShoot" and opens LevelSelectScreen. That class is not
	            // imported, so Java resolves it from this same package.
	            if( !game.hud.screenLock&&!legendMode.isOpen()){
	            	legendMode.onFocus();
	            	game.hud.screenLock=true;
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							dispose();
							// dispose() does not read or change gameMode, so some tasks set the
							// mode before disposing and others after, with the same result.
							game.hud.gameMode="oneShoot";
							game.actionResolver.yandexEvent("Игра","{\"Режим\":\"Легенда\"}");
	                		game.setScreen(new LevelSelectScreen(game));	
	
						}
					}, delay);
	            	
	            }
	        }
	    });
		oneplayerGroup.addActor(legendMode);
		
		oneShotMode=new MenuButton(game, game.getOneShotMode(), 1,game.myBundle.get("oneShotMode"));
		oneShotMode.setPosition(300f, 150f);
		oneShotMode.setTouchable(Touchable.enabled);		
        oneShotMode.addListener(new ClickListener() {
        	@Override
            public void clicked(InputEvent e, float x, float y) {
                if(!game.hud.screenLock&&!oneShotMode.isOpen()){
                	oneShotMode.onFocus();
                	game.hud.screenLock=true;
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							game.hud.gameMode="oneShoot";
							dispose();
							game.actionResolver.yandexEvent("Игра","{\"Режим\":\"Один-Выстрел\"}");
	                		game.setScreen(new GameScreen(game));
						}
					}, delay);
                	
                }
            }
        });
		
		oneplayerGroup.addActor(oneShotMode);
		
		battleRoyaleMode=new MenuButton(game, game.getBattleToyale(), 1,game.myBundle.get("battleRoyaleMode"));
		battleRoyaleMode.setPosition(550f, 150f);
		battleRoyaleMode.setTouchable(Touchable.enabled);		
        battleRoyaleMode.addListener(new ClickListener() {
        	@Override
            public void clicked(InputEvent e, float x, float y) {
                // Unlike most single-player launches, this one leaves game.hud.gameMode as it was.
                if(!game.hud.screenLock&&!battleRoyaleMode.isOpen()){
                	battleRoyaleMode.onFocus();
                	game.hud.screenLock=true;
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							dispose();
							game.actionResolver.yandexEvent("Игра","{\"Режим\":\"КоролевскаяБитва\"}");	                		
	                		game.setScreen(new StartBattleRoyaleScreen(game));
						}
					}, delay);
                	
                }
            }
        });
		
		oneplayerGroup.addActor(battleRoyaleMode);
		
		freeMode=new MenuButton(game, game.getFreeMode(), 1,game.myBundle.get("freeMode"));
		freeMode.setPosition(850f, 150f);
		freeMode.setTouchable(Touchable.enabled);
		freeMode.addListener(new ClickListener() {
	        @Override
	        public void clicked(InputEvent e, float x, float y) {
	            if( !game.hud.screenLock&&!freeMode.isOpen()){
	            	freeMode.onFocus();
	            	game.hud.screenLock=true;
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;	
							// Sets "freeGame" here, whereas the other single-player launches that
							// set a mode use "oneShoot".
							game.hud.gameMode="freeGame";
							dispose();
							game.actionResolver.yandexEvent("Игра","{\"Режим\":\"СвободнаяИгра\"}");
	                		game.setScreen(new FreeGameStartScreen(game));
						}
					}, delay);
	            	
	            }
	        }
	    });
		
		
		oneplayerGroup.addActor(freeMode);
		
		botMode=new MenuButton(game, game.getBotMode(), 1,game.myBundle.get("botMode"));
		botMode.setPosition(1100f, 150f);
		botMode.setTouchable(Touchable.enabled);
        botMode.addListener(new ClickListener() {
        	@Override
            public void clicked(InputEvent e, float x, float y) {
                // Opens GameBotScreen rather than GameScreen, with gameMode set to "oneShoot".
                if(!game.hud.screenLock&&!botMode.isOpen()){
                	botMode.onFocus();
                	game.hud.screenLock=true;
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							game.hud.gameMode="oneShoot";
							dispose();
							game.actionResolver.yandexEvent("Игра","{\"Режим\":\"СБотом\"}");
	                		game.setScreen(new GameBotScreen(game));	
						}
					}, delay);
                	
                }
            }
        });
		
		oneplayerGroup.addActor(botMode);
		
		
		
		oneDevicePartyMode= new MenuButton(game, game.getPartyMode(), 1,game.myBundle.get("partyMode"));
		oneDevicePartyMode.setPosition(50f, 150f);		
		oneDevicePartyMode.setTouchable(Touchable.enabled);
		oneDevicePartyMode.addListener(new ClickListener() {
	        @Override
	        public void clicked(InputEvent e, float x, float y) {
	            // Same-device party play starts the quiz setup screen, with gameMode set to
	            // "oneShoot" first.
	            if( !game.hud.screenLock&&!oneDevicePartyMode.isOpen()){
	            	oneDevicePartyMode.onFocus();
	            	game.hud.screenLock=true;
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							dispose();
							game.hud.gameMode="oneShoot";
							game.actionResolver.yandexEvent("Игра","{\"Режим\":\"Викторина\"}");
	                		game.setScreen(new GameQiuizStartScreen(game));	
	
						}
					}, delay);
	            	
	            }
	        }
	    });
		oneDeviceGroup.addActor(oneDevicePartyMode);
		
		
		oneDeviceOneShot=new MenuButton(game, game.getOneShotMode(), 1,game.myBundle.get("oneShotMode"));
		oneDeviceOneShot.setPosition(300f, 150f);
		oneDeviceOneShot.setTouchable(Touchable.enabled);		
        oneDeviceOneShot.addListener(new ClickListener() {
        	@Override
            public void clicked(InputEvent e, float x, float y) {
                // Uses the same GameScreen and gameMode as oneShotMode; only the reported event
                // string differs.
                if(!game.hud.screenLock&&!oneDeviceOneShot.isOpen()){
                	oneDeviceOneShot.onFocus();
                	game.hud.screenLock=true;
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							game.hud.gameMode="oneShoot";
							dispose();
							game.actionResolver.yandexEvent("Игра","{\"Режим\":\"ОдинВыстрел-ОдноУстройство\"}");
	                		game.setScreen(new GameScreen(game));
						}
					}, delay);
                	
                }
            }
        });
        oneDeviceGroup.addActor(oneDeviceOneShot);
        
        oneDeviceFreeMode=new MenuButton(game, game.getFreeMode(), 1,game.myBundle.get("freeMode"));
        oneDeviceFreeMode.setPosition(550f, 150f);
        oneDeviceFreeMode.setTouchable(Touchable.enabled);		
        oneDeviceFreeMode.addListener(new ClickListener() {
        	@Override
            public void clicked(InputEvent e, float x, float y) {
                if(!game.hud.screenLock&&!oneDeviceFreeMode.isOpen()){
                	oneDeviceFreeMode.onFocus();
                	game.hud.screenLock=true;
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							// This launch does not assign gameMode; the play button of the
							// free game setup screen sets it.
							dispose();
							game.actionResolver.yandexEvent("Игра","{\"Режим\":\"СвободнаяИгра-ОдноУстройство\"}");
	                		game.setScreen(new FreeGameStartScreen(game));
						}
					}, delay);
                	
                }
            }
        });
		oneDeviceGroup.addActor(oneDeviceFreeMode);
		
		
		// Built with its light and table off. show() turns the light on when its 2-second lock
		// ends.
		background = new BackGround(game);
		background.setLightOn(false);
		background.setTableOn(false);

		gamecam = new OrthographicCamera();
		gameport = new StretchViewport(800f, 480f, gamecam);
		// The stage stretches an 800x480 world over the window, so every position in this class is
		// in those units whatever the screen size.
		gameStage = new Stage(new StretchViewport(800f, 480f));
		background.checkLevel();
		// Actors are drawn in the order they are added: background first, then the three rows,
		// then home, settings and the arrows on top. Where actors overlap, the later-added ones
		// also receive touches first.
		gameStage.addActor(background);
		gameStage.addActor(mainGroup);
		gameStage.addActor(oneplayerGroup);
		gameStage.addActor(oneDeviceGroup);
		
		gameStage.addActor(home);
		gameStage.addActor(set);
		LRBut.addActor(RLeft);
		LRBut.addActor(RRight);
		gameStage.addActor(LRBut);

	}

	@Override
	public void render(float delta) {

		// Clears to transparent black each frame, then advances all scene2d actions (the menu
		// slides) by the frame time before drawing.
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		gameStage.act(Gdx.graphics.getDeltaTime());
		gameStage.draw();
		

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		Gdx.app.log("Level Select", "Load"+game.hud.lang);
		// Input stays locked for the first 2 seconds after showing. Lights, the cartridge sound
		// and the looping background music (unless the sound is off) only start once that delay
		// ends.
		game.hud.screenLock=true;
		float delay = 2f; // seconds
		Timer.schedule(new Timer.Task() {
			@Override
			public void run() {
				game.hud.screenLock=false;
				background.setLightOn(true);
				patronSound.play();
				// The cartridge sound plays even when game.hud.soundOff is set; only the looping
				// background music is skipped.
				if(!game.hud.soundOff){
				game.fonmusic.setLooping(true);
				game.fonmusic.play();
				}
			}
		}, delay);
		
		
		// Swipes page the single-player row as the arrows do, but only while stateMenu is true.
		// Each swipe ends by setting the arrows to match the page reached: a right swipe to x = 0
		// turns the left arrow off, and a left swipe to x = -750 turns the right one off.
		simpleDirectionGestureDetector = new SimpleDirectionGestureDetector(new SimpleDirectionGestureDetector.DirectionListener() {
			@Override
			public void onUp() {
				Gdx.app.log("Swipe ", "UP");
			}

			@Override
			public void onRight() {
				Gdx.app.log("Swipe ", "Right");
				if(!game.hud.screenLock&&stateMenu){
					game.hud.screenLock=true;	
					oneplayerGroup.addAction(Actions.moveTo(0, 0f, 1f,Interpolation.fade));
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;	
							RLeft.playstate=false;
							RRight.playstate=true;
						}
					}, delay);
					
				}
			}

			@Override
			public void onLeft() {
				Gdx.app.log("Swipe ", "Left");
				if(!game.hud.screenLock&&stateMenu){
					game.hud.screenLock=true;	
					oneplayerGroup.addAction(Actions.moveTo(-750, 0f, 1f,Interpolation.fade));
					float delay = 1.1f;
					Timer.schedule(new Timer.Task() {
						@Override
						public void run() {
							game.hud.screenLock=false;
							RRight.playstate=false;
							RLeft.playstate=true;

						}
					}, delay);
					
				}
			}

			@Override
			public void onDown() {
				Gdx.app.log("Swipe ", "Down");
			}
		});

		// The detector comes first, so it sees each event before the stage. InputMultiplexer
		// passes an event on to the stage only if the detector does not report it handled.
		inputMultiplexer = new InputMultiplexer(simpleDirectionGestureDetector,gameStage);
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
		// Called from the settings and mode listeners just before switching screens. It removes
		// the background actor, disposes the stage and cartridge sound, and nulls references, so
		// render() must not run on this instance afterwards. game.fonmusic is not touched here.
		gamecam=null;
		gameport=null;
		background.remove();
		background=null;
		gameStage.dispose();
		gameStage=null;
		patronSound.dispose();
	}

}
