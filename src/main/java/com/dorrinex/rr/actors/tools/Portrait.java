/*
 * Level-select portrait actor that stacks textures taken from the game: an optional umbrella
 * badge, then the portrait or the hidden texture depending on whether the level is open, a ramka
 * frame, and up to two kaska markers set by health. Openness is decided once in the constructor
 * from the "openlevel" preference. onFocus slides the actor 80 units up or down and flips the
 * focus flag.
 */
package com.dorrinex.rr.actors.tools;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.dorrinex.rr.RussianRoulette;

public class Portrait extends Actor {

    TextureRegion portrait, ramka, hidden;
    Texture portfon, umbrellaText, kaska;
    private boolean open;
    private int level;
    private boolean stateFocus;
    private int health;
    private boolean umbrella;

    public Portrait(RussianRoulette game, TextureRegion portrait, int level) {
        this.level = level;
        // A level is open when it is at or below the stored "openlevel" value. For example,
        // openlevel 2 opens every level up to 2 and shows the hidden texture for level 3.
        if (level <= game.getPrefs().getInteger("openlevel")) {
            open = true;
        } else {
            open = false;
        }
        stateFocus = false;
        setUmbrella(false);
        this.portrait = portrait;
        // These textures are obtained from the game rather than created here, so this actor does
        // not own them.
        this.ramka = game.getPortrait();
        this.hidden = game.getHidden();
        this.umbrellaText = game.getUmbrella();
        this.kaska = game.getKaska();
        this.setBounds(getX(), getY(), this.portrait.getRegionWidth(), this.portrait.getRegionHeight());
    }

    public Portrait() {
        portfon = new Texture("portrait/portrait.png");
        this.setBounds(getX(), getY(), portfon.getWidth(), portfon.getHeight());
    }

    public void onFocus() {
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
        // Draw order sets the layering: the badge comes first, then the picture, then the ramka
        // offset by (-12, -10) so it overlaps the picture's edges, and the kaska markers go on
        // top.
        if (isUmbrella()) {
            batch.draw(umbrellaText, getX() - 40, getY() + 150);
        }
        if (isOpen()) {
            batch.draw(portrait, getX(), getY());
        } else {
            batch.draw(hidden, getX(), getY());
        }
        batch.draw(ramka, getX() - 12, getY() - 10);
        // Health 0, the default, shows no kaska and 1 shows one at y+110. Health of 2 or more adds
        // a second one at y+90, and values above 2 draw nothing more.
        if (getHealth() >= 1) {
            batch.draw(kaska, getX() + 90, getY() + 110);
            if (getHealth() >= 2) {
                batch.draw(kaska, getX() + 90, getY() + 90);
            }
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public boolean remove() {
        return super.remove();
    }

    public void setHealth(int health) {
        this.health = health;
    }

    public int getHealth() {
        return health;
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

    public boolean isUmbrella() {
        return umbrella;
    }

    public void setUmbrella(boolean umbrella) {
        this.umbrella = umbrella;
    }
}
