/*
 * Vibration toggle icon that picks its region from game.hud.vibration on each draw and takes its
 * size from the flag at construction. Each instance loads its own copy of the nav atlas.
 */
package com.dorrinex.rr.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.rr.RussianRoulette;

public class VibroBut extends Actor {

	private TextureRegion truekurok;
	
	RussianRoulette game;
	TextureAtlas button;
	TextureRegion on;
	TextureRegion off;
	
	public VibroBut(final RussianRoulette game) {
		this.game = game;
		
		button = new TextureAtlas("nav/nav.pack");
		// The names run opposite to the flag: on holds vibration2 and is drawn while hud.vibration
		// is false, and off holds vibration and is drawn while it is true.
		on = new TextureRegion(button.findRegion("vibration2"));
		off = new TextureRegion(button.findRegion("vibration"));
		
		if(!game.hud.vibration){
			setBounds(0, 0, on.getRegionWidth(), on.getRegionHeight());
		}
		if(game.hud.vibration){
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
		if(!game.hud.vibration){
			batch.draw(on, this.getX(), this.getY());
		}
		if(game.hud.vibration){
			batch.draw(off, this.getX(), this.getY());
		}
	}
	
	@Override
	public void act(float delta) {
		super.act(delta);

	}
}
