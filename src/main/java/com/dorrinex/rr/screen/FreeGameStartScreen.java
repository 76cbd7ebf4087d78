/*
 * Builds the free-game setup: one stage on an 800x480 stretch viewport holding the level
 * background, the cylinder, the draggable bullet, a play button and a home button. Each button
 * disposes this screen before switching. The play button goes to GameScreen with hud.gameMode set
 * to "freeGame", and home goes back to MainMenuScreen. show makes the stage the input processor,
 * and render clears the screen and steps the stage every frame.
 */
package com.dorrinex.rr.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.actors.BackGround;
import com.dorrinex.rr.actors.BarabanFreeGame;
import com.dorrinex.rr.actors.BulletDrag;
import com.dorrinex.rr.actors.GamePlayButton;
import com.dorrinex.rr.actors.NavBut;
import com.dorrinex.rr.screen.menu.MainMenuScreen;
import com.dorrinex.rr.screen.revolver.GameScreen;

/**
 * Free game setup: the player drags the bullet onto the chambers of the cylinder, then plays.
 */
public class FreeGameStartScreen implements Screen {

	RussianRoulette game;
	public BackGround background;
	private TextureAtlas nav;
	BarabanFreeGame baraban;
	BulletDrag bullet;
	Stage gameStage;

	public FreeGameStartScreen(final RussianRoulette game) {
		this.game = game;
		background = new BackGround(game);
		background.checkLevel();
		// The stretch viewport keeps the world at 800x480 whatever the window size, so every
		// setPosition below is in that space.
		gameStage = new Stage(new StretchViewport(800, 480));
		gameStage.addActor(background);

		// This screen owns the nav atlas. The cylinder and bullet regions share its textures, so
		// it is disposed only in dispose, after the stage.
		nav = new TextureAtlas("nav/nav.pack");
		baraban = new BarabanFreeGame(game, new TextureRegion(nav.findRegion("baraban")),
				new TextureRegion(nav.findRegion("bullet")));
		// BulletDrag tests the drop point in its own coordinates, and it sits at (50, 50), so its
		// chamber rectangles fall on the cylinder's chambers when the cylinder is at (268, 197).
		baraban.setPosition(268, 197);
		bullet = new BulletDrag(50, 50, game);

		GamePlayButton gamePlay = new GamePlayButton(game);
		gamePlay.setPosition(540, 40);
		gamePlay.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The mode is stored before GameScreen is constructed. Returning false leaves the
				// touch unclaimed, so the button gets no later events of that touch.
				game.hud.gameMode = "freeGame";
				dispose();
				game.setScreen(new GameScreen(game));
				return false;
			}
		});

		// The home icon comes from the game's own nav atlas, which this screen does not dispose.
		NavBut home = new NavBut(game, new TextureRegion(game.getNav().findRegion("home")));
		home.setPosition(10, 384);
		home.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				dispose();
				game.setScreen(new MainMenuScreen(game));
				return false;
			}
		});

		// Add order is draw order, and the stage hit-tests children from the last added. The
		// bullet, added after the cylinder, therefore draws above it and takes the touch first.
		gameStage.addActor(baraban);
		gameStage.addActor(bullet);
		gameStage.addActor(gamePlay);
		gameStage.addActor(home);
	}

	@Override
	public void render(float delta) {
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
		// The background and bullet are detached from the stage before it is disposed. The
		// screen's own atlas goes last.
		background.remove();
		bullet.remove();
		gameStage.dispose();
		nav.dispose();
	}
}
