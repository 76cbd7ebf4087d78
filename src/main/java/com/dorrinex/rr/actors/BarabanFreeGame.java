/*
 * Draws a drum image and a bullet in each of six chambers whose flag is set in the Hud's
 * freeBaraban array. Both images are passed in by the caller, and their textures are disposed when
 * the actor is removed. Bullet positions are fixed offsets from the actor's corner.
 */
package com.dorrinex.rr.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.rr.RussianRoulette;

public class BarabanFreeGame extends Actor {
    TextureRegion barabanT;
    TextureRegion bulletT;
    RussianRoulette game;



   public BarabanFreeGame(RussianRoulette game, TextureRegion barabanT,TextureRegion bulletT){
       this.barabanT= barabanT;
       this.bulletT= bulletT;
       this.game=game;

      // Size is set only for "rus"; otherwise width and height stay at the Actor default of zero,
      // so touches never hit this actor.
      if ( game.hud.lang=="rus"  ){
        setBounds(0,0,barabanT.getRegionWidth(),barabanT.getRegionHeight());
    }

      if (game.hud.lang=="eng") {

      }


   }

    @Override
    public void draw(Batch batch, float parentAlpha) {
            batch.draw(barabanT, getX(),getY());


        // Six fixed offsets place the chambers around the drum, e.g. slot 0 at (112,168) near the
        // top and slot 3 at (112,27) near the bottom; freeBaraban needs at least six entries.
        if (game.hud.freeBaraban[0]) {
            batch.draw(bulletT, getX()+112,getY()+168);
        }
        if (game.hud.freeBaraban[1]) {
            batch.draw(bulletT, getX()+171,getY()+132);
        }
        if (game.hud.freeBaraban[2]) {
            batch.draw(bulletT, getX()+171,getY()+63);
        }
        if (game.hud.freeBaraban[3]) {
            batch.draw(bulletT, getX()+112,getY()+27);
        }
        if (game.hud.freeBaraban[4]) {
            batch.draw(bulletT, getX()+51,getY()+62);
        }
        if (game.hud.freeBaraban[5]) {
            batch.draw(bulletT, getX()+51,getY()+134);
        }
        if (game.hud.lang=="rus"){

        }
    }

    @Override
    public boolean remove() {
        // Disposes the textures behind both regions passed in, so any other regions on those
        // textures become unusable.
        barabanT.getTexture().dispose();
        barabanT=null;
        bulletT.getTexture().dispose();
        bulletT=null;

        return super.remove();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }
}
