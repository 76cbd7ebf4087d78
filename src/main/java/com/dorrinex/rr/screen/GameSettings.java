/*
 * Settings screen where arrow pairs step two shared hud indices: curretWeapon from 0 to 9 and
 * curretLevel from 0 to 4. Each arrow has a playstate flag that its listener checks first, and
 * every press re-sets the flags of both arrows in its pair so an arrow switches off at its end of
 * the range. DrawSettings reads both indices every frame and prints the matching entries of
 * hud.weapons and hud.level, so labels follow changes with no extra updates. Level changes also
 * re-run background.checkLevel. The play button disposes the screen and returns to MainMenuScreen,
 * and show and hide both ask actionResolver for an interstitial.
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
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.ActionResolver;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.ArrowButton;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.GamePlayButton;
import com.dorrinex.rr.actors.SettingsBackground;
import com.dorrinex.rr.screen.menu.MainMenuScreen;

public class GameSettings implements Screen {

    RussianRoulette game;
    /**
     * Platform hook passed in by the caller; only show and hide use it.
     */
    private ActionResolver actionResolver;
    /**
     * The R pair steps hud.curretWeapon and the B pair steps hud.curretLevel; each listener also
     * changes the other arrow of its pair.
     */
    public ArrowButton  RLeft;
    public ArrowButton  RRight;
    public ArrowButton BLeft;
    public ArrowButton BRight;

    private TextureAtlas nav;
    private OrthographicCamera gamecam;
    private Viewport gameport;

    Stage gameStage;
    private TextureAtlas flags;
    private TextureRegion ruFlag;
    private TextureRegion usaFlag;

    public BackGround background;


  public  GameSettings(final RussianRoulette game, ActionResolver actionResolver) {
        this.game = game;
        this.actionResolver = actionResolver;
        nav = new TextureAtlas("nav/nav.pack");
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(800, 480, gamecam);




        // Positions of the arrows, labels and play button are in this stage's 800x480 units.
        gameStage = new Stage(new StretchViewport(800, 480));

      // flag
      flags = new TextureAtlas("lang/lang.pack");
      ruFlag = new TextureRegion(flags.findRegion("RU"));
      usaFlag = new TextureRegion(flags.findRegion("US"));

        background = new BackGround(game);
        // Run once before the background is added to the stage; bgc runs it again after each level
        // change.
        background.checkLevel();

        // Stage draw order follows add order: background, settings panel, arrows, labels, then the
        // play button.
        gameStage.addActor(background);


        bgsettings();
        interfaceButton();
        gamePlay();


    }


    /**
     * Adds the settings panel above the background and beneath the arrows and labels.
     */
    private void bgsettings() {
        SettingsBackground settingsBackground = new SettingsBackground();
        gameStage.addActor(settingsBackground);


    }


    /**
     * Builds the four arrows, sets each playstate from the current hud value and wires the
     * listeners, then adds the arrows and the label actor.
     */
    private void interfaceButton() {

        RLeft = new ArrowButton(game, true);
        RLeft.setPosition(200, 360);

        // The left weapon arrow starts disabled only at index 0, the bottom of the range.
        if(game.hud.curretWeapon == 0){
            RLeft.playstate = false;
        } else {
            RLeft.playstate = true;
        }

        // The listener uses RRight, which is assigned only further down; that works because
        // touches arrive after the constructor has finished.
        RLeft.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                if (RLeft.playstate) {

                    // The guard keeps the index from dropping below 0.
                    if(game.hud.curretWeapon != 0){
                        game.hud.curretWeapon = game.hud.curretWeapon - 1;
                    }

                    // Example: 1 becomes 0, so left turns off and right turns on; 9 becomes 8, so
                    // both arrows end up enabled.
                    if (game.hud.curretWeapon == 0) {
                        RLeft.playstate = false;
                        RRight.playstate = true;
                    }
                    // After a decrement the index is at most 8, so this condition holds on every
                    // press and RRight is re-enabled.
                    if (game.hud.curretWeapon != 10) {
                        RRight.playstate = true;
                    }
                    if (game.hud.curretWeapon != 0) {
                        RLeft.playstate = true;
                    }
                    if (game.hud.curretWeapon == 0) {
                        RLeft.playstate = false;
                    }
                }
                return false;
            }

        });

    RRight = new ArrowButton(game, false);
    RRight.setPosition(650, 360);
        // 9 is the top index this screen lets curretWeapon reach, which is the entry DrawSettings
        // reads from hud.weapons.
        if(game.hud.curretWeapon == 9){
        RRight.playstate = false;
    } else {
        RRight.playstate = true;
    }

    RRight.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
            if (RRight.playstate) {
                // The guard stops at 9. Example: 8 becomes 9, right turns off and left stays on; 0
                // becomes 1, which turns left on.
                if (game.hud.curretWeapon != 9) {
                    game.hud.curretWeapon = game.hud.curretWeapon + 1;
                }
                if (game.hud.curretWeapon == 9) {
                    RRight.playstate = false;
                }
                if (game.hud.curretWeapon != 0) {
                    RLeft.playstate = true;
                }
                if (game.hud.curretWeapon == 0) {
                    RLeft.playstate = false;
                }

            }
            return false;
        }

    });

    // Same pattern for the level index, with a range of 0 to 4 indexing hud.level.
    BLeft = new ArrowButton(game, true);
    BLeft.setPosition(200, 215);

    // The left level arrow starts disabled at level 0 and enabled otherwise.
    if(game.hud.curretLevel == 0){
        BLeft.playstate = false;
    } else {
        BLeft.playstate = true;
    }

    BLeft.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
            if (BLeft.playstate) {

                if(game.hud.curretLevel != 0){
                    game.hud.curretLevel = game.hud.curretLevel - 1;
                }

                if(game.hud.curretLevel == 0) {
                    BLeft.playstate = false;
                    BRight.playstate = true;
                }
                // After a decrement the level is at most 3, so BRight is re-enabled on every
                // press.
                if(game.hud.curretLevel != 4) {
                    BRight.playstate = true;
                }
                if(game.hud.curretLevel != 0) {
                    BLeft.playstate = true;
                }
                if(game.hud.curretLevel == 0) {
                    BLeft.playstate = false;
                }


                // Re-runs the background's level check after the index has changed.
                bgc();
            }
            return false;
        }

    });

    BRight = new ArrowButton(game, false);
    BRight.setPosition(650, 215);
    if(game.hud.curretLevel == 4){
        BRight.playstate = false;
    } else {
        BRight.playstate = true;
    }

    BRight.addListener(new InputListener() {
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
            if (BRight.playstate) {
                // Example: 3 becomes 4 and BRight turns off; 0 becomes 1 and BLeft turns on.
                if(game.hud.curretLevel !=4) {
                    game.hud.curretLevel = game.hud.curretLevel + 1;
                }
                if(game.hud.curretLevel ==4){
                    BRight.playstate=false;
                }
                if(game.hud.curretLevel !=0) {
                    BLeft.playstate = true;
                }
                if(game.hud.curretLevel ==0) {
                    BLeft.playstate = false;
                }

                bgc();
            }
            return false;
        }

    });



       // Added after the arrows, so the labels draw above them.
       DrawSettings drawSettings = new DrawSettings();


        gameStage.addActor(RLeft);
        gameStage.addActor(RRight);
        gameStage.addActor(BLeft);
        gameStage.addActor(BRight);

        gameStage.addActor(drawSettings);


    }


    private void bgc() {
        background.checkLevel();
    }



    /**
     * Reads both indices on every draw, so the labels match the hud at once. Weapon text sits at y
     * 420 and level text at y 260, each centred in a 300-wide box starting at x 320.
     */
    public class DrawSettings extends Actor {
        public void draw(Batch batch, float parentAlpha) {
            game.hud.font2.draw(batch, game.hud.weapons[game.hud.curretWeapon], 320, 420, 300, Align.center, true);
            game.hud.font2.draw(batch, game.hud.level[game.hud.curretLevel], 320, 260, 300, Align.center, true);
        }

        public void act(float delta)
        {
            super.act(delta);
        }
    }

    /**
     * Despite its name, this button leaves settings and goes back to MainMenuScreen.
     */
    private void gamePlay() {
        GamePlayButton gamePlay = new GamePlayButton(game);
        gamePlay.setPosition(480, 110);
        gamePlay.setTouchable(Touchable.enabled);
        gamePlay.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // This screen is disposed before the menu is installed, while its stage is still
                // running this touch handler.
                dispose();
                game.setScreen(new MainMenuScreen(game));

                return false;
            }

        });
        gameStage.addActor(gamePlay);
    }

    @Override
    public void render(float delta) {
        // Clears to transparent black before the stage draws.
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
        Gdx.input.setInputProcessor(gameStage);
        // Called in both show and hide, so an interstitial is requested when the screen opens and
        // again when it closes.
        actionResolver.showOrLoadInterstital();

    }

    @Override
    public void hide() {

       actionResolver.showOrLoadInterstital();

    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // The stage is disposed first; after that the arrows and background are detached from it,
        // and the atlases and flag textures are released.
        gameStage.dispose();

        BRight.remove();
        BLeft.remove();
        RRight.remove();
        RLeft.remove();


        flags.dispose();
        nav.dispose();
        ruFlag.getTexture().dispose();
        usaFlag.getTexture().dispose();

        background.remove();
        gamecam = null;
        gameport = null;

        // System.gc only asks the JVM to collect; it does not force a collection.
        System.gc();
    }
}
