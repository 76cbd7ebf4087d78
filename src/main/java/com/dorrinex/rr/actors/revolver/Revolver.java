/*
 * Assembles a revolver as a scene2d Group of child actors: a body image, a cylinder animation and
 * the Kurok and TrueKurok regions, with textures named by a RevolverInfo. Touching the cylinder
 * raises its state flag for 0.4 s. Touching Kurok while it rests at 90 degrees plays two rotation
 * sequences at once, one on Kurok and one on TrueKurok. The inner actor classes draw from the
 * enclosing instance's regions and texture.
 */
package com.dorrinex.rr.actors.revolver;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Timer;
import com.dorrinex.rr.RussianRoulette;
import com.dorrinex.rr.utill.AnimObj;
import com.dorrinex.rr.utill.RevolverInfo;

public class Revolver extends Group {
	
	private float elapsedTime = 110;
	
	RussianRoulette game;
	
	private Texture revolverKorpus;
	
	TextureAtlas kuroks;
	TextureRegion truekurok;
	TextureRegion kurok;
	
	TextureAtlas baraban;
	AnimObj barabanAnim;
	
	RevolverMain revolverMain;
	Kurok kurokActor;
	TrueKurok trueKurokActor;
	
	public Revolver(RussianRoulette game,RevolverInfo revolverInfo) {
		this.game = game;
		// The body is a plain texture rather than an atlas region. RevolverMain draws it whole,
		// and its size sets that actor's origin.
		revolverKorpus = new Texture(revolverInfo.getRevloverKorpus());
		
		kuroks = new TextureAtlas(revolverInfo.getKuroksStr());
		truekurok = new TextureRegion(kuroks.findRegion("truekurok"));
		kurok = new TextureRegion(kuroks.findRegion("kurok"));
		
		// Барабан
		baraban = new TextureAtlas(revolverInfo.getBaraban());
		barabanAnim = new AnimObj(baraban,1f/18f);
		
		
		barabanAnim.setTouchable(Touchable.enabled);
		barabanAnim.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("pess","Kurok"+kurokActor.getRotation());
				
				float delay = 0.4f;
				
				// A new 0.4 s window starts only when none is running, so taps at 0 s and 0.2 s
				// both leave the flag to drop at 0.4 s.
				if(!barabanAnim.state){
					barabanAnim.state = true;
					
					Timer.schedule(new Timer.Task(){
						@Override
						public void run() {
							barabanAnim.state = false;
						}
					}, delay);
				}
				
				// Returning true claims the touch, so scene2d sends this listener the rest of the
				// gesture.
				return true;
			}
		});

		revolverMain = new RevolverMain();
		// Integer division, so a body 301 pixels wide gets origin x 150.
		revolverMain.setOrigin(revolverKorpus.getWidth()/2, revolverKorpus.getHeight()/2);
		revolverMain.setPosition(0, 0);
		
		kurokActor = new Kurok();
		kurokActor.setOrigin(kurok.getRegionWidth()/2,kurok.getRegionHeight()/2);
		// Kurok starts at 90 degrees, the resting angle its touch listener requires.
		kurokActor.setPosition(360,142);
		kurokActor.setRotation(90);
		
		kurokActor.setTouchable(Touchable.enabled);
		
		kurokActor.addListener(new InputListener () {
			// These actions are built once per listener and reused on every accepted touch.
			RotateToAction rotateKurok = new RotateToAction();
			RotateToAction rotateKurokBack = new RotateToAction();
			RotateToAction rotateTrueKurok = new RotateToAction();
			RotateToAction rotateTrueKurokBack = new RotateToAction();
			SequenceAction revolverAction = new SequenceAction();
			SequenceAction revolverActionTk = new SequenceAction();
			Boolean stateKurok = false;
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.app.log("pess","Kurok"+kurokActor.getRotation());
				
				if(!stateKurok && kurokActor.getRotation() == 90){
					// Timeline: Kurok turns to 150 in 0.25 s and back to 90 in 0.4 s, 0.65 s in
					// all. TrueKurok reaches 77 in 0.2 s and returns in 0.1 s. Both begin on the
					// same frame.
					rotateKurok.setRotation(150);
					rotateKurok.setDuration(0.25f);
					rotateKurok.reset();
					
					rotateKurokBack.setRotation(90);
					rotateKurokBack.setDuration(0.4f);
					rotateKurokBack.reset();
					
					rotateTrueKurok.setRotation(77);
					rotateTrueKurok.setDuration(0.2f);
					rotateTrueKurok.reset();
					
					rotateTrueKurokBack.setRotation(90);
					rotateTrueKurokBack.setDuration(0.1f);
					rotateTrueKurokBack.reset();
					
					// The sequences are emptied and rewound before the same actions are added again.
					revolverAction.reset();
					revolverActionTk.reset();
					revolverAction.addAction(rotateKurok);
					revolverAction.addAction(rotateKurokBack);
					
					revolverActionTk.addAction(rotateTrueKurok);
					revolverActionTk.addAction(rotateTrueKurokBack);
					
					kurokActor.addAction(revolverAction);
					trueKurokActor.addAction(revolverActionTk);
					
					stateKurok = false;
				}
				
				return true;
			}
		});
		
		
		trueKurokActor = new TrueKurok();
		trueKurokActor.setOrigin(truekurok.getRegionWidth()/2, truekurok.getRegionHeight()/2);
		trueKurokActor.setRotation(90);
		// TrueKurok rests at 90 degrees, the angle rotateTrueKurokBack returns it to.
		trueKurokActor.setPosition(425,215);
		
    	// Children draw in this order, so the cylinder animation draws over the body, Kurok and
    	// TrueKurok. Hit tests run from last to first, so the cylinder also gets touches first
    	// where they overlap.
    	this.addActor(kurokActor);
    	this.addActor(trueKurokActor);
    	this.addActor(revolverMain);
    	this.addActor(barabanAnim);
	}
	
	// трус курок
 	class TrueKurok extends Actor{
		
		float trueKurokX = 0;
		float trueKurokY = 0;
		
		public TrueKurok() {
			// Bounds start at (0, 0) with the region's size, and Revolver moves the actor
			// afterwards.
			setBounds(trueKurokX, trueKurokY, truekurok.getRegionWidth(), truekurok.getRegionHeight());
		}
		
		public void draw(Batch batch, float parentAlpha) {
			// Origin, scale and rotation come from the actor, so RotateToAction turns the region
			// about the origin set in the constructor.
			batch.draw(truekurok, getX(), getY(),getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(), true);
		}
		
	}
 	
 	// курок
 	public class Kurok extends Actor{
		
		float kurokX = 0;
		float kurokY = 0;
		
		public Kurok() {
			setBounds(kurokX, kurokY, kurok.getRegionWidth(), kurok.getRegionHeight());
		}
		
		public void draw(Batch batch, float parentAlpha) {
			batch.draw(kurok, getX(), getY(),getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation(), true);
		}
		
	}
 	
 	// корпус револьвер
 	class RevolverMain extends Actor{
 		public void draw(Batch batch, float parentAlpha) {
 			batch.draw(revolverKorpus,getX(),getY());
 		}
 	}
 	
	
}
