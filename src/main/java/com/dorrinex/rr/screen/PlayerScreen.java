/*
 * Builds the online lobby menu: a stage with an 800 by 480 stretched world holds the background, a
 * connect button, a create button, a text panel and two text fields for the player's name and a
 * game id. Both buttons run the same sequence on the shared game object. They disconnect and drop
 * any existing MultiplayerRR, create a new one, call connectSocet, register socket events, then
 * switch to GameOnlineScreen with the typed name. The connect path passes the name and room id to
 * the event setup, and the create path passes neither. show makes the stage the input processor,
 * and render acts and draws it each frame.
 */
package com.dorrinex.rr.screen;

import com.badlogic.gdx.Gdx;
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
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.Button;
import com.dorrinex.rr.screen.revolver.GameOnlineScreen;
import com.dorrinex.rr.utill.MultiplayerRR;

public class PlayerScreen implements Screen {
    //Game create
    Button connectBut;
    Button createBut;
    //Texture
    private TextureAtlas interfaceButtonEng = new TextureAtlas("button/eng.pack");
    private TextureAtlas interfaceButton = new TextureAtlas("button/rus.pack");
    private TextureRegion connectRus = new TextureRegion(interfaceButton.findRegion("connect"));
    private TextureRegion connectEng = new TextureRegion(interfaceButtonEng.findRegion("connect"));
    private TextureRegion createRus = new TextureRegion(interfaceButton.findRegion("create-game"));
    private TextureRegion createEng = new TextureRegion(interfaceButtonEng.findRegion("create-game"));
    private TextField youname;
    private TextField roomNum;

    // Value
    RussianRoulette game;


    public BackGround background;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Texture quiz;
    Stage gameStage;

    public PlayerScreen(final RussianRoulette game) {
        // One style object is shared by both text fields, so a change to it shows in both.
        TextField.TextFieldStyle textS = new TextField.TextFieldStyle();
        textS.font = game.hud.fontH;
        textS.fontColor = game.hud.font.getColor();
        textS.cursor = new SpriteDrawable(new Sprite(new Texture("kursor.png")));
        textS.background = new SpriteDrawable(new Sprite(new Texture("bg.png")));
        // Any lang value other than "eng" takes the Russian default. " Vasiliy!" has 9 characters
        // and " Василий" has 8, so both fit the 10-character limit set below.
        if (game.hud.lang == "eng") {
            youname = new TextField(" Vasiliy!", textS);
        } else {
            youname = new TextField(" Василий", textS);
        }
        youname.setMaxLength(10);
        // The name field sits to the right of the name label that GameMode draws in the box from x
        // 10 to 310, centred at 160. roomNum at x 600 sits beside the GAME ID box centred at 550.
        youname.setPosition(290, 300);
        roomNum = new TextField("", textS);
        roomNum.setPosition(600, 300);
        this.game = game;
        background = new BackGround(game);
        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(800, 480, gamecam);
        quiz = new Texture("bg/quiz.png");
        // The stage has its own 800 by 480 StretchViewport, so every position on this screen is in
        // those world units whatever the window size.
        gameStage = new Stage(new StretchViewport(800, 480));
        // The stage draws actors in the order they are added: background, the two buttons, the
        // GameMode panel, and the text fields last, on top.
        gameStage.addActor(background);
        gameButton();
        logoToScene();
        background.checkLevel();
        gameStage.addActor(youname);
        gameStage.addActor(roomNum);

    }

