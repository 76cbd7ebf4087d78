/*
 * Actor that draws a fixed string with the game's font every frame and has no animation of its
 * own.
 */
package com.dorrinex.rr.actors.tools;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.rr.RussianRoulette;

public class TextBlock extends Actor {

    String text;
    RussianRoulette game;

    public TextBlock(RussianRoulette game, String text){
        this.game = game;
        this.text = text;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The text is centred in a 500-wide box starting at the actor's x, 10 units below its y,
        // and longer strings wrap onto extra lines.
        game.font.draw(batch, text, this.getX(), this.getY() - 10,500, Align.center, true);
    }
    @Override
    public void act(float delta) {
        super.act(delta);
    }

}
