/*
 * Actor that draws one of four arrow images from the nav atlas. LR picks the left arrow (true) or
 * the right one (false), and playstate picks the active or inactive look. The arrow owns the atlas
 * it loads in its constructor and disposes it, along with the region textures, when it is removed.
 */
package com.dorrinex.rr.android.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.rr.android.App;

public class ArrowButton extends Actor {

    private TextureAtlas nav;
    public Boolean state = false;
    TextureRegion leftarrowact;
    TextureRegion leftarrownone;
    TextureRegion rightarrowactive;
    TextureRegion rightarrownone;
    App game;
    public Boolean LR;
    public Boolean playstate;
    // LR
    //left - true
    //right - false

    public ArrowButton(final App game,final Boolean LR){
        this.LR = LR;
        playstate = true;
        nav = new TextureAtlas("nav/nav.pack");
        leftarrowact = new TextureRegion(nav.findRegion("leftarrowact"));
        leftarrownone = new TextureRegion(nav.findRegion("leftarrownone"));
        rightarrowactive = new TextureRegion(nav.findRegion("rightarrowactive"));
        rightarrownone = new TextureRegion(nav.findRegion("rightarrownone"));
        this.game =game;
        // Bounds take the size of the active left arrow for both directions, so touches match that
        // image whichever arrow is shown.
        setBounds(0,0,leftarrowact.getRegionWidth(),leftarrowact.getRegionHeight());
    }



    @Override
    public void draw(Batch batch, float parentAlpha) {
        // LR must be non-null because it is unboxed here. Exactly one of the two blocks runs per
        // frame.
        if(LR) {
            if (playstate){
                batch.draw(leftarrowact,this.getX(), this.getY());
            } else {
                batch.draw(leftarrownone,this.getX(), this.getY());
            }
        }
        if(!LR){
            if (playstate){
                batch.draw(rightarrowactive, this.getX(), this.getY());
            }else{
                batch.draw(rightarrownone, this.getX(), this.getY());
            }
            }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }



    @Override
    public boolean remove() {
        // After this the atlas and its regions are released, so the arrow cannot be drawn or added
        // again.
        leftarrowact.getTexture().dispose();
        leftarrownone.getTexture().dispose();
        rightarrowactive.getTexture().dispose();
        rightarrownone.getTexture().dispose();
        leftarrowact = null;
        leftarrownone = null;
        rightarrowactive = null;
        rightarrownone = null;
        nav.dispose();
        nav = null;
        return super.remove();
    }
}
