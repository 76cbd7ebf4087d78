/*
 * Draws a caller-supplied region at the actor's position, sized to that region.
 */
package com.dorrinex.rr.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.rr.RussianRoulette;

public class NavBut extends Actor {

	TextureAtlas button;
	RussianRoulette game;
	
	TextureRegion nav;
	
	public NavBut(final RussianRoulette game,TextureRegion region) {
		this.game = game;
		nav = region;
		// A new actor sits at (0, 0), so the bounds start at the origin until it is moved.
		setBounds(getX(), getY(), nav.getRegionWidth(), nav.getRegionHeight());
	}

	@Override
	public boolean remove() {
		// button is never assigned in this class, so the check lets remove run when it is null.
		// The supplied region is not disposed.
		if(button != null){
			button.dispose();
		}
		button = null;
		return super.remove();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
			batch.draw(nav, getX(), getY());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		
	}
	
}
