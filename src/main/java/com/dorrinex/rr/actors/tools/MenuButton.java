/*
 * Screen actor for a menu entry: it draws a picture with a wrapped caption under it and slides 80
 * units up or down each time its focus is toggled. It also exposes its level and an open flag,
 * both fixed when it is constructed.
 */
package com.dorrinex.rr.actors.tools;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.rr.RussianRoulette;

public class MenuButton extends Actor {

    TextureRegion portrait;
    Texture portfon;
    private boolean open;
    private int level;
    private boolean stateFocus;
    private RussianRoulette game;
    private String text;

    public MenuButton(RussianRoulette game, TextureRegion portrait, int level, String text){

        this.text = text;
        this.game = game;
        this.level = level;
        // Compares this entry's level with the integer stored under "openlevel" in the game's
        // preferences. The flag is set only here, so a later preference change needs a new button.
        if (level > game.getPrefs().getInteger("openlevel")) {
            open = true;
        } else {
            open = false;
        }
        stateFocus = false;
        this.portrait = portrait;
        // Keeps the current position and takes width and height from the region, so the actor's
        // bounds match the drawn picture.
        this.setBounds(getX(), getY(), this.portrait.getRegionWidth(), this.portrait.getRegionHeight());
    }

    public MenuButton() {
        portfon = new Texture("portrait/portrait.png");
        this.setBounds(getX(), getY(), portfon.getWidth(), portfon.getHeight());
    }

    // переключает фокус и сдвигает кнопку вверх или вниз
    public void onFocus() {

        // The target is computed from the position at call time, so toggling again during the 0.5
        // s animation offsets from wherever the actor currently is.
        if (isStateFocus()) {
            stateFocus = !isStateFocus();
            this.addAction(Actions.moveTo(getX(), getY() - 80, 0.5f, Interpolation.swing));
        } else {
            stateFocus = !isStateFocus();
            this.addAction(Actions.moveTo(getX(), getY() + 80, 0.5f, Interpolation.swing));
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

            batch.draw(portrait, getX(), getY());
        // The caption is drawn 10 units below the picture's bottom edge, centred in a 230-wide box
        // and wrapped onto further lines when longer.
        game.hud.font2.draw(batch, text, getX(), getY() - 10,230, Align.center, true);

    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public boolean remove() {
        return super.remove();
    }

    public boolean isStateFocus() {
        return stateFocus;
    }

    public boolean isOpen() {
        return open;
    }

    public int getLevel() {
        return level;
    }

}
