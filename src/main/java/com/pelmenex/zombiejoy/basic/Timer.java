package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.Gdx;

/**
 * stateTime grows by the frame delta on each tick, and only while not paused.
 */
public class Timer {
	/* Time related */
	// Time passed while not paused
	public float stateTime = 0.0f;
	// When set, the timer does not advance
	public boolean paused = false;

	/* Function of the timer */
	// Stops the timer
	public void pause() {
		paused = true;
	}

	// Lets the timer run again
	public void resume() {
		paused = false;
	}

	/**
	 * Returns 0 while paused, so anything scaled by it freezes.
	 */
	public float getDelta() {
		return paused ? 0 : Gdx.graphics.getDeltaTime();
	}

	// Handles the tick of the timer
	public void tick() {
		if (!paused) {
			stateTime += getDelta();
		}
	}

}
