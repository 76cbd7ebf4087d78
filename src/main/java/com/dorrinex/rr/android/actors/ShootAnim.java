/*
 * A one-shot muzzle-flash actor whose six frames come from a static atlas. Setting SA to true
 * makes draw emit the next frame on each render call; after the sixth frame it clears SA and
 * rewinds i. One static instance is shared by every Revolver.
 */
package com.dorrinex.rr.android.actors;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

class ShootAnim extends Actor {

    /**
     * The atlas is loaded during class initialization, before the first instance is created.
     */
    final static TextureAtlas shoot = new TextureAtlas("shoot/shoot.pack");
    final static Animation shootAnimation = new Animation(0.1F, shoot.findRegion("shoot1"), shoot.findRegion("shoot2"), shoot.findRegion("shoot3"), shoot.findRegion("shoot4"), shoot.findRegion("shoot5"), shoot.findRegion("shoot6"));
    public static ShootAnim shootAnim = new ShootAnim();

    final TextureRegion[] shootAnimationFrame;
    /**
     * Index of the next frame to draw; the constructor's array holds frames shoot1 to shoot6 at
     * indexes 0 to 5.
     */
    public Integer i =0;
    public Boolean SA = false;

    public ShootAnim(){
        shootAnimationFrame = new TextureRegion[6];
        shootAnimationFrame[0] = shoot.findRegion("shoot1");
        shootAnimationFrame[1] = shoot.findRegion("shoot2");
        shootAnimationFrame[2] = shoot.findRegion("shoot3");
        shootAnimationFrame[3] = shoot.findRegion("shoot4");
        shootAnimationFrame[4] = shoot.findRegion("shoot5");
        shootAnimationFrame[5] = shoot.findRegion("shoot6");
        shootAnimation.setPlayMode(Animation.PlayMode.LOOP);
    }

    /**
     * Draws one frame per render call at a fixed offset, not per elapsed time. i runs from 0 to 5
     * and resets at 6.
     */
    @Override
    public void draw(Batch batch, float parentAlpha){
        if (SA) {
            // The offset is fixed, and this actor's own x and y are never applied.
            batch.draw(shootAnimationFrame[i], -550, 95);
            i++;
            if (i == 6) {
                SA = false;
                i = 0;
            }
        }

    }
}
