/*
 * Shows the rus or eng region according to game.hud.lang, checked again on every draw, so a
 * language switch changes the image. The size is taken only once, at construction.
 */
package com.dorrinex.rr.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.rr.RussianRoulette;

public class Button extends Actor {
	
	TextureRegion rus;
	TextureRegion eng;
	RussianRoulette game;

	public Button(TextureRegion rus,TextureRegion eng,final RussianRoulette game) {
		this.rus = rus;
		this.eng = eng;
		this.game = game;
		
		if(game.hud.lang == "rus"){
			setBounds(0, 0, rus.getRegionWidth(), rus.getRegionHeight());
		}
		if(game.hud.lang == "eng"){
			setBounds(0, 0, eng.getRegionWidth(), eng.getRegionHeight());
		}

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(game.hud.lang == "rus"){
			batch.draw(rus, this.getX(), this.getY());
		}
		if(game.hud.lang == "eng"){
			batch.draw(eng, this.getX(), this.getY());
		}
	}
	
	@Override
	public boolean remove() {
		// Disposes the textures behind both caller-supplied regions before detaching.
		rus.getTexture().dispose();
		rus = null;
		eng.getTexture().dispose();
		eng = null;
		return super.remove();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		
	}

}
