/*
 * Draws one Sprite in a scene2d actor sized to its texture region, with optional blinking. act
 * counts frames and flips vison every 40 calls. draw hides the sprite while vison is false, but
 * only when fadeEffect is set. hide disables touch and fades alpha to zero over one second. draw
 * multiplies the actor's alpha by parentAlpha so that fade, and any parent fade, shows. Both
 * constructors run the same setup, for a TextureRegion or a whole Texture.
 */
package com.dorrinex.rr.android.Utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class ActorIMG extends Actor {

    private boolean fadeEffect;
    private Sprite img;
    int timer;
    boolean vison;




    public ActorIMG(TextureRegion texture ) {
        setImg(new Sprite(texture));
        setFadeEffect(false);
        timer = 0;
        vison = true;
        // Keeps the current position and takes the size from the sprite's region. The setWidth and
        // setHeight calls set the same values again.
        setBounds(getX(),getY(),img.getRegionWidth(), img.getRegionHeight());
        setWidth(img.getRegionWidth());
        setHeight(img.getRegionHeight());
    }

    public ActorIMG(Texture texture) {
        setImg(new Sprite(texture));
        setFadeEffect(false);
        timer = 0;
        vison = true;
        setBounds(getX(),getY(),img.getRegionWidth(), img.getRegionHeight());
        setWidth(img.getRegionWidth());
        setHeight(img.getRegionHeight());
    }

    public void hide(){
        // Hits stop at once, while the alpha fade over one second runs on.
        setTouchable(Touchable.disabled);
        addAction(Actions.alpha(0,1));

    }
    @Override
    public void act(float delta) {
        super.act(delta);
        // Мигание: каждые 40 кадров переключаем видимость
        timer++;
        // timer counts act calls, not seconds, so the blink rate follows the frame rate: at 60 fps
        // each on or off phase lasts about 0.67 s. Counting continues even while fadeEffect is
        // off.
        if (vison && timer == 40 ){
            vison = false;
            timer = 0;
        }else if (!vison && timer == 40 ){
            vison = true;
            timer = 0;
        }



    }


        @Override
        public void draw(Batch batch, float parentAlpha) {
            super.draw(batch, parentAlpha);


            Color color = getColor();
            // The actor colour's alpha is multiplied by parentAlpha so that the fade from hide and
            // any fading parent apply to the sprite.
            batch.setColor(color.r, color.g, color.b, color.a*parentAlpha);
            if (isFadeEffect()) {
                if (vison) {
                    batch.draw(getImg(), getX(), getY(), getWidth(), getHeight());

                }
            }else{
                batch.draw(getImg(), getX(), getY(), getWidth(), getHeight());
            }
            // Resetting to white keeps later draws in the same batch from taking this actor's tint
            // or alpha.
            batch.setColor(Color.WHITE);


    }




    public boolean isFadeEffect() {
        return fadeEffect;
    }

    public void setFadeEffect(boolean fadeEffect) {
        this.fadeEffect = fadeEffect;
    }

    public Sprite getImg() {
        return img;
    }

    public void setImg(Sprite img) {
        this.img = img;
    }
}
