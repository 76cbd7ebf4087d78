/*
 * Shows the language choice as two flag buttons over the level background. A flag stores its
 * language literal in hud.lang, and the US flag also calls hud.engRooms. start then builds
 * game.lang, disposes this screen and opens MainMenuScreen. The flag atlas belongs to this screen
 * and is freed with the stage.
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
import com.dorrinex.rr.actors.NavBut;
import com.dorrinex.rr.screen.menu.MainMenuScreen;
import com.dorrinex.rr.utill.Lang;

/**
 * First screen: the player picks the language with a flag, then the main menu opens.
 */
public class Settings implements Screen {

	RussianRoulette game;
	public BackGround background;
	private TextureAtlas flags;
	NavBut ruFlag, usaFlag;
	Stage gameStage;

	public Settings(final RussianRoulette game) {
		this.game = game;
		background = new BackGround(game);
		background.checkLevel();
		gameStage = new Stage(new StretchViewport(800, 480));
		gameStage.addActor(background);

		// Both flag regions share this atlas's textures, so it must outlive the buttons; dispose
		// frees it after the stage.
		flags = new TextureAtlas("lang/lang.pack");
		ruFlag = new NavBut(game, new TextureRegion(flags.findRegion("RU")));
		ruFlag.setPosition(200, 190);
		ruFlag.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// The code compares languages with ==, so the literal itself is stored.
				game.hud.lang = "rus";
				start();
				return false;
			}
		});
		usaFlag = new NavBut(game, new TextureRegion(flags.findRegion("US")));
		usaFlag.setPosition(450, 190);
		usaFlag.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				game.hud.lang = "eng";
				// Only the English path calls engRooms. The Russian path leaves the hud's room
				// names as they were.
				game.hud.engRooms();
				start();
				return false;
			}
		});
		gameStage.addActor(ruFlag);
		gameStage.addActor(usaFlag);
	}

	private void start() {
		// Lang is built after hud.lang is set, so its texts follow the chosen flag. StartTest
		// checks this: "rus" gives "Сейчас ходит: Бот" and "eng" gives "Curret step: Bot".
		game.lang = new Lang(game);
		// The screen is disposed before the switch, and its atlas goes with it, so this instance
		// cannot be shown again.
		dispose();
		game.setScreen(new MainMenuScreen(game));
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
		background.remove();
		gameStage.dispose();
		flags.dispose();
	}
}
