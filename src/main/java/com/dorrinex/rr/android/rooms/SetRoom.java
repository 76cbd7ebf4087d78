/*
 * Builds the in-game settings panel as a scene2d group whose controls read and write the app's
 * preferences directly, flushing after each change so the choice persists at once. Two arrow pairs
 * step a stored revolver index (0 to 14, capped at 4 without the "full" purchase) and a stored
 * stage index (0 to 4), refreshing the name labels through getRevName and getLocName. Two
 * check/uncheck image pairs toggle the "rmove" and "shader" integers. A spinning settings icon
 * swaps the app to a RoomScreen showing the main menu, and a purchase banner appears only while
 * "full" is false.
 */
package com.dorrinex.rr.android.rooms;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.dorrinex.rr.android.App;
import com.dorrinex.rr.android.Assets;
import com.dorrinex.rr.android.ExtStage;
import com.dorrinex.rr.android.actors.ArrowButton;
import com.dorrinex.rr.android.screen.RoomScreen;
import com.dorrinex.rr.android.utilites.FuncsFonts;
import com.dorrinex.rr.android.utilites.FuncsMenu;

import java.util.Locale;

/**
 * A self-contained settings group: every control is created, wired and added in the constructor,
 * and all state lives in the preferences rather than in fields.
 */
public class SetRoom extends Group {
    App app;
    /**
     * Several controls are pairs of images at the same position, an active and an inactive look or
     * a checked and an unchecked box, and exactly one of each pair is meant to be visible; the
     * listeners keep that by swapping visibility together.
     */
    Image crev,revolverLeftActive,revolverLeftNone,revolverRightActive,stageLeftActive,stageLeftNone,stageRightActive,stageRightNone,
            moveCheck,moveUncheck,shaderCheck, shaderUncheck, comboBackground,line,line2,line3,line4,eng,rus,dark;
    String textPol,textBody,textbgtl,textOthers,textRetro,textmoveL;
    Label retroMode,moveL,settingsL,revolverL,backgL,otherL,rtext,btext;
    Image buyrus,buyeng;
    Locale locale;
    /**
     * Cleared just before leaving for the main menu.
     */
    boolean stateMenu;
    Group buts;
    /**
     * While true, taps on the settings icon do nothing, so the screen cannot be switched away.
     */
    boolean screenLock = false;
    ArrowButton RLeft, RRight;
    Image revolverRightNone;

