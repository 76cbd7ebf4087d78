/*
 * Draws a left or right arrow from the nav atlas in an active or inactive look. LR true selects
 * the left arrow and false the right one, while playstate true selects the active image. Each
 * instance loads its own copy of the atlas and frees it in remove.
 */
package com.dorrinex.rr.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.rr.RussianRoulette;

public class ArrowButton extends Actor {
    public Boolean state=false;
    public Boolean LR;
    public Boolean playstate;
    private TextureAtlas nav;
    TextureRegion leftarrowact;
    TextureRegion leftarrownone;
    TextureRegion rightarrowactive;
    TextureRegion rightarrownone;
    RussianRoulette game;

    public ArrowButton(RussianRoulette game, Boolean LR) {
        this.LR = LR;
        // Arrows start in the active look until playstate is set to false.
        playstate=true;
     nav=new TextureAtlas("nav/nav.pack");
        leftarrowact      =      new TextureRegion(nav.findRegion("leftarrowact"));
        leftarrownone     =      new TextureRegion(nav.findRegion("leftarrownone"));
        rightarrowactive  =      new TextureRegion(nav.findRegion("rightarrowactive"));
        rightarrownone    =      new TextureRegion(nav.findRegion("rightarrownone"));
        this.game=game;

         // Bounds come from the left active region's size whichever direction is drawn.
         setBounds(0,0,leftarrowact.getRegionWidth(),leftarrowact.getRegionHeight());

    }



        @Override
        public void draw(Batch batch, float parentAlpha) {
            // LR is unboxed here, so it must be non-null; the two tests are exclusive, so exactly
            // one arrow is drawn per frame.
            if (LR) {
                if(playstate) {
                    batch.draw(leftarrowact, getX(), getY());
                }else batch.draw(leftarrownone, getX(), getY());
            }
            if (!LR) {
                if(playstate) {
                    batch.draw(rightarrowactive, getX(), getY());
                }else  batch.draw(rightarrownone, getX(), getY());
            }

        }

        @Override
        public void act(float delta) {
            super.act(delta);

        }

    @Override
    public boolean remove() {
        // After these disposals and the nulling below, draw would hit null regions, so the actor
        // must not be drawn once removed.
        leftarrowact.getTexture().dispose();
        leftarrownone.getTexture().dispose();
        rightarrowactive.getTexture().dispose();
        rightarrownone.getTexture().dispose();

        leftarrowact=null;
        leftarrownone=null;
        rightarrowactive=null;
        rightarrownone=null;
        nav.dispose();
        nav=null;

        return super.remove();
    }
}
