/*
 * Shows the drum image from its own nav atlas only while the Hud game mode is "freeGame"; in other
 * modes the actor keeps its bounds but draws nothing.
 */
package com.dorrinex.rr.actors;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.rr.RussianRoulette;

public class BarabanBut extends Actor {


    TextureAtlas button;
    TextureRegion baraban;
    private TextureRegion truekurok;
    RussianRoulette game;

    public  BarabanBut(RussianRoulette game){
        this.game=game;
         // Each instance loads a separate atlas, which remove frees along with its texture.
         button = new TextureAtlas("nav/nav.pack");
         baraban= new TextureRegion(button.findRegion("baraban"));

        setBounds(0,0,baraban.getRegionWidth(),baraban.getRegionHeight());
    }

    @Override
    public boolean remove() {
        button.dispose();
        button=null;
        baraban.getTexture().dispose();
        baraban=null;

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
     // The comparison is by reference, so it holds when gameMode refers to the same string object
     // as the literal, as interned literals do.
     if (game.hud.gameMode=="freeGame"){
        batch.draw(baraban,getX(),getY());
     }

    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }
}
