/*
 * Paints the full-screen background with an optional table and a light overlay on top. The
 * background image follows the Hud's current level: checkLevel swaps the texture, and draw decides
 * from the same level whether the table shows. The three textures belong to this actor and are
 * freed in remove.
 */
package com.dorrinex.rr.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.dorrinex.rr.RussianRoulette;

public class BackGround extends Actor {

    RussianRoulette game;
    public Texture bg;
    public Texture table;
    public Texture light;
    private boolean lightOn;
    private boolean tableOn;


    public BackGround(RussianRoulette game) {
        this.game = game;
        lightOn=true;
        tableOn= true;
        bg = new Texture("bg/bg.jpg");
        table = new Texture("bg/table.png");
        light = new Texture("bg/light.png");

    }


    /**
     * Tests the current level's entry against entries 0 to 4 one by one, so when several match,
     * the last matching index decides; e.g. current level 2 with distinct entries loads bg3.jpg,
     * and with no match bg stays unchanged. Call it after curretLevel changes.
     */
    public void checkLevel() {
        if (game.hud.level[game.hud.curretLevel] == game.hud.level[0]) {
            // The old texture is disposed before replacing it, so each switch frees the previous
            // image.
            bg.dispose();
            bg = new Texture("bg/bg.jpg");
        }
        if (game.hud.level[game.hud.curretLevel] == game.hud.level[1]) {
            bg.dispose();
            bg = new Texture("bg/bg2.jpg");
        }
        if (game.hud.level[game.hud.curretLevel] == game.hud.level[2]) {
            bg.dispose();
            bg = new Texture("bg/bg3.jpg");
        }
        if (game.hud.level[game.hud.curretLevel] == game.hud.level[3]) {
            bg.dispose();
            bg = new Texture("bg/bg4.jpg");
        }
        if (game.hud.level[game.hud.curretLevel] == game.hud.level[4]) {
            bg.dispose();
            bg = new Texture("bg/bg5.jpg");
        }
    }

    /**
     * Overriding act without calling super means actions added to this actor never run.
     */
    @Override
    public void act(float delta) {

    }

    @Override
    public boolean remove() {
        bg.dispose();
        table.dispose();
        light.dispose();

        bg = null;
        table = null;
        light = null;

        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The table is drawn only for the level whose entry equals entry 0, at x -170, and before
        // the light so the light lies over it.
        if(game.hud.level[game.hud.curretLevel] == game.hud.level[0]){
            batch.draw(bg,0,0);

            if (tableOn)  batch.draw(table,-170,0);
        }else  batch.draw(bg,0,0);
        if(lightOn)     batch.draw(light,0,0);

    }

    public void setLightOn(boolean lightOn) {
        this.lightOn = lightOn;
    }

    public void setTableOn(boolean tableOn) {
        this.tableOn = tableOn;
    }


}