    /**
     * Widgets read the current preferences once here; afterwards only their own listeners update
     * the labels and arrow visibility.
     */
    public SetRoom(final App app){
        this.app=app;
        // Runs first so the background and dark overlay are added before any other actor and
        // therefore draw beneath all of them.
        createStage();
        // Small font for the selected revolver and stage names, the regular font for section
        // titles and checkbox captions, and the large one for the heading.
        Label.LabelStyle ls = new Label.LabelStyle(FuncsFonts.getFonts().getFontSmall(), Color.WHITE);
        Label.LabelStyle lsM = new Label.LabelStyle(FuncsFonts.getFonts().getFont(), Color.WHITE);
        Label.LabelStyle lsH = new Label.LabelStyle(FuncsFonts.getFonts().getFontH(), Color.WHITE);
        crev = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("crevolver")));
        crev.setSize(100,100);
        crev.setPosition(50,310);
        revolverLeftActive = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("leftarrowact")));
        revolverLeftActive.setSize(70,70);
        revolverLeftActive.setPosition(360,320);
        // Decrement handler: it does nothing at index 0, and when it reaches 0 it swaps in the
        // inactive arrow so the player can see the lower end.
        revolverLeftActive.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                if(app.getPrefs().getInteger("revolver") != 0){
                    app.getPrefs().putInteger("revolver",app.getPrefs().getInteger("revolver")-1);
                    app.getPrefs().flush();
                    rtext.setText(getRevName(app.getPrefs().getInteger("revolver")));
                    // Re-read after the flush so the swap happens on the step that lands on 0, for
                    // example 1 to 0, not on the next tap.
                    if(app.getPrefs().getInteger("revolver") == 0){
                        revolverLeftActive.setVisible(false);
                        revolverLeftNone.setVisible(true);
                    }
                }
                return true;
            }
        });
        revolverLeftNone = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("leftarrownone")));
        revolverLeftNone.setSize(70,70);
        revolverLeftNone.setPosition(360,320);
        // The starting arrow look follows the stored index: with "revolver" at 0 only the inactive
        // left arrow shows.
        if(app.getPrefs().getInteger("revolver") == 0){
            revolverLeftActive.setVisible(false);
            revolverLeftNone.setVisible(true);
        }
        else{
            revolverLeftActive.setVisible(true);
            revolverLeftNone.setVisible(false);
        }
        revolverRightActive = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("rightarrowactive")));
        revolverRightActive.setSize(70,70);
        revolverRightActive.setPosition(440,320);
        // Increment handler whose limit depends on the "full" purchase flag; the left arrow is
        // always re-enabled after a step because the index is then at least 1.
        revolverRightActive.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // With the purchase, the index can rise up to 14, for example 13 to 14, after
                // which a tap changes nothing.
                if(app.getPrefs().getInteger("revolver")<14 && app.getPrefs().getBoolean("full") == true){
                    app.getPrefs().putInteger("revolver",app.getPrefs().getInteger("revolver")+1);
                    app.getPrefs().flush();
                    rtext.setText(getRevName(app.getPrefs().getInteger("revolver")));
                    revolverLeftActive.setVisible(true);
                    revolverLeftNone.setVisible(false);
                }
                else if(app.getPrefs().getInteger("revolver") == 4 && app.getPrefs().getBoolean("full") == false){
                    app.getPlatformResolver().requestPurchase("full");
                }
                else if(app.getPrefs().getInteger("revolver") < 4){
                    app.getPrefs().putInteger("revolver",app.getPrefs().getInteger("revolver")+1);
                    app.getPrefs().flush();
                    rtext.setText(getRevName(app.getPrefs().getInteger("revolver")));
                    revolverLeftActive.setVisible(true);
                    revolverLeftNone.setVisible(false);
                }
                return true;
            }
        });

        stageLeftActive = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("leftarrowact")));
        stageLeftActive.setSize(70,70);
        stageLeftActive.setPosition(360,210);
        // Same decrement pattern as the revolver arrow, applied to the "stage" preference and its
        // name label.
        stageLeftActive.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                if(app.getPrefs().getInteger("stage") != 0){
                    app.getPrefs().putInteger("stage",app.getPrefs().getInteger("stage")-1);
                    app.getPrefs().flush();
                    btext.setText(getLocName(app.getPrefs().getInteger("stage")));
                    if(app.getPrefs().getInteger("stage") == 0){
                        stageLeftActive.setVisible(false);
                        stageLeftNone.setVisible(true);
                    }
                }
                return true;
            }
        });
        stageLeftNone = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("leftarrownone")));
        stageLeftNone.setSize(70,70);
        stageLeftNone.setPosition(360,210);
        stageRightActive = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("rightarrowactive")));
        stageRightActive.setSize(70,70);
        stageRightActive.setPosition(440,210);
        stageRightActive.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // Stage index tops out at 4, which matches the last key getLocName knows; taps at
                // 4 are ignored.
                if(app.getPrefs().getInteger("stage")<4){
                    app.getPrefs().putInteger("stage",app.getPrefs().getInteger("stage")+1);
                    app.getPrefs().flush();
                    btext.setText(getLocName(app.getPrefs().getInteger("stage")));
                    stageLeftActive.setVisible(true);
                    stageLeftNone.setVisible(false);

                }
                return true;
            }
        });
        stageRightNone = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("rightarrownone")));
        stageRightNone.setSize(70,70);
        stageRightNone.setPosition(440,210);
        // Initial left-arrow look for the stage, chosen from the stored index the same way as for
        // the revolver.
        if(app.getPrefs().getInteger("stage") == 0){
            stageLeftActive.setVisible(false);
            stageLeftNone.setVisible(true);
        }
        else{
            stageLeftActive.setVisible(true);
            stageLeftNone.setVisible(false);
        }
        moveCheck = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("combocheck")));
        moveCheck.setPosition(40,120);
        // Tapping the checked box stores 0 and shows the unchecked box; the unchecked box's
        // listener does the reverse with 1.
        moveCheck.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                moveCheck.setVisible(false);
                moveUncheck.setVisible(true);
                app.getPrefs().putInteger("rmove",0);
                app.getPrefs().flush();
                return true;
            }
        });
        moveUncheck = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("combouncheck")));
        moveUncheck.setPosition(40,120);
        moveUncheck.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                moveCheck.setVisible(true);
                moveUncheck.setVisible(false);
                app.getPrefs().putInteger("rmove",1);
                app.getPrefs().flush();
                return true;
            }
        });
        shaderCheck = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("combocheck")));
        shaderCheck.setPosition(40,60);
        // Same toggle pattern as the movement box, writing 0 or 1 to "shader".
        shaderCheck.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                shaderCheck.setVisible(false);
                shaderUncheck.setVisible(true);
                app.getPrefs().putInteger("shader",0);
                app.getPrefs().flush();
                return true;
            }
        });
        shaderUncheck = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("combouncheck")));
        shaderUncheck.setPosition(40,60);
        shaderUncheck.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                shaderCheck.setVisible(true);
                shaderUncheck.setVisible(false);
                app.getPrefs().putInteger("shader",1);
                app.getPrefs().flush();
                return true;
            }
        });
        // Only a stored 1 shows movement as checked; 0, an unset key or any other value shows it
        // unchecked.
        if(app.getPrefs().getInteger("rmove") == 1){
            moveUncheck.setVisible(false);
        }
        else{
            moveCheck.setVisible(false);
        }
        // The shader test is reversed compared with movement: only 0 shows unchecked, and any
        // other stored value shows it as checked.
        if(app.getPrefs().getInteger("shader") == 0){
            shaderCheck.setVisible(false);
        }
        else{
            shaderUncheck.setVisible(false);
        }
        comboBackground = new Image(new TextureRegion(Assets.manager.get(Assets.nav, TextureAtlas.class).findRegion("cbackground")));
        comboBackground.setPosition(50,205);
        comboBackground.setSize(100,100);
        // One texture is shared by all the divider images, so it is loaded once.
        Texture linet = new Texture("line.png");
        line = new Image(linet);
        line.setPosition(30,460);
        line2 = new Image(linet);
        line2.setPosition(30,410);
        line3 = new Image(linet);
        line3.setPosition(30,305);
        line4 = new Image(linet);
        line4.setPosition(30,200);
        // Captions come from the app's language bundle, so they follow the selected language when
        // this group is built.
        textPol=app.getLang().get("set");
        textBody=app.getLang().get("rev");
        textbgtl=app.getLang().get("bgtl");
        textOthers=app.getLang().get("others");
        textRetro=app.getLang().get("retroMode");
        textmoveL=app.getLang().get("moveL");
        retroMode = new Label(textRetro,lsM);
        retroMode.setPosition(120,65);
        moveL = new Label(textmoveL,lsM);
        moveL.setPosition(120,130);
        settingsL = new Label(textPol,lsH);
        settingsL.setWrap(true);
        settingsL.setPosition(50,445);
        settingsL.setWidth(750);
        settingsL.setAlignment(Align.center);
        revolverL = new Label(textBody, lsM);
        revolverL.setPosition(200,396);
        revolverL.setWrap(true);
        revolverL.setAlignment(Align.center);
        backgL = new Label(textbgtl, lsM);
        backgL.setWrap(true);
        backgL.setPosition(200,290);
        backgL.setAlignment(Align.center);
        otherL = new Label(textOthers, lsM);
        otherL.setWrap(true);
        otherL.setPosition(200,185);
        // Starts empty and is filled from the stored index, so an index outside 0 to 14 leaves the
        // label blank.
        rtext = new Label("",ls);
        rtext.setWidth(200);
        rtext.setAlignment(Align.center);
        rtext.setPosition(155,360);
        rtext.setText(getRevName(app.getPrefs().getInteger("revolver")));
        btext = new Label("",ls);
        btext.setWidth(200);
        btext.setAlignment(Align.center);
        btext.setPosition(155,250);
        btext.setText(getLocName(app.getPrefs().getInteger("stage")));
        Texture tex = new Texture("settings.png");
        tex.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Image set = new Image(new TextureRegion(tex));
        set.setOrigin(Align.center);
        set.setPosition(740, 420);
        // Settings icon in the top corner that leaves this panel for the main menu.
        set.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                    if (!screenLock) {
                        stateMenu = false;
                        // The new RoomScreen gets its own ExtStage and a fresh MainMenu, so
                        // nothing from this group is reused there.
                        app.setScreen(new RoomScreen(app, new ExtStage(480, 480, 854, 854), new MainMenu(app)));
                        Gdx.app.log("Example", "touch started at (" + x + ", " + y + ")");
                    }
                // Returning false means this listener does not claim the touch.
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
            }

        });
        // Reset to 0 degrees, then turn to 360 over 12 seconds; forever repeats the pair, so each
        // cycle starts from 0 and the spin is continuous.
        SequenceAction infiniteRotate = Actions.sequence();
        infiniteRotate.addAction(Actions.rotateTo(0, 0));
        infiniteRotate.addAction(Actions.rotateTo(360, 12));
        set.addAction(Actions.forever(infiniteRotate));
        // The purchase banner is created only when "full" is false when the group is built; after
        // buying, it disappears the next time this panel is built.
        if(app.getPrefs().getBoolean("full") == false){
            // "en" gets the English banner image and every other language value gets the other
            // one. Both sit at the same spot, and only one is ever created.
            if(app.getPrefs().getString("lang").equals("en") == false){
                Texture image = new Texture("rub.jpg");
                image.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                buyrus = new Image(image);
                buyrus.setPosition(570, 202);
                buyrus.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y,
                                             int pointer, int button) {
                        Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                        // Checked again on tap because the purchase may have completed while this
                        // panel stayed open, which avoids a second purchase request.
                        if (app.getPrefs().getBoolean("full") == false) {
                            app.getPlatformResolver().requestPurchase("full");
                        }
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
                    }

                });
            }
            else{
                Texture image = new Texture("enb.jpg");
                image.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
                buyeng = new Image(image);
                buyeng.setPosition(570, 202);
                buyeng.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y,
                                             int pointer, int button) {
                        Gdx.app.log("Example", "touch started at (" + x + ", " + y + ") ");
                        if (app.getPrefs().getBoolean("full") == false) {
                            app.getPlatformResolver().requestPurchase("full");
                        }
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        Gdx.app.log("Example", "touch done at (" + x + ", " + y + ")");
                    }

                });
            }
        }

        // Children draw in the order they are added, so later actors such as the icon and the
        // banner appear on top and receive touches first where they overlap.
        addActor(line2);
        addActor(line3);
        addActor(line4);
        addActor(comboBackground);
        addActor(crev);
        addActor(otherL);
        addActor(settingsL);
        addActor(revolverL);
        addActor(backgL);
        addActor(revolverL);
        addActor(revolverLeftActive);
        addActor(revolverLeftNone);
        addActor(revolverRightActive);
        addActor(stageRightActive);
        addActor(stageLeftActive);
        addActor(stageLeftNone);
        addActor(retroMode);
        addActor(moveL);
        addActor(rtext);
        addActor(btext);
        addActor(moveCheck);
        addActor(moveUncheck);
        addActor(shaderCheck);
        addActor(shaderUncheck);
        addActor(set);
        // Only the banner built above is non-null, so at most one is added.
        if(buyeng != null)
            addActor(buyeng);
        if(buyrus != null)
            addActor(buyrus);
    }

    /**
     * Maps the index 0 to 14 to the language key "revolver" plus the number, for example 3 to
     * "revolver3"; any other value returns an empty string.
     */
    public String getRevName(int rev){
        String name = "";
        switch (rev) {
            case 0: {
                name = app.getLang().get("revolver0");
                break;
            }
            case 1: {
                name = app.getLang().get("revolver1");
                break;
            }
            case 2: {
                name = app.getLang().get("revolver2");
                break;
            }
            case 3: {
                name = app.getLang().get("revolver3");
                break;
            }
            case 4: {
                name = app.getLang().get("revolver4");
                break;
            }
            case 5: {
                name = app.getLang().get("revolver5");
                break;
            }
            case 6: {
                name = app.getLang().get("revolver6");
                break;
            }
            case 7: {
                name = app.getLang().get("revolver7");
                break;
            }
            case 8: {
                name = app.getLang().get("revolver8");
                break;
            }
            case 9: {
                name = app.getLang().get("revolver9");
                break;
            }
            case 10: {
                name = app.getLang().get("revolver10");
                break;
            }
            case 11: {
                name = app.getLang().get("revolver11");
                break;
            }
            case 12: {
                name = app.getLang().get("revolver12");
                break;
            }
            case 13: {
                name = app.getLang().get("revolver13");
                break;
            }
            case 14: {
                name = app.getLang().get("revolver14");
                break;
            }
        }
        return name;
    }
    /**
     * Maps the stage index 0 to 4 to the key "level" plus the number, for example 2 to "level2";
     * out-of-range values return an empty string.
     */
    public String getLocName(int rev){
        String name = "";
        switch (rev) {
            case 0: {
                name = app.getLang().get("level0");
                break;
            }
            case 1: {
                name = app.getLang().get("level1");
                break;
            }
            case 2: {
                name = app.getLang().get("level2");
                break;
            }
            case 3: {
                name = app.getLang().get("level3");
                break;
            }
            case 4: {
                name = app.getLang().get("level4");
                break;
            }
        }
        return name;
    }

    /**
     * Adds the full background image and a dark overlay as the group's first children.
     */
    public void createStage(){
        Texture texture = new Texture("bg/bg.jpg");
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Sizes the group to the background texture and keeps its current position, which is the
        // default origin for a newly created group.
        setBounds(this.getX(), this.getY(), texture.getWidth(), texture.getHeight());
        this.addActor(new Image(texture));
        // The overlay is stretched to 1024 by 600 and drawn over the background to dim it behind
        // the controls.
        dark = new Image(FuncsMenu.darkTexture);
        dark.setSize(1024,600);
        addActor(dark);
    }
}
