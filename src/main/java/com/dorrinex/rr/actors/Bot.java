package com.dorrinex.rr.actors;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.dorrinex.rr.utill.AnimObj;

/**
 * The bot opponent: loops its atlas, and changeState swaps the atlas (talking or standing).
 */
public class Bot extends AnimObj {

	/**
	 * Kept so every atlas passed to changeState plays at the speed given to the constructor.
	 */
	private float frameDuration;

	public Bot(TextureAtlas atlas, float frameDuration) {
		super(atlas, frameDuration);
		this.frameDuration = frameDuration;
		state = true;
	}

	/**
	 * Takes ownership of the atlas; the previous one is disposed.
	 */
	public void changeState(TextureAtlas atlas) {
		setAnim(atlas, frameDuration);
	}
}
