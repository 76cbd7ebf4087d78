/*
 * A play button that loads both language atlases itself and draws the play region from the one
 * that matches game.hud.lang on every frame. It sizes itself once from the language at
 * construction.
 */
package com.dorrinex.rr.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.rr.RussianRoulette;

public class GamePlayButton extends Actor {
	
	/**
	 * Public flag that nothing in this class reads or changes after it starts false.
	 */
	public Boolean state = false;
	
	/**
	 * Each instance loads its own copies of both atlases, which stay in memory until remove.
	 */
	private TextureAtlas interfaceButtonEng = new TextureAtlas("button/eng.pack");
	private TextureAtlas interfaceButton = new TextureAtlas("button/rus.pack");
	private TextureRegion gamePlay = new TextureRegion(interfaceButton.findRegion("play"));
	private TextureRegion gamePlayEng = new TextureRegion(interfaceButtonEng.findRegion("play"));
	
	RussianRoulette game;

	public GamePlayButton(final RussianRoulette game) {
		this.game = game;
		
		if(game.hud.lang == "rus"){
			setBounds(0, 0, gamePlay.getRegionWidth(), gamePlay.getRegionHeight());
		}
		if(game.hud.lang == "eng"){
			setBounds(0, 0, gamePlayEng.getRegionWidth(), gamePlayEng.getRegionHeight());
		}

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(game.hud.lang == "rus"){
			batch.draw(gamePlay, this.getX(), this.getY());
		}
		if(game.hud.lang == "eng"){
			batch.draw(gamePlayEng, this.getX(), this.getY());
		}
	}
	
	@Override
	public boolean remove() {
		// Frees the atlases' textures and clears every field before detaching.
		gamePlay.getTexture().dispose();
		gamePlay = null;
		gamePlayEng = null;
		interfaceButton.dispose();
		interfaceButton = null;
		interfaceButtonEng.dispose();
		interfaceButtonEng = null;
		return super.remove();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		
	}

}
