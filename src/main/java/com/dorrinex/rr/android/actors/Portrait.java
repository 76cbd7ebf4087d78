/*
 * Actor for a level's character portrait that layers several images in draw. The layers are an
 * optional umbrella image, the portrait or the hidden image depending on whether the level is
 * unlocked, the ramka image, up to two kaska images based on health, and a small centred caption.
 * The level constructor reads the unlocked level from preferences, takes the shared ramka, hidden
 * and kaska images from FuncsPortrait, and sets a name and starting health by level number.
 * onFocus slides the portrait up or down in the same way as MenuButton.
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
import com.dorrinex.rr.android.utilites.FuncsPortrait;

public class Portrait extends Actor {
    private boolean open, stateFocus;
    private boolean ramlastate = true;
    private boolean kaskavison = false;
    private String name = "Bot";
    private int health;
    private int level;
    private String  text;
    private boolean umbrella;
    Texture portfon;
    TextureRegion portrait;
    TextureRegion ramka;
    TextureRegion hidden;
    Texture kaska;
    Texture umbrellaText;
    App app;

    public Portrait(){
        portfon = new Texture("portrait/portrait.png");
        setBounds(this.getX(), this.getY(),  portfon.getWidth(), portfon.getHeight());
    }
    public Portrait(App game, final TextureRegion texture, int levelnum) {
        health = 0;
        level = levelnum;
        app = game;
        // Level numbers at or below the saved "openlevel" count as unlocked. A missing preference
        // reads as 0 with libGDX Preferences, so then only levels 0 and below would be open.
        if (levelnum <= game.getPrefs().getInteger("openlevel")){
            open = true;
        } else open = false;
        stateFocus = false;
        setUmbrella(false);
        portrait = texture;
        ramka = FuncsPortrait.getFP.getPortrait();
        hidden = FuncsPortrait.getFP.getHidden();
        kaska = FuncsPortrait.getFP.getKaska();
        // checkAndSetName runs last because it reads level and app, both of which are set above.
        setBounds(this.getX(), this.getY(),  portrait.getRegionWidth(), portrait.getRegionHeight());
        checkAndSetName();
    }
    /**
     * Toggles focus and slides the portrait 80 units over half a second with a swing curve: up on
     * gaining focus, down on losing it.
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
        if (isUmbrella()){
            batch.draw(umbrellaText,getX() - 40, getY() + 150);
        }
        if (isOpen()){
            batch.draw(portrait,getX(),getY());
        } else {
            batch.draw(hidden, getX(), getY());
        }
        // ramka is drawn after the portrait and offset 12 left and 10 down so that it frames the
        // portrait.
        if (isRamlastate()){
            batch.draw(ramka,getX() - 12,getY() -10);
        }
        // kaska images show only when kaskavison is on. Health 1 draws one, and health 2 or more
        // draws a second one 20 units lower. Health 0 draws none.
        if (getHealth() >= 1 && kaskavison){
            batch.draw(kaska, getX() + 90, getY() + 110);
            if(getHealth() >= 2){
                batch.draw(kaska,getX() + 90, getY() + 90);
            }
        }
        // The caption box starts 50 units left of the portrait and is 230 wide, centred and
        // wrapped.
        if (text != null){
            FuncsFonts.getFonts().getFontSmall().draw(batch, text, getX() - 50, getY() -12, 230, 1, true);
        }

    }

    public void setText(String text){
        this.text = text;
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

    public void setUmbrella(boolean umbrella) { this.umbrella = umbrella;
    }
    /**
     * Levels 1 to 10 take the text app.getLang() returns for "man" plus the level number. Levels 1
     * and 3 also start with health 2, while the others keep the 0 set in the constructor. Any
     * other level is named "Bot".
     */
    private void checkAndSetName(){
        switch (getLevel()){
            case 1:
                this.setName(app.getLang().get("man1"));
                setHealth(2);
                break;
            case 2:
                this.setName(app.getLang().get("man2"));
                break;
            case 3:
                this.setName(app.getLang().get("man3"));
                setHealth(2);
                break;
            case 4:
                this.setName(app.getLang().get("man4"));
                break;
            case 5:
                this.setName(app.getLang().get("man5"));
                break;
            case 6:
                this.setName(app.getLang().get("man6"));
                break;
            case 7:
                this.setName(app.getLang().get("man7"));
                break;
            case 8:
                this.setName(app.getLang().get("man8"));
                break;
            case 9:
                this.setName(app.getLang().get("man9"));
                break;
            case 10:
                this.setName(app.getLang().get("man10"));
                break;
            default:
                this.setName("Bot");
        }
    }


    /**
     * getName and setName use this class's own name field, which starts as "Bot", instead of the
     * one in Actor.
     */
    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public boolean isRamlastate() {
        return ramlastate;
    }

    public void setRamlastate(boolean ramlastate) {
        this.ramlastate = ramlastate;
    }

    public boolean isKaskavison() {
        return kaskavison;
    }

    public void setKaskavison(boolean kaskavison) {
        this.kaskavison = kaskavison;
    }
}
