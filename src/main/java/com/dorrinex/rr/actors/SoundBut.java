/*
 * Sound toggle icon: draws the sound region while game.hud.soundOff is false and sound2 while it
 * is true. The flag is read on every draw, and the class has no input listener of its own.
 */
package com.dorrinex.rr.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.rr.RussianRoulette;

public class SoundBut extends Actor {
	
	RussianRoulette game;
	TextureAtlas button;
	TextureRegion on;
	TextureRegion off;
	
	public SoundBut(final RussianRoulette game) {
		this.game = game;
		// Each instance loads its own copy of the nav atlas.
		button = new TextureAtlas("nav/nav.pack");
		on = new TextureRegion(button.findRegion("sound"));
		off = new TextureRegion(button.findRegion("sound2"));
		
		// The two checks are exclusive, so exactly one setBounds runs and the size matches the
		// icon shown at construction.
		if(!game.hud.soundOff){
			setBounds(0, 0, on.getRegionWidth(), on.getRegionHeight());
		}
		if(game.hud.soundOff){
			setBounds(0, 0, off.getRegionWidth(), off.getRegionHeight());
		}
	}

	@Override
	public boolean remove() {
		button.dispose();
		button = null;
		on.getTexture().dispose();
		on = null;
		off.getTexture().dispose();
		off = null;
		return super.remove();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if(!game.hud.soundOff){
			batch.draw(on, this.getX(), this.getY());
		}
		if(game.hud.soundOff){
			batch.draw(off, this.getX(), this.getY());
		}
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);

	}
}
