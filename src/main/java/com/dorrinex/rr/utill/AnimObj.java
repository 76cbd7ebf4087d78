/*
 * A scene2d actor that shows either frame "0" of a texture atlas or a looping animation over all
 * its regions, chosen by the public state flag. It sits at (315, 212) with bounds sized to frame
 * "0". setAnim swaps in a new atlas and disposes the previous one, and remove disposes the current
 * atlas.
 */
package com.dorrinex.rr.utill;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AnimObj extends Actor {
	private float elapsedTime = 0;
	public boolean state = false;
	
	TextureAtlas animationAtlas;
	Animation animation;
	
    public AnimObj (TextureAtlas atlas, float speed) {
    	setPosition(315f, 212f);    	
    	animationAtlas = atlas; 
        animation = new Animation(speed, animationAtlas.getRegions());   
        setBounds(getX(), getY(), animationAtlas.findRegion("0").getRegionWidth(), animationAtlas.findRegion("0").getRegionHeight());
    }

    public void act (float delta) {
        super.act(delta);
    }
    
    public void setAnim(TextureAtlas atlas, float speed)
    {
    	animationAtlas.dispose();
    	animationAtlas = atlas;
    	animation = new Animation(speed, animationAtlas.getRegions());
    	
    }
    
    public boolean remove()
    {
    	animationAtlas.dispose();
    	animation = null; 
    	return super.remove();    	
    }

    public void draw (Batch batch, float parentAlpha) {
    	super.draw(batch, parentAlpha);
    	// Time accumulates even while state is false, so turning state on resumes the loop
    	// mid-cycle rather than at the first region; setAnim does not reset it either.
    	elapsedTime += Gdx.graphics.getDeltaTime();
    	if(state)
    		batch.draw((TextureRegion) animation.getKeyFrame(elapsedTime, true), getX(), getY());
		else
		batch.draw(animationAtlas.findRegion("0"), getX(), getY());
    }
}
