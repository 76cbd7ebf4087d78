/*
 * Builds the main menu as a scene2d group: a background, a home button, a spinning settings icon,
 * six mode portraits and two arrow buttons, all wired up in the constructor through touch
 * listeners. The listeners share the screenLock flag, which blocks further taps while a slide
 * animation or a delayed screen change is pending; Timer tasks either clear it or perform the
 * switch about 1.1 seconds later. Picking a portrait opens the level menu or calls startGame with
 * a GameLogic mode, and the settings icon opens the settings room; each path replaces the app's
 * screen with a new RoomScreen. The left arrow also steps down a persisted "revolver" preference.
 */
package com.dorrinex.rr.android.rooms;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.rr.android.App;
import com.dorrinex.rr.android.Assets;
import com.dorrinex.rr.android.ExtStage;
import com.dorrinex.rr.android.GameUtils.GameLogic;
import com.dorrinex.rr.android.actors.ArrowButton;
import com.dorrinex.rr.android.actors.MenuButton;
import com.dorrinex.rr.android.actors.NavBut;
import com.dorrinex.rr.android.actors.Portrait;
import com.dorrinex.rr.android.helpers.BackGroundHelper;
import com.dorrinex.rr.android.screen.RoomScreen;
import com.dorrinex.rr.android.utilites.FuncsPortrait;

public class MainMenu extends Group {
    Group mainGroup;
    MenuButton oneDevice;
    Group oneDeviceGroup;
    MenuButton onePlayer;
    Group oneplayerGroup;
    /**
     * Shared by every listener: set to true when a transition starts and checked before acting, so
     * a second tap during the 1.1 second delay is ignored. It is cleared by the arrow timers, but
     * not by the portrait timers, because those replace the whole screen.
     */
    boolean screenLock = false;
    App app;
    /**
     * Set to false in the constructor, by the home button and by the settings icon. The right
     * arrow only reacts while this flag is true.
     */
    boolean stateMenu;
    NavBut home;
    Group LRBut;
    ArrowButton RLeft;
    ArrowButton RRight;
    /**
     * The six mode portraits form a 3x2 grid inside menuItems: the top row sits at y 200 and the
     * bottom row at y 0, with x positions of 0, 150 and 300 in each row.
     */
    Portrait menu1;
    Portrait menu2;
    Portrait menu3;
    Portrait menu4;
    Portrait menu5;
    Portrait menu6;

