/*
 * Draws two nav-atlas regions at fixed spots, the background at (20, 170) and the revolver at (20,
 * 325), ignoring the actor's position and size.
 */
package com.dorrinex.rr.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.rr.RussianRoulette;

public class SettingsBackground extends Actor {

	RussianRoulette game;
	
	public TextureAtlas nav = new TextureAtlas("nav/nav.pack");
	public TextureRegion cbg = new TextureRegion(nav.findRegion("cbackground"));
	public TextureRegion crev = new TextureRegion(nav.findRegion("crevolver"));
	
	
	@Override
	public boolean remove() {
		// Disposes the atlas and the textures behind both regions, then nulls each field.
		nav.dispose();
		nav = null;
		cbg.getTexture().dispose();
		cbg = null;
		crev.getTexture().dispose();
		crev = null;
		
		
		return super.remove();
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(cbg, 20, 170);
		batch.draw(crev, 20, 325);
	}
}
