package com.dorrinex.rr.utill;

import com.badlogic.gdx.input.GestureDetector;

/**
 * Turns a fling into one of four directions. Only flings are handled, so taps and drags go on to
 * the next processor of an InputMultiplexer.
 */
public class SimpleDirectionGestureDetector extends GestureDetector {

	public interface DirectionListener {
		void onLeft();

		void onRight();

		void onUp();

		void onDown();
	}

	public SimpleDirectionGestureDetector(DirectionListener directionListener) {
		super(new DirectionGestureListener(directionListener));
	}

	private static class DirectionGestureListener extends GestureAdapter {
		DirectionListener directionListener;

		DirectionGestureListener(DirectionListener directionListener) {
			this.directionListener = directionListener;
		}

		@Override
		public boolean fling(float velocityX, float velocityY, int button) {
			// The stronger axis decides; screen y grows downwards.
			if (Math.abs(velocityX) > Math.abs(velocityY)) {
				if (velocityX > 0) {
					directionListener.onRight();
				} else {
					directionListener.onLeft();
				}
			} else {
				if (velocityY > 0) {
					directionListener.onDown();
				} else {
					directionListener.onUp();
				}
			}
			// GestureAdapter returns false, so the fling is not consumed and later processors
			// still get it.
			return super.fling(velocityX, velocityY, button);
		}
	}
}
