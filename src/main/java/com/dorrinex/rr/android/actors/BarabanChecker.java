/*
 * Group that shows the baraban image with six bullet slots that the player taps to fill or empty,
 * and keeps the choice in app.freeModeBulets. Each slot is a pair at the same position: a bullet
 * Image shown when the slot is filled, and a bare 80 by 80 Actor that only catches touches when it
 * is empty. Only one member of a pair is visible at a time. Touching the visible one swaps the
 * pair and writes 0 or 1 to that slot's array element. The constructor builds all pairs, sets
 * their starting visibility from the array, and then adds them in drawing order.
 */
package com.dorrinex.rr.android.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.dorrinex.rr.android.App;
import com.dorrinex.rr.android.Assets;

public class BarabanChecker extends Group {
    /**
     * This is the shared game object. Its freeModeBulets array is read here and written by every
     * touch listener, so the choice outlives this group.
     */
    App app;
    Image baraban;
    /**
     * These are invisible hit zones. A plain Actor draws nothing, so they only take touches where
     * a slot is empty.
     */
    Actor bulletTouchArea1, bulletTouchArea2, bulletTouchArea3, bulletTouchArea4, bulletTouchArea5, bulletTouchArea6;
    /**
     * Each bullet is a separate Image over the same "bullet3" region, so each one can be hidden on
     * its own.
     */
    Image bulletImage1,bulletImage2,bulletImage3,bulletImage4,bulletImage5,bulletImage6;
    Texture bart,pat;

