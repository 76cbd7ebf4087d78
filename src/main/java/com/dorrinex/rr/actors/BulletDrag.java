/*
 * A draggable bullet sprite. While it is dragged, its image follows the pointer. On release, the
 * drop point is tested against six rectangles, one per index of game.hud.freeBaraban; a hit sets
 * that entry and plays a sound. The sprite then snaps back to where it started, and the actor's
 * own bounds never move.
 */
package com.dorrinex.rr.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.dorrinex.rr.RussianRoulette;

public class BulletDrag extends Actor {
	private Music patronSound = Gdx.audio.newMusic(Gdx.files.internal("sound/patron.mp3"));
	TextureAtlas nav = new TextureAtlas("nav/nav.pack");
	TextureRegion bulletReg = new TextureRegion(nav.findRegion("bullet"));
	/**
	 * Drawn position, moved by dragging, while the actor's bounds stay where construction put
	 * them.
	 */
	private float x;
	private float y; 
	/**
	 * Starting point that the sprite returns to after every drop.
	 */
	private float defx;
	private float defy;
	RussianRoulette game;
	
	/**
	 * Lets the anonymous listener reach this actor's fields.
	 */
	BulletDrag bulletDrag;
	
	public BulletDrag(int x,int y,final RussianRoulette game) {
		this.x = x;
		this.y = y;
		defx = x;
		defy = y;
		this.game = game;
		bulletDrag = this;
		
		setBounds(x, y, bulletReg.getRegionWidth(), bulletReg.getRegionHeight());
		
		this.addListener(new DragListener () {
			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				Gdx.app.log("Example", "drag started at (" + x + ", " + y + ")");
				// Drag coordinates are local to the actor; adding its position gives the stage
				// point where draw puts the sprite, so it follows the pointer.
				bulletDrag.x = getX() + x;
				bulletDrag.y = getY() + y;
			}
			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				Gdx.app.log("Example", "drag stopped at (" + x + ", " + y + ")");
				
				// The release point is passed on as received, in the actor's local coordinates.
				drawBullet(x,y);
				
				bulletDrag.x = defx;
				bulletDrag.y = defy;
			}
		});
	}
	
	public final void drawBullet(float x,float y){
		// Bounds are strict and no two rectangles overlap, so a point hits at most one slot: (350,
		// 340) sets only index 0, and any point with x = 320 hits none.
		if(x > 320 && x <  380 && y >314 && y < 373){
			patronSound.play();
			game.hud.freeBaraban[0] = true;
		}
		if(x > 381 && x <  440 && y >262 && y < 332){
			patronSound.play();
			game.hud.freeBaraban[1] = true;
		}
		if(x > 381 && x <  440 && y >196 && y < 261){
			patronSound.play();
			game.hud.freeBaraban[2] = true;
		}
		if(x > 320 && x <  380 && y >160 && y < 225){
			patronSound.play();
			game.hud.freeBaraban[3] = true;
		}
		if(x > 255 && x <  320 && y >198 && y < 260){
			patronSound.play();
			game.hud.freeBaraban[4] = true;
		}
		if(x > 255 && x <  320 && y >270 && y < 335){
			patronSound.play();
			game.hud.freeBaraban[5] = true;
		}
	}
	
	@Override
	public boolean remove() {
		nav.dispose();
		nav = null;
		bulletReg.getTexture().dispose();
		bulletReg = null;
		patronSound.dispose();
		patronSound = null;
		return super.remove();
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(bulletReg, x, y);
	}
}
