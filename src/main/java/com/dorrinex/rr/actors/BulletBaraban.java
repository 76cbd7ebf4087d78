/*
 * Draws a bullet that follows the pointer while dragged and jumps back to its start point on
 * release. Drawing uses the private x and y fields rather than the actor position, and the drag
 * listener is what updates those fields.
 */
package com.dorrinex.rr.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;

public class BulletBaraban extends Actor {
    /**
     * Field initializers run before the constructor body, so every instance loads its own nav
     * atlas and region.
     */
    TextureAtlas nav =new   TextureAtlas("nav/nav.pack");
     TextureRegion bulletReg = new TextureRegion(nav.findRegion("bullet"));
     private int x;
     private     int y;
     private int defx;
    private     int defy;
    BulletBaraban bulletDrag;
    public BulletBaraban( int x,int y) {
        this.x=x;
        this.y=y;
        // Start point kept so dragStop can put the bullet back.
        defx=x;
        defy=y;
        // Held so the anonymous listener can reach the outer object's fields.
        bulletDrag=this;
        setBounds(this.x,this.y,bulletReg.getRegionWidth(),bulletReg.getRegionHeight());
        addListener(new DragListener() {
            // The coordinates are local to this actor; the actor's position turns them into the
            // stage coordinates that draw uses, so the bullet follows the pointer.
            public void drag(InputEvent event, float x, float y, int pointer) {
               Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
                // Origin only affects scaling and rotation, which the draw call here does not
                // apply.
                setOrigin( Gdx.input.getX(),  Gdx.input.getY() );
                bulletDrag.x=(int)(getX()+x);
                bulletDrag.y=(int)(getY()+y);
            }
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");
                // Only the drawn position moves; the actor's bounds stay at the start point, so
                // each new drag must begin there.
                bulletDrag.x=defx;
                bulletDrag.y=defy;

            }
        });

    }

    @Override
    public boolean remove() {
        nav.dispose();
        nav=null;
        bulletReg=null;
        bulletDrag=null;
        return super.remove();
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // Drawn at the tracked fields, not at getX and getY, which the drag never changes.
        batch.draw(bulletReg,x,y);

    }

}
