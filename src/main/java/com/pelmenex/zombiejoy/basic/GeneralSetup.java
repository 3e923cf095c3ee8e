/*
 * Holds shared static game state: the pause and disable flags, scores, fonts, and a difficulty
 * value with its bounds and step size.
 */
package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/*
 * This is a general setup for screen and some variables
 */
public class GeneralSetup {	
	public static final float MAX_DIFFICULTY = 0.8f; 
	public static final float MIN_DIFFICULTY = 0.0f;
	
	public static boolean pause = true;
	public static boolean disableGame = false;
	public static int gameScore = 0;
	public static int highscore = 0;
	public static int lastScore = 0;
	public static BitmapFont font;
	public static BitmapFont smallFont;
	
	/**
	 * At 0.02 per step, difficulty needs 40 steps to go from MIN_DIFFICULTY to MAX_DIFFICULTY,
	 * since 0.8 / 0.02 = 40.
	 */
	public static float difficultyStep = 0.02f;
	public static float difficulty = 0;
}
