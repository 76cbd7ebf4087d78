/*
 * Shows the game-mode menu: a stage with an 800 by 480 world holds the background, a title image
 * and four mode buttons, each drawing its Russian or English image from game.hud.lang. Each
 * button's touchDown sets game.hud.gameMode, disposes this screen, then sets the next screen:
 * LevelSelectScreen, GameQiuizStartScreen, GameBotScreen or FreeGameStartScreen. The inner actor
 * classes size and draw themselves from the outer screen's regions. For that reason the
 * constructor builds every region before it calls the methods that create the buttons.
 */
package com.dorrinex.rr.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.Button;
import com.dorrinex.rr.screen.menu.LevelSelectScreen;
import com.dorrinex.rr.screen.revolver.GameBotScreen;

public class SelectScreen implements Screen {
    //Value
    RussianRoulette game;
    public BackGround background;

    private OrthographicCamera gamecam;
    //Mode chose
    private TextureAtlas interfaceButtonEng;
    private TextureAtlas interfaceButton;

    //game mode
    Stage gameStage;
    private TextureRegion gameMode;
    private TextureRegion gameModeEng;

    //oneShot game
    private TextureRegion oneShot;
    private TextureRegion oneShotEng;

    //party game
    private TextureRegion partyGame;
    private TextureRegion partyGameEng;

    //free game
    private TextureRegion freeGame;
    private TextureRegion freeGameEn;

    //bot
    private TextureRegion botGames;
    private TextureRegion botGamesEn;

    public SelectScreen(RussianRoulette game) {
        this.game = game;
        background = new BackGround(game);
        gamecam = new OrthographicCamera();
        // The atlases must be loaded before the regions below are cut from them.
        interfaceButtonEng = new TextureAtlas("button/eng.pack");
        interfaceButton = new TextureAtlas("button/rus.pack");
        gameStage = new Stage(new StretchViewport(800, 480));
        // Each mode gets a pair of regions cut under the same name from the Russian and English
        // atlases; the actors choose between them by language.
        gameMode = new TextureRegion(interfaceButton.findRegion("game-mode"));
        gameModeEng = new TextureRegion(interfaceButtonEng.findRegion("game-mode"));
        oneShot = new TextureRegion(interfaceButton.findRegion("one-shot"));
        oneShotEng = new TextureRegion(interfaceButtonEng.findRegion("one-shot"));
        partyGame = new TextureRegion(interfaceButton.findRegion("party-game"));
        partyGameEng = new TextureRegion(interfaceButtonEng.findRegion("party-game"));
        freeGame = new TextureRegion(interfaceButton.findRegion("free-game"));
        freeGameEn = new TextureRegion(interfaceButtonEng.findRegion("free-game"));
        botGames = new TextureRegion(interfaceButton.findRegion("botGame"));
        botGamesEn = new TextureRegion(interfaceButtonEng.findRegion("botGame"));
        // The order in which actors are added sets the draw order: background, the one-shot
        // button, the free-game button, the title, then the party and bot buttons.
        gameStage.addActor(background);
        oneSGame();
        freeGB();
        logoToScene();
        partyGame();
        background.checkLevel();
    }

    private void logoToScene() {
        GameMode gameMode = new GameMode();
        gameStage.addActor(gameMode);
    }

    private void oneSGame() {
        OneShotButton oneSButton = new OneShotButton();
        oneSButton.setPosition(140, 270);
        oneSButton.setTouchable(Touchable.enabled);
        oneSButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                // The one-shot, party and bot choices all store "oneShoot"; only the free-game
                // choice stores "freeGame".
                game.hud.gameMode = "oneShoot";
                // dispose runs before the switch and releases this screen's atlases, textures and
                // stage, so coming back to this menu needs a new SelectScreen.
                dispose();
                game.setScreen(new LevelSelectScreen(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                // Returning false means scene2d does not treat the touch as handled, so no
                // matching touchUp reaches this listener.
                return false;
            }
        });