    public BarabanChecker(App game) {
        app =game;
        // All images come from the baraban atlas held by Assets.manager. get throws if that atlas
        // has not finished loading before this group is built.
        baraban = new Image(new TextureRegion(Assets.manager.get(Assets.baraban, TextureAtlas.class).findRegion("baraban")));
        bulletImage1 = new Image (new TextureRegion(Assets.manager.get(Assets.baraban, TextureAtlas.class).findRegion("bullet3")));
        // Positions are relative to the group. Each touch area below uses the same position, so
        // the two members of a pair overlap exactly.
        bulletImage1.setPosition(110,167);
        // This listener refers to bulletTouchArea1 before that field is assigned below. It works
        // because the field is only read when a touch arrives, after the constructor has finished.
        bulletImage1.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Emptying: hide the bullet, show the empty hit zone, and record 0 for array index
                // 0.
                bulletImage1.setVisible(false);
                bulletTouchArea1.setVisible(true);
                // Writing straight to the shared array means any other code reading freeModeBulets
                // sees the change at once.
                app.freeModeBulets[0] = 0;
                return true;
            }
        });
        bulletTouchArea1 = new Actor();
        // Size is set first because setBounds also resets x and y to 0. The setPosition that
        // follows moves the zone into place.
        bulletTouchArea1.setBounds(0,0,80,80);
        bulletTouchArea1.setPosition(110,167);
        bulletTouchArea1.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Filling reverses the tap above: the bullet is shown, the zone is hidden, and the
                // array element is set to 1.
                bulletImage1.setVisible(true);
                bulletTouchArea1.setVisible(false);
                app.freeModeBulets[0] = 1;
                // Returning true marks the touch as handled and makes this listener receive the
                // rest of that touch.
                return true;
            }
        });
        // Slots two to six repeat the same pattern. The array index is the slot number minus one,
        // so freeModeBulets needs at least six elements.
        bulletImage2 = new Image (new TextureRegion(Assets.manager.get(Assets.baraban, TextureAtlas.class).findRegion("bullet3")));
        bulletImage2.setPosition(170,130);
        bulletImage2.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bulletImage2.setVisible(false);
                bulletTouchArea2.setVisible(true);
                app.freeModeBulets[1] = 0;
                return true;
            }
        });
        bulletTouchArea2 = new Actor();
        bulletTouchArea2.setBounds(0,0,80,80);
        bulletTouchArea2.setPosition(170,130);
        bulletTouchArea2.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bulletImage2.setVisible(true);
                bulletTouchArea2.setVisible(false);
                app.freeModeBulets[1] = 1;
                return true;
            }
        });
        bulletImage3 = new Image (new TextureRegion(Assets.manager.get(Assets.baraban, TextureAtlas.class).findRegion("bullet3")));
        bulletImage3.setPosition(170,63);
        bulletImage3.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bulletImage3.setVisible(false);
                bulletTouchArea3.setVisible(true);
                app.freeModeBulets[2] = 0;
                return true;
            }
        });
        bulletTouchArea3 = new Actor();
        bulletTouchArea3.setBounds(0,0,80,80);
        bulletTouchArea3.setPosition(170,63);
        bulletTouchArea3.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bulletImage3.setVisible(true);
                bulletTouchArea3.setVisible(false);
                app.freeModeBulets[2] = 1;
                return true;
            }
        });
        bulletImage4 = new Image (new TextureRegion(Assets.manager.get(Assets.baraban, TextureAtlas.class).findRegion("bullet3")));
        bulletImage4.setPosition(110,30);
        bulletImage4.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bulletImage4.setVisible(false);
                bulletTouchArea4.setVisible(true);
                app.freeModeBulets[3] = 0;
                return true;
            }
        });
        bulletTouchArea4 = new Actor();
        bulletTouchArea4.setBounds(0,0,80,80);
        bulletTouchArea4.setPosition(110,30);
        bulletTouchArea4.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bulletImage4.setVisible(true);
                bulletTouchArea4.setVisible(false);
                app.freeModeBulets[3] = 1;
                return true;
            }
        });
        bulletImage5 = new Image (new TextureRegion(Assets.manager.get(Assets.baraban, TextureAtlas.class).findRegion("bullet3")));
        bulletImage5.setPosition(50,63);
        bulletImage5.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bulletImage5.setVisible(false);
                bulletTouchArea5.setVisible(true);
                app.freeModeBulets[4] = 0;
                return true;
            }
        });
        bulletTouchArea5 = new Actor();
        bulletTouchArea5.setBounds(0,0,80,80);
        bulletTouchArea5.setPosition(50,63);
        bulletTouchArea5.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bulletImage5.setVisible(true);
                bulletTouchArea5.setVisible(false);
                app.freeModeBulets[4] = 1;
                return true;
            }
        });
        bulletImage6 = new Image (new TextureRegion(Assets.manager.get(Assets.baraban, TextureAtlas.class).findRegion("bullet3")));
        bulletImage6.setPosition(50,135);
        bulletImage6.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bulletImage6.setVisible(false);
                bulletTouchArea6.setVisible(true);
                app.freeModeBulets[5] = 0;
                return true;
            }
        });
        bulletTouchArea6 = new Actor();
        bulletTouchArea6.setBounds(0,0,80,80);
        bulletTouchArea6.setPosition(50,135);
        bulletTouchArea6.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                bulletImage6.setVisible(true);
                bulletTouchArea6.setVisible(false);
                app.freeModeBulets[5] = 1;
                return true;
            }
        });
        // Starting state: 0 means empty and any other value counts as filled, so a stored 2 would
        // still show a bullet.
        if(app.freeModeBulets[0] == 0){
            bulletImage1.setVisible(false);
            bulletTouchArea1.setVisible(true);
        }else{
            bulletImage1.setVisible(true);
            bulletTouchArea1.setVisible(false);
        }
        if(app.freeModeBulets[1] == 0){
            bulletImage2.setVisible(false);
            bulletTouchArea2.setVisible(true);
        }else{
            bulletImage2.setVisible(true);
            bulletTouchArea2.setVisible(false);
        }
        if(app.freeModeBulets[2] == 0){
            bulletImage3.setVisible(false);
            bulletTouchArea3.setVisible(true);
        }else{
            bulletImage3.setVisible(true);
            bulletTouchArea3.setVisible(false);
        }
        if(app.freeModeBulets[3] == 0){
            bulletImage4.setVisible(false);
            bulletTouchArea4.setVisible(true);
        }else{
            bulletImage4.setVisible(true);
            bulletTouchArea4.setVisible(false);
        }
        if(app.freeModeBulets[4] == 0){
            bulletImage5.setVisible(false);
            bulletTouchArea5.setVisible(true);
        }else{
            bulletImage5.setVisible(true);
            bulletTouchArea5.setVisible(false);
        }
        if(app.freeModeBulets[5] == 0){
            bulletImage6.setVisible(false);
            bulletTouchArea6.setVisible(true);
        }else {
            bulletImage6.setVisible(true);
            bulletTouchArea6.setVisible(false);
        }

        // The order sets both drawing and touch order. baraban is drawn first, beneath everything.
        // Each touch zone is added after its bullet, so it sits on top of it. Because hidden
        // actors take no touches, only the visible member of a pair reacts.
        addActor(baraban);
        addActor(bulletImage1);
        addActor(bulletTouchArea1);
        addActor(bulletImage2);
        addActor(bulletTouchArea2);
        addActor(bulletImage3);
        addActor(bulletTouchArea3);
        addActor(bulletImage4);
        addActor(bulletTouchArea4);
        addActor(bulletImage5);
        addActor(bulletTouchArea5);
        addActor(bulletImage6);
        addActor(bulletTouchArea6);


    }
}
