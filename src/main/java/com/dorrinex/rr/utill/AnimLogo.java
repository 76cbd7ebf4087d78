/*
 * Plays a texture-atlas animation as a scene2d actor until its key frame index reaches 119, then
 * draws only the atlas region "119_thumb" from then on. Time advances inside draw, so the clip
 * progresses only while the actor is being drawn, and remove disposes the atlas the actor was
 * given.
 */
package com.dorrinex.rr.utill;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AnimLogo extends Actor {
	private float elapsedTime = 0;
	Boolean state = false;
	Boolean statebut = true;
	
	TextureAtlas animationAtlas;
	Animation animation;
	
    public AnimLogo (TextureAtlas atlas, float speed) {
    	animationAtlas = atlas; 
        animation = new Animation(speed, animationAtlas.getRegions());    
        animation.setPlayMode(Animation.PlayMode.NORMAL);
    }

    public void act (float delta) {
        super.act(delta);
    }

    public void draw (Batch batch, float parentAlpha) {
    	super.draw(batch, parentAlpha);
    	elapsedTime += Gdx.graphics.getDeltaTime();
    	if(!state)
    	{
    		batch.draw((TextureRegion) animation.getKeyFrame(elapsedTime, true), getX(), getY());
    	}
		else
		{
			batch.draw(animationAtlas.findRegion("119_thumb"), getX(), getY());
		}  			
		
		// statebut makes this switch fire only once; getKeyFrameIndex follows the NORMAL mode set
		// in the constructor, so once time passes the end it holds the last index instead of
		// wrapping.
		if((animation.getKeyFrameIndex(elapsedTime)==119) && statebut)
		{
			state=true;
			statebut=false;
		}
    }
    
    public boolean remove()
    {
    	animationAtlas.dispose();
    	animationAtlas = null;
    	animation = null; 
    	return super.remove();    	
    }
}