        gameStage.addActor(oneSButton);
    }

    private void partyGame() {
        PartyGameButton partyGameButton = new PartyGameButton();
        partyGameButton.setPosition(410, 270);
        partyGameButton.setTouchable(Touchable.enabled);
        partyGameButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                game.hud.gameMode = "oneShoot";
                dispose();
                // The party choice leads to the quiz start screen, not to level selection.
                game.setScreen(new GameQiuizStartScreen(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }
        });
        // The bot choice uses the shared Button class with both language regions, while the other
        // modes use the inner actor classes below. It sits at y 80, below the free-game button at
        // y 170.
        Button botGame = new Button(botGames, botGamesEn, game);
        botGame.setPosition(140, 80);
        botGame.setTouchable(Touchable.enabled);
        botGame.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                game.hud.gameMode = "oneShoot";
                dispose();
                game.setScreen(new GameBotScreen(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }
        });

        gameStage.addActor(partyGameButton);
        gameStage.addActor(botGame);
    }


    private void freeGB() {
        FreeGameButton freeGButton = new FreeGameButton();
        freeGButton.setPosition(140, 170);
        freeGButton.setTouchable(Touchable.enabled);
        freeGButton.setTouchable(Touchable.enabled);
        freeGButton.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                game.hud.gameMode = "freeGame";
                dispose();
                game.setScreen(new FreeGameStartScreen(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                return false;
            }

        });
        gameStage.addActor(freeGButton);
    }

    @Override
    public void render(float delta) {
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        gameStage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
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
        // The background is removed from the stage, then the atlases, the texture behind each
        // region and finally the stage are released.
        gamecam = null;
        background.remove();
        interfaceButton.dispose();
        interfaceButtonEng.dispose();
        botGamesEn.getTexture().dispose();
        botGames.getTexture().dispose();
        partyGame.getTexture().dispose();
        partyGameEng.getTexture().dispose();
        gameMode.getTexture().dispose();
        gameModeEng.getTexture().dispose();
        oneShot.getTexture().dispose();
        oneShotEng.getTexture().dispose();
        freeGame.getTexture().dispose();
        freeGameEn.getTexture().dispose();
        gameStage.dispose();
    }

    class OneShotButton extends Actor {


        /**
         * The size comes from the region for the current language, and setPosition later moves the
         * button without changing that size. If lang is neither "rus" nor "eng", the size stays 0,
         * so the button can never be hit and draws nothing.
         */
        public OneShotButton() {
            if (game.hud.lang == "rus") setBounds(0, 0, oneShot.getRegionWidth(), oneShot.getRegionHeight());
            if (game.hud.lang == "eng") setBounds(0, 0, oneShotEng.getRegionWidth(), oneShotEng.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // Draws at the actor's own position, which oneSGame sets to 140,270, so the image and
            // the touch area line up.
            if (game.hud.lang == "rus") batch.draw(oneShot, getX(), getY());
            if (game.hud.lang == "eng") batch.draw(oneShotEng, getX(), getY());
        }

        @Override
        public void act(float delta) {
            super.act(delta);
        }

    }

    class PartyGameButton extends Actor {


        public PartyGameButton() {
            // Same sizing rule as OneShotButton; partyGame sets the position to 410,270.
            if (game.hud.lang == "rus") setBounds(0, 0, partyGame.getRegionWidth(), partyGame.getRegionHeight());
            if (game.hud.lang == "eng") setBounds(0, 0, partyGameEng.getRegionWidth(), partyGameEng.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            if (game.hud.lang == "rus") batch.draw(partyGame, getX(), getY());
            if (game.hud.lang == "eng") batch.draw(partyGameEng, getX(), getY());
        }

        @Override
        public void act(float delta) {
            super.act(delta);
        }


    }

    class FreeGameButton extends Actor {
        public FreeGameButton() {
            // Same sizing rule as the other buttons; an unknown lang leaves the size at 0.
            if (game.hud.lang == "rus") setBounds(0, 0, freeGame.getRegionWidth(), freeGame.getRegionHeight());
            if (game.hud.lang == "eng") setBounds(0, 0, freeGameEn.getRegionWidth(), freeGameEn.getRegionHeight());
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            // The image is drawn at the fixed point 140,170, which matches the position set in
            // freeGB. Moving this button therefore means changing both places so the touch area
            // stays under the image.
            if (game.hud.lang == "rus") batch.draw(freeGame, 140, 170);
            if (game.hud.lang == "eng") batch.draw(freeGameEn, 140, 170);
        }

        @Override
        public void act(float delta) {
            super.act(delta);
        }

    }

    /**
     * Draws the title image only. Its size stays 0, so it never takes touches.
     */
    class GameMode extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            // The Russian and English titles use different fixed points, 140,390 and 200,410, so
            // each image is placed on its own.
            if (game.hud.lang == "rus") batch.draw(gameMode, 140, 390);
            if (game.hud.lang == "eng") batch.draw(gameModeEng, 200, 410);
        }

        @Override
        public void act(float delta) {
            super.act(delta);
        }


    }
}
