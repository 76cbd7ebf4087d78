/*
 * Actor that draws frames from a texture atlas, either as a looping animation or as one still
 * frame. When state is true, draw adds the frame delta to elapsedTime and shows the looping key
 * frame. Otherwise it shows the region named by animationSlot, which nextSlot cycles through 0, 1
 * and 2. The actor owns its atlas: setAnim and remove both dispose it.
 */
package com.dorrinex.rr.android.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class AnimObj extends Actor {


    private float elapsedTime = 0;
    int animationSlot = 0;
    public boolean state = false;


    TextureAtlas animationAtlas;
    Animation animation ;

    public AnimObj(final TextureAtlas atlas, float speed) {
        animationAtlas = atlas;
        animation   = new Animation(speed, animationAtlas.getRegions());
        // The size comes from the region named "0", so every atlas passed in needs that region.
        this.setBounds(this.getX(), this.getY(), animationAtlas.findRegion("0").getRegionWidth(),animationAtlas.findRegion("0").getRegionHeight());

    }
    @Override
    public void act(float delta) {
        super.act(delta);

    }
    public void setAnim(final TextureAtlas atlas, float speed){
        // The old atlas is disposed before it is replaced, so the caller must not use or dispose
        // it again.
        animationAtlas.dispose();
        animationAtlas = atlas;
        animation   = new Animation(speed, animationAtlas.getRegions());
    }
    @Override
    public boolean remove() {

        animationAtlas.dispose();
        animation = null;
        return super.remove();
    }
    /**
     * Wraps from 2 back to 0, so regions "0", "1" and "2" must exist for the still frame to draw.
     */
    public void nextSlot(){
        if(animationSlot == 2){
            animationSlot = 0;
        }else{
            animationSlot++;
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        elapsedTime += Gdx.graphics.getDeltaTime();
        if(state){
            batch.draw((TextureRegion) animation.getKeyFrame(elapsedTime, true),this.getX(),this.getY());
        }else
            batch.draw(animationAtlas.findRegion(animationSlot+""),this.getX(),this.getY());
    }
}
