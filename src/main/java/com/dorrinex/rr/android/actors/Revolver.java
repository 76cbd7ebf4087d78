/*
 * A scene2d Group that assembles a revolver from assets whose paths and positions come from a
 * string array indexed by RevolverBuldHelper constants. The constructor loads three visual assets
 * and three sounds, then adds the kurok, truekurok, revolver body, baraban and the shared
 * ShootAnim as children; scene2d draws them in that order, so later ones cover earlier ones.
 * kurokPress, kurokBang and kurokBangKaska run only while stateKurok is false and the kurok sits
 * at rotation 0. That gate blocks a new press until the kurok animation has returned to 0.
 * shakeBaraban has its own lockout, and UnLoadRevolver releases what the constructor loaded.
 */
package com.dorrinex.rr.android.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.rr.android.Assets;
import com.dorrinex.rr.android.helpers.RevolverBuldHelper;

public class Revolver extends Group{

    private Image kurok;
    private AnimObj baraban;

    Sound bangSound;
    Sound oseckaSound;
    Sound barabanSound;

    Image revolver;
    Image truekurok;

    Boolean stateKurok = false;

    /**
     * These action objects are fields and are reused on every press, not built per call, so each
     * use re-sets their target rotation and duration first.
     */
    RotateToAction rotateKurok = new RotateToAction();
    RotateToAction rotateKurokBack = new RotateToAction();
    RotateToAction rotateTrueKurok = new RotateToAction();
    RotateToAction rotateTrueKurokBack = new RotateToAction();
    SequenceAction revolverAction = new SequenceAction();
    SequenceAction revolverActionTk = new SequenceAction();
    RotateToAction rotateRevBang = new RotateToAction();
    RotateToAction rotateRevBangBack = new RotateToAction();
    SequenceAction revAction = new SequenceAction();
    String[] revInfo;
    /**
     * A static singleton shared by every Revolver; it draws its flash frames whenever its SA flag
     * is true.
     */
    ShootAnim shoot = ShootAnim.shootAnim;