    public MainMenu(App game){
        super();
        app = game;
        // Any background music still playing from a previous screen is stopped first. The null
        // check covers the case where no music was ever created.
        if(app.fonmusic!=null){
            app.fonmusic.stop();
        }
        // Runs before any other actor is added, so the background image becomes the first child
        // and is drawn beneath everything else.
        createStage();
        stateMenu = false;
        home = new NavBut(game, new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("home")));
        // Starts at x -100. Its own handler later moves it to (-100, 0).
        home.setPosition(-100,20);
        home.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // The reset runs only when no transition is pending. It slides both sub-groups up
                // to y 900, returns mainGroup to the origin and lowers the arrow row to y -200.
                if(screenLock == false) {
                    stateMenu = false;
                    oneplayerGroup.addAction(Actions.moveTo(0, 900, 0.5f, Interpolation.fade));
                    oneDeviceGroup.addAction(Actions.moveTo(0, 900, 0.5f, Interpolation.fade));
                    mainGroup.addAction(Actions.moveTo(0, 0, 1f, Interpolation.linear));
                    // onFocus is called only on buttons that report focus, so buttons that are not
                    // focused are left untouched.
                    if(onePlayer.isStateFocus())onePlayer.onFocus();
                    if(oneDevice.isStateFocus())oneDevice.onFocus();
                    LRBut.addAction(Actions.moveTo(0,-200,0.5f,Interpolation.linear));
                    home.addAction(Actions.moveTo(-100,0,0.5f,Interpolation.linear));
                    Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                }
                // In scene2d, returning false from touchDown means this listener never gets the
                // matching touchUp, so the touchUp logging below does not run for these touches.
                return false;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
            }
        });
        // The texture is loaded directly from a file rather than through Assets.manager. Linear
        // filtering smooths the icon while it rotates.
        Texture tex = new Texture("settings.png");
        tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Image set = new Image(new TextureRegion(tex));
        // Centering the origin makes the rotation action spin the icon around its middle instead
        // of its lower-left corner.
        set.setOrigin(set.getWidth() / 2, set.getHeight() / 2);
        set.setPosition(740,420);
        set.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if(screenLock == false){
                    stateMenu = false;
                    // Passes the same ExtStage arguments used for every RoomScreen in this class.
                    app.setScreen(new RoomScreen(app,new ExtStage(480, 480, 854, 854),new SetRoom(app)));
                    Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                }
                return false;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
            }
        });
        SequenceAction infiniteRotate = Actions.sequence();
        // The instant reset to 0 is needed because rotateTo is absolute. Without it, every pass
        // after the first would already be at 360 and the icon would stop turning; with it, each
        // 12 second pass goes from 0 to 360.
        infiniteRotate.addAction(Actions.rotateTo(0, 0));
        infiniteRotate.addAction(Actions.rotateTo(360, 12));
        set.addAction(Actions.forever(infiniteRotate));
        // menuItems is offset by (50, 100), so portrait positions are relative to that point.
        Group menuItems = new Group();
        menuItems.setPosition(50f,100f);
        LRBut = new Group();
        // The arrow row starts at y -150; the home handler later moves it to y -200.
        LRBut.setPosition(0,-150);
        RLeft = new ArrowButton(game,true);
        RLeft.setPosition(100,10);
        // The left arrow is enabled at construction no matter what the stored revolver value is.
        // Its availability is only corrected after the first press.
        RLeft.playstate = true;
        RLeft.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // This press is gated only by playstate, unlike the right arrow, which also needs
                // screenLock to be clear and stateMenu to be true.
                if(RLeft.playstate == true) {
                    RLeft.playstate = false;
                    screenLock = true;
                    oneplayerGroup.addAction(Actions.moveTo(0, 0, 1f, Interpolation.fade));
                    // The 1.1 second delay is just longer than the 1 second slide, so input is
                    // unlocked and the right arrow re-enabled only after the animation ends.
                    float delay = 1.1f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            screenLock = false;
                            RRight.playstate = true;
                        }
                    }, delay);
                    // Step the stored revolver choice back and update arrow availability
                    if(app.getPrefs().getInteger("revolver")!=0){
                        app.getPrefs().putInteger("revolver",app.getPrefs().getInteger("revolver")-1);
                        app.getPrefs().flush();

                    }
                    // Example: a stored value of 1 drops to 0, which disables the left arrow and
                    // enables the right one. A value of 3 drops to 2, which leaves both enabled. A
                    // value of 0 is not decremented, so the left arrow simply turns itself off.
                    if(app.getPrefs().getInteger("revolver")==0){
                        RLeft.playstate = false;
                        RRight.playstate = true;
                    }
                    if(app.getPrefs().getInteger("revolver")!=10){
                        RRight.playstate = true;
                    }
                    if(app.getPrefs().getInteger("revolver")!=0){
                        RLeft.playstate = true;
                    }
                    if(app.getPrefs().getInteger("revolver")==0){
                        RLeft.playstate = false;
                    }

                }
                return false;
            }
        });
        RRight = new ArrowButton(game,false);
        RRight.setPosition(200,10);
        // The initial state of the right arrow depends only on whether the stored revolver value
        // equals 9.
        if(app.getPrefs().getInteger("revolver")== 9){
            RRight.playstate = false;
        }else {
            RRight.playstate = true;
        }
        RRight.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // The tap is accepted only when the arrow is enabled, no transition is pending,
                // and stateMenu is true.
                if(RRight.playstate == true && !screenLock && stateMenu) {
                    RRight.playstate = false;
                    screenLock = true;
                    // This slides the same group that the left arrow moves back to x 0, this time
                    // shifting it one page to x -750. The stored revolver value is not changed
                    // here.
                    oneplayerGroup.addAction(Actions.moveTo(-750, 0, 1f, Interpolation.fade));
                    float delay = 1.1f;
                    // Mirrors the left arrow: after the 1 second slide it unlocks input and
                    // re-enables the opposite arrow.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            screenLock = false;
                            RLeft.playstate = true;
                        }
                    }, delay);

                }
                return false;
            }
        });
        // setRamlastate(false) is applied to all six portraits right after their text is set.
        menu1 = new Portrait(app,FuncsPortrait.getFP.getLegendMode(),0);
        menu1.setPosition(0f,200f);
        menu1.setText(app.getLang().get("legendMode"));
        menu1.setRamlastate(false);
        menu1.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // The focus check plus screenLock means only the first tapped portrait starts a
                // transition. screenLock stays true until the screen is replaced.
                if(!menu1.isStateFocus() && !screenLock) {
                    menu1.onFocus();
                    screenLock = true;
                    float delay = 1.1f;
                    // The screen switch is delayed by 1.1 seconds, which gives the onFocus call
                    // time to play before this menu is discarded.
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            app.setScreen(new RoomScreen(app, new ExtStage(480, 480, 854, 854), new LevelMenu(app)));
                        }
                    },delay);
                }                return false;
            }
        });
        menu2 = new Portrait(app,FuncsPortrait.getFP.getOneShotMode(),0);
        menu2.setText(app.getLang().get("oneShotMode"));
        menu2.setPosition(150f,200f);
        menu2.setRamlastate(false);
        menu2.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if(!menu2.isStateFocus() && !screenLock) {
                    menu2.onFocus();
                    screenLock = true;
                    float delay = 1.1f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            // This portrait and the four after it differ only in their image, text
                            // key, position and the GameLogic mode they pass to startGame.
                            startGame(GameLogic.MODE_ONE_BULLET);
                        }
                    },delay);
                }
                return false;
            }
        });
        menu3 = new Portrait(app,FuncsPortrait.getFP.getBattleToyale(),0);
        menu3.setPosition(300f,200f);
        menu3.setText(app.getLang().get("battleRoyaleMode"));
        menu3.setRamlastate(false);
        menu3.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if(!menu3.isStateFocus() && !screenLock) {
                    menu3.onFocus();
                    screenLock = true;
                    float delay = 1.1f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            startGame(GameLogic.MODE_BATTLE_ROYALE);
                        }
                    },delay);
                }                return false;
            }
        });
        menu4 = new Portrait(app,FuncsPortrait.getFP.getFreeMode(),0);
        menu4.setPosition(0f,0f);
        menu4.setText(app.getLang().get("freeMode"));
        menu4.setRamlastate(false);
        menu4.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if(!menu4.isStateFocus() && !screenLock) {
                    menu4.onFocus();
                    screenLock = true;
                    float delay = 1.1f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            startGame(GameLogic.MODE_FREE_GAME);
                        }
                    },delay);
                }                return false;
            }
        });
        menu5 = new Portrait(app,FuncsPortrait.getFP.getBotMode(),0);
        menu5.setPosition(150f,0f);
        menu5.setText(app.getLang().get("botMode"));
        menu5.setRamlastate(false);
        menu5.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if(!menu5.isStateFocus() && !screenLock) {
                    menu5.onFocus();
                    screenLock = true;
                    float delay = 1.1f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            startGame(GameLogic.MODE_BOT_GAME);
                        }
                    },delay);
                }
                return false;}
        });


        menu6 = new Portrait(app,FuncsPortrait.getFP.getPartyMode(),0);
        menu6.setText(app.getLang().get("partyMode"));
        menu6.setPosition(300f,0f);
        menu6.setRamlastate(false);
        menu6.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if(!menu6.isStateFocus() && !screenLock) {
                    menu6.onFocus();
                    screenLock = true;
                    float delay = 1.1f;
                    Timer.schedule(new Timer.Task() {
                        @Override
                        public void run() {
                            startGame(GameLogic.MODE_PARTY_MODE);
                        }
                    },delay);
                }                return false;}
        });
        // Only the portraits go into menuItems; home, the settings icon and the arrow row are
        // direct children of this group. They are added after the background, so they draw on top
        // of it.
        menuItems.addActor(menu1);
        menuItems.addActor(menu2);
        menuItems.addActor(menu3);
        menuItems.addActor(menu4);
        menuItems.addActor(menu5);
        menuItems.addActor(menu6);
        addActor(home);
        addActor(set);
        addActor(menuItems);
        LRBut.addActor(RLeft);
        LRBut.addActor(RRight);
        addActor(LRBut);
    }
    /**
     * Every game mode goes through this method. It takes one of the GameLogic mode constants,
     * wraps it in a new GameLogic, and hands that to a OneGunRoom shown inside a fresh RoomScreen.
     */
    public void startGame(int logic){
        GameLogic gameLogic = new GameLogic(logic);
        app.setScreen(new RoomScreen(app,new ExtStage(480, 480, 854, 854),new OneGunRoom(app,gameLogic)));
    }

    //Создаем стейдж с задним фоном
    public void createStage(){
        // getBg returns a string array; the entry at BG_TEXTURE is the texture path that gets
        // loaded here.
        String[] bg = BackGroundHelper.getBg(0,app);
        Texture texture = new Texture(bg[BackGroundHelper.BG_TEXTURE]);
        texture.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        // Keeps the current position but sizes the group to the background texture, so the group's
        // bounds match the image.
        setBounds(getX(),getY(),texture.getWidth(),texture.getHeight());
        // The image is added at its default position, which lines it up with the bounds set just
        // above.
        addActor(new Image(texture));
    }
}
