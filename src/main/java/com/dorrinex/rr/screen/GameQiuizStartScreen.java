/*
 * Shows the instructions page for the party game mode and lets the player start it. The
 * constructor builds an 800x480 stretched stage and adds the shared background, a play button and
 * a text actor, in that order, which is also their drawing order. GameMode picks Russian or
 * English text from game.hud.lang each frame. Touching play sets the hud's game mode to
 * "partyGame", clears its screen lock, disposes this screen and switches to GameScreen. render and
 * show only drive the stage, so all input and drawing go through it.
 */
package com.dorrinex.rr.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.GamePlayButton;
import com.dorrinex.rr.screen.revolver.GameScreen;

public class GameQiuizStartScreen implements Screen {

    RussianRoulette game;
    public BackGround background;
    private OrthographicCamera gamecam;
    private Viewport gameport;
    private Texture quiz;

    private TextureAtlas interfaceButtonEng;

    private Rectangle bucket;
    private TextureRegion logoEng;
    private TextureRegion startButtonEng;
    private TextureAtlas interfaceButton;
    private TextureRegion buttonSettingsEng;
    private TextureRegion buttonSettings;
    Stage gameStage;


    private TextureRegion gameMode;
    private TextureRegion gameModeEng;
    private TextureRegion oneShot;
    private TextureRegion oneShotEng;
    private TextureRegion freeGame;
    private TextureRegion freeGameEn;

    public GameQiuizStartScreen(final RussianRoulette game) {
        this.game = game;

        // background start
        background = new BackGround(game);


        gamecam = new OrthographicCamera();
        gameport = new StretchViewport(800, 480, gamecam);

        // Texture owned by this screen: GameMode draws it and dispose releases it.
        quiz = new Texture("bg/quiz.png");

        // button start
        interfaceButtonEng = new TextureAtlas("button/eng.pack");
        interfaceButton = new TextureAtlas("button/rus.pack");


        // All positions on this screen, such as the play button at (480, 120), are in these
        // 800x480 virtual units whatever the window size.
        gameStage = new Stage(new StretchViewport(800, 480));

        // Each region points into its atlas's texture, so it stays drawable only until dispose
        // frees both atlases.
        gameMode = new TextureRegion(interfaceButton.findRegion("game-mode"));
        gameModeEng = new TextureRegion(interfaceButtonEng.findRegion("game-mode"));
        oneShot = new TextureRegion(interfaceButton.findRegion("one-shot"));
        oneShotEng = new TextureRegion(interfaceButtonEng.findRegion("one-shot"));
        freeGame = new TextureRegion(interfaceButton.findRegion("free-game"));
        freeGameEn = new TextureRegion(interfaceButtonEng.findRegion("free-game"));


        // button end

        // background
        gameStage.addActor(background);

        // play button
        gamePlay();

        // logo
        logoToScene();


        //проверяем уровень
        background.checkLevel();

    }





    /**
     * Builds the button that starts the party mode and adds it to the stage above the background.
     */
    private void gamePlay() {
        final GamePlayButton gamePlay = new GamePlayButton(game);
        gamePlay.setPosition(480, 120);
        gamePlay.setTouchable(Touchable.enabled);
        gamePlay.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                gamePlay.state = true;
                // The mode string and the unlocked screen are set before the switch, so they are
                // in place when GameScreen is created.
                game.hud.gameMode = "partyGame";
                if (game.hud.screenLock) {
                    game.hud.screenLock = false;
                }
                // The stage and atlases are released here, while this stage's own touch handler is
                // still running, and then the new screen is installed.
                dispose();
                game.setScreen(new GameScreen(game));
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                // Returning false tells scene2d that this listener did not handle the touch.
                return false;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
                gamePlay.state = false;
            }
        });
        gameStage.addActor(gamePlay);
    }

    /**
     * Adds the instructions actor last, so its text and texture draw over the background and the
     * play button.
     */
    private void logoToScene() {
        GameMode gameMode = new GameMode();
        gameStage.addActor(gameMode);
    }


    /**
     * Actor with no size of its own; it only paints text and the quiz texture through the stage's
     * batch.
     */
    class GameMode extends Actor {

        public void draw(Batch batch, float parentAlpha) {


            if (game.hud.lang == "rus") {
                // Heading at y 450 and body at y 380, each wrapped and centred in a 700-wide box
                // that starts at x 50, which spans 50 to 750 of the 800-wide stage.
                game.hud.fontH.draw(batch, "Как играть в режиме викторина? ", 50, 450, 700, Align.center, true);
                game.hud.font2.draw(batch, "Соберитесь компанией из нескольких человек, поочередно нажимайте на курок и крутите барабан. Если револьвер выстрелил, игрок обязан выполнить задание.  ", 50, 380, 700, Align.center, true);
            }

            if (game.hud.lang == "eng") {
                game.hud.fontH.draw(batch, "How play in party mode? ", 50, 450, 700, Align.center, true);
                // The English body starts at x 40 instead of 50, which moves its 700-wide centred
                // box 10 units left.
                game.hud.font2.draw(batch, "To play the party game, you need to collect a few people. Each turn player must push the trigger. If the gun fired the player performs the task ", 40, 380, 700, Align.center, true);
            }


        // Drawn after the text, at the origin and at the texture's own size, so where they overlap
        // the texture covers the text.
        batch.draw(quiz, 0, 0);
    }

    public void act(float delta) {
        super.act(delta);
    }

}




    @Override
    public void render(float delta) {

        // Steps actions with the framework's frame time instead of the delta argument; unlike the
        // other screens here, no clear comes first.
        gameStage.act(Gdx.graphics.getDeltaTime());
        gameStage.draw();
    }

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        // Input reaches the play button's listener only after the stage becomes the input
        // processor.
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
        // Freeing both atlases also frees the textures behind the six regions; Stage.dispose
        // releases the batch the stage created for itself.
        quiz.dispose();
        interfaceButtonEng.dispose();
        interfaceButton.dispose();
        gameStage.dispose();
    }
}