    public Revolver(String[] RevInfo){
        revInfo = RevInfo;
        // The texture and two atlases go through Assets helpers, and the three sounds are queued
        // directly on the AssetManager; none is usable until the update loop below finishes.
        Assets.loadReqText(revInfo[RevolverBuldHelper.REV_MAIN_TEXTURE]);
        Assets.loadReqTextAtlas(revInfo[RevolverBuldHelper.REV_BARABAN_ATLAS]);
        Assets.loadReqTextAtlas(revInfo[RevolverBuldHelper.REV_KUROKS_ATLAS]);
        Assets.manager.load(revInfo[RevolverBuldHelper.REV_BANG_SOUND],Sound.class);
        Assets.manager.load(revInfo[RevolverBuldHelper.REV_BARABAN_SOUND],Sound.class);
        Assets.manager.load(revInfo[RevolverBuldHelper.REV_OSECKA_SOUND],Sound.class);
        while (!Assets.manager.update());
        // The loop above calls update until every queued asset is loaded, so construction returns
        // only after all six are ready and these get calls can find them.
        Texture revText = Assets.manager.get(revInfo[RevolverBuldHelper.REV_MAIN_TEXTURE]);
        // Linear filtering in both directions smooths the body texture when it is scaled.
        revText.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
        TextureAtlas kuroksAtlas = Assets.manager.get(revInfo[RevolverBuldHelper.REV_KUROKS_ATLAS]);
        TextureAtlas barabanAtlas = Assets.manager.get(revInfo[RevolverBuldHelper.REV_BARABAN_ATLAS]);
        bangSound = Assets.manager.get(revInfo[RevolverBuldHelper.REV_BANG_SOUND]);
        oseckaSound = Assets.manager.get(revInfo[RevolverBuldHelper.REV_OSECKA_SOUND]);
        barabanSound = Assets.manager.get(revInfo[RevolverBuldHelper.REV_BARABAN_SOUND]);

        // Создаем курок
        revolver = new Image(revText);
        revolver.setTouchable(Touchable.disabled);
        setKurok(new Image(kuroksAtlas.findRegion("kurok")));
        // Positions are parsed from revInfo strings, so a non-numeric entry throws
        // NumberFormatException here.
        getKurok().setPosition(Integer.parseInt(revInfo[RevolverBuldHelper.REV_KUROK_X]),Integer.parseInt(revInfo[RevolverBuldHelper.REV_KUROK_Y]));
        // The rotation pivot is the horizontal center and 10 px above the vertical center; for a
        // 40x60 region that is (20, 40).
        getKurok().setOrigin(kuroksAtlas.findRegion("kurok").getRegionWidth()/2,kuroksAtlas.findRegion("kurok").getRegionHeight()/2+10);
        // Keeps the position just set and sizes the image to its region, giving the touchable area
        // the region's full size.
        getKurok().setBounds(getKurok().getX(),getKurok().getY(),kuroksAtlas.findRegion("kurok").getRegionWidth(),kuroksAtlas.findRegion("kurok").getRegionHeight());
        getKurok().setTouchable(Touchable.enabled);
        truekurok = new Image(kuroksAtlas.findRegion("truekurok"));
        truekurok.setPosition(Integer.parseInt(revInfo[RevolverBuldHelper.REV_TRUEKUROK_X]),Integer.parseInt(revInfo[RevolverBuldHelper.REV_TRUEKUROK_Y]));

        //Создаем барабан
        setBaraban( new AnimObj(barabanAtlas,1 / 18f));
        getBaraban().setTouchable(Touchable.enabled);
        getBaraban().setPosition(Integer.parseInt(revInfo[RevolverBuldHelper.REV_BARABAN_X]),Integer.parseInt(revInfo[RevolverBuldHelper.REV_BARABAN_Y]));

        //Добавляем наши объекты
        addActor(getKurok());
        addActor(truekurok);
        addActor(revolver);
        addActor(getBaraban());
        // In scene2d, adding an actor that already has a parent removes it from that parent, so
        // the shared ShootAnim belongs only to the most recently built Revolver.
        addActor(shoot);

    }

    /**
     * Only state 1 does anything. The target points are fixed from the current position, so the
     * group then swings forever between (x+2, y-2) and (x-2, y+2), one second per leg; each such
     * call adds another endless action.
     */
    public void rMoveCheck(int state){
        if (state == 1) {
            SequenceAction infiniteRotate = Actions.sequence();
            infiniteRotate.addAction(Actions.moveTo(getX() + 2, getY() - 2, 1f));
            infiniteRotate.addAction(Actions.moveTo(getX() - 2, getY() + 2, 1f));
            addAction(Actions.forever(infiniteRotate));
        }
    }


    public void kurokPress(){

        Gdx.app.log("pess","Kurok"+getKurok().getRotation());
        // Kurok rotation is 0 only when no press animation is in progress, because rotateKurokBack
        // ends at 0.
        if (!stateKurok && getKurok().getRotation()==0)
        {

            // The kurok turns to 50 degrees in 0.25 s and back in 0.4 s, 0.65 s in all. The
            // truekurok turns to -10 degrees in 0.2 s and back in 0.1 s.
            rotateKurok.setRotation(50);
            rotateKurok.setDuration(0.25f);
            // reset clears the reused action's progress so it runs again from the start.
            rotateKurok.reset();
            rotateKurokBack.setRotation(0);
            rotateKurokBack.setDuration(0.4f);
            rotateKurokBack.reset();

            rotateTrueKurok.setRotation(-10);
            rotateTrueKurok.setDuration(0.2f);
            rotateTrueKurok.reset();
            rotateTrueKurokBack.setRotation(0);
            rotateTrueKurokBack.setDuration(0.1f);
            rotateTrueKurokBack.reset();

            revolverAction.addAction(rotateKurok);
            revolverAction.addAction(rotateKurokBack);
            revolverActionTk.addAction(rotateTrueKurok);
            revolverActionTk.addAction(rotateTrueKurokBack);

            // The two sequences are on different actors, so they run at the same time rather than
            // one after the other.
            getKurok().addAction(revolverAction);
            truekurok.addAction(revolverActionTk);

            stateKurok = false;
            oseckaSound.play();
            baraban.nextSlot();


        }else if (stateKurok){
        }

    }