    private void gameButton() {
        connectBut = new Button(connectRus, connectEng, game);
        connectBut.setPosition(390, 200);
        connectBut.setTouchable(Touchable.enabled);
        connectBut.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Any earlier session is disconnected and cleared first, so repeated taps never
                // leave two MultiplayerRR instances held by game.
                if (game.multiplayerRR != null) {
                    game.multiplayerRR.disconnect();
                    game.multiplayerRR = null;
                }
                game.multiplayerRR = new MultiplayerRR(game);
                game.multiplayerRR.connectSocet();
                // Both fields are read at tap time, so their current text goes to the event setup
                // and the name goes to the next screen.
                game.multiplayerRR.configSocketEventsConnect(youname.getText(), roomNum.getText());
                game.setScreen(new GameOnlineScreen(game, youname.getText()));
                // Returning false tells scene2d that the touch is not handled, so the touchUp
                // logger above does not receive the matching release.
                return false;
            }

        });
        createBut = new Button(createRus, createEng, game);
        createBut.setPosition(30, 200);
        createBut.setTouchable(Touchable.enabled);
        createBut.addListener(new InputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (game.multiplayerRR != null) {
                    game.multiplayerRR.disconnect();
                    game.multiplayerRR = null;
                }
                game.multiplayerRR = new MultiplayerRR(game);
                game.multiplayerRR.connectSocet();
                // The create path registers events without the name or room id; the typed name
                // reaches only GameOnlineScreen.
                game.multiplayerRR.configSocketEventsCreate();
                game.setScreen(new GameOnlineScreen(game, youname.getText()));
                // If socketid is already set right after connecting, the screen is switched a
                // second time to a fresh GameOnlineScreen; otherwise the one set on the line above
                // stays.
                if (game.multiplayerRR.socketid != null) game.setScreen(new GameOnlineScreen(game, youname.getText()));

                return false;
            }

        });
        gameStage.addActor(connectBut);
        gameStage.addActor(createBut);
    }

    private void logoToScene() {
        GameMode gameMode = new GameMode();
        gameStage.addActor(gameMode);

    }

    @Override
    public void render(float delta) {
        // Each frame, every actor is updated first and then drawn in insertion order.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // Passing true recentres the camera, so the whole 800 by 480 world stays stretched over
        // the new window size.
        gameStage.getViewport().update(width, height, true);
    }

    @Override
    public void show() {
        // Touches reach the buttons and text fields only through the stage, and only while it is
        // the input processor.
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

    }

    /**
     * Draws the welcome text and the quiz image. It never sets a size, so its width stays 0 and
     * scene2d hit tests skip it, letting touches fall through to the actors beneath.
     */
    class GameMode extends Actor {
        @Override
        public void draw(Batch batch, float parentAlpha) {
            // Each headline box starts at x 50 and is 700 wide, so the centred text is centred at
            // x 400, the middle of the world, and wraps inside the box. If lang is neither "rus"
            // nor "eng", only the quiz image is drawn.
            if (game.hud.lang == "rus") {
                game.hud.fontH.draw(batch, "Добро пожаловать! Товарищь! ", 50, 450, 700, Align.center, true);
                game.hud.font2.draw(batch, "Добро пожаловать в закрытый клуб игроков в Русскую Рулетку! ", 50, 380, 700, Align.center, true);
                game.hud.font2.draw(batch, "ВВЕДИТЕ ВАШЕ ИМЯ: ", 10, 330, 300, Align.center, true);
                game.hud.font2.draw(batch, "GAME ID: ", 400, 330, 300, Align.center, true);

            }
            if (game.hud.lang == "eng") {
                game.hud.fontH.draw(batch, "Welcome to online mode! ", 50, 450, 700, Align.center, true);
                game.hud.font2.draw(batch, "Play the RR comrade? Whats you name?", 40, 380, 700, Align.center, true);
                game.hud.font2.draw(batch, "ENTER YOU NAME: ", 10, 330, 300, Align.center, true);
                game.hud.font2.draw(batch, "GAME ID: ", 400, 330, 300, Align.center, true);
            }
            // The quiz image is drawn after the text at the origin. Where they overlap, it covers
            // this text and the buttons added earlier, but it stays under the text fields added
            // later.
            batch.draw(quiz, 0, 0);
        }

        @Override
        public void act(float delta) {
            super.act(delta);
        }
    }
}
