/*
 * Actor that draws a level picture with a wrapped caption under it, and remembers whether its
 * level is unlocked and whether it has focus. onFocus slides it up or down to show focus, while
 * isOpen and getLevel expose the stored state.
 */
package com.dorrinex.rr.android.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.dorrinex.rr.android.App;
import com.dorrinex.rr.android.utilites.FuncsFonts;

public class MenuButton extends Actor {
    private boolean open, stateFocus;
    private App game;
    private int level;
    private String  text;
    Texture portfon;
    TextureRegion portrait;


    public MenuButton(final App game, final TextureRegion texture, int levelnum, String text) {
        this.text = text;
        this.game = game;
        level = levelnum;
        // open is true when the level is at or below the saved "openlevel", as in Portrait.
        if (levelnum <= game.getPrefs().getInteger("openlevel")) {
            open = true;
        } else open = false;
        stateFocus = false;
        portrait = texture;
        // Bounds follow the picture size, so touches match the picture. The caption drawn below
        // falls outside these bounds.
        setBounds(this.getX(), this.getY(),  portrait.getRegionWidth(), portrait.getRegionHeight());
    }

    public MenuButton() {
        portfon = new Texture("portrait/portrait.png");
        setBounds(this.getX(), this.getY(),  portfon.getWidth(), portfon.getHeight());
    }

    /**
     * Each call flips focus and slides the actor 80 units over half a second: up on gaining focus,
     * down on losing it. For example, from y = 100 unfocused, one call targets y = 180 with focus
     * and the next targets 100 again. The target is computed from the position at call time, so
     * calling mid-slide shifts the resting place.
     */
    public void onFocus() {
        if (isStateFocus()) {
            stateFocus = !isStateFocus();
            this.addAction(Actions.moveTo(this.getX(), this.getY() - 80, 0.5f, Interpolation.swing));
        } else {
            stateFocus = !isStateFocus();
            this.addAction(Actions.moveTo(this.getX(), this.getY() + 80, 0.5f, Interpolation.swing));
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        batch.draw(portrait,getX(),getY());
        // Align value 1 centres the caption in a box 230 wide starting at the picture's left edge,
        // and wrap breaks long text over several lines.
        FuncsFonts.getFonts().getFont().draw(batch, text, getX(), getY() -10, 230, 1, true);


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