    /**
     * Starts the flash through shoot.SA and tilts the whole group -2 degrees over 0.2 s, then back
     * over 0.25 s, around the group's origin. It also sets baraban.animationSlot to 0 and plays
     * the bang sound.
     */
    public void kurokBang(){

        if (!stateKurok && getKurok().getRotation()==0)
        {
            shoot.SA = true;
            rotateRevBang.setRotation(-2);
            rotateRevBang.setDuration(0.2f);
            rotateRevBang.reset();
            rotateRevBangBack.setRotation(0);
            rotateRevBangBack.setDuration(0.25f);
            rotateRevBangBack.reset();
            revAction.addAction(rotateRevBang);
            revAction.addAction(rotateRevBangBack);
            addAction(revAction);

            baraban.animationSlot=0;
            bangSound.play();

        }
        else if(stateKurok) ;
    }

    /**
     * Same as kurokBang, but it also plays the osecka sound together with the bang.
     */
    public void kurokBangKaska(){

        if (!stateKurok && getKurok().getRotation()==0)
        {
            shoot.SA = true;
            rotateRevBang.setRotation(-2);
            rotateRevBang.setDuration(0.2f);
            rotateRevBang.reset();
            rotateRevBangBack.setRotation(0);
            rotateRevBangBack.setDuration(0.25f);
            rotateRevBangBack.reset();
            revAction.addAction(rotateRevBang);
            revAction.addAction(rotateRevBangBack);
            addAction(revAction);

            baraban.animationSlot=0;
            bangSound.play();
            oseckaSound.play();

        }
        else if(stateKurok) ;
    }

    /**
     * baraban.state acts as a 0.4 s lockout: calls at 0 s and 0.3 s play the sound once, and a
     * call at 0.5 s plays it again.
     */
    public void shakeBaraban(){
        float delay = 0.4f;
        if (!getBaraban().state){

            barabanSound.play();
            getBaraban().state = true;
            Timer.schedule(new Timer.Task() {
                @Override
                public void run() { getBaraban().state = false; }}, delay);

        }
    }

    /**
     * Unloads the texture, the two atlases and the three sounds loaded in the constructor.
     */
    public void UnLoadRevolver(){

        // Each unload uses the same revInfo entry as the matching load in the constructor, so
        // revInfo must still hold those paths.
        Assets.ulLoadReqText(revInfo[RevolverBuldHelper.REV_MAIN_TEXTURE]);
        Assets.ulLoadReqTextAtlas(revInfo[RevolverBuldHelper.REV_BARABAN_ATLAS]);
        Assets.ulLoadReqTextAtlas(revInfo[RevolverBuldHelper.REV_KUROKS_ATLAS]);
        Assets.manager.unload(revInfo[RevolverBuldHelper.REV_BANG_SOUND]);
        Assets.manager.unload(revInfo[RevolverBuldHelper.REV_BARABAN_SOUND]);
        Assets.manager.unload(revInfo[RevolverBuldHelper.REV_OSECKA_SOUND]);

    }

    public Image getKurok() {
        return kurok;
    }

    public void setKurok(Image kurok) {
        this.kurok = kurok;
    }

    public AnimObj getBaraban() {
        return baraban;
    }

    public void setBaraban(AnimObj baraban) {
        this.baraban = baraban;
    }
}
