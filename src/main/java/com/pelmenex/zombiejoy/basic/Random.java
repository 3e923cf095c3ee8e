package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.math.MathUtils;

public class Random {
	/**
	 * Both bounds are inclusive.
	 */
	public static int integer(int min, int max) {
		return MathUtils.random(min, max);
	}

	/**
	 * A random integer from min to max divided by divisor. For example, (50, 300, 100) gives 0.5
	 * to 3.
	 */
	public static float floatingPoint(int min, int max, int divisor) {
		return integer(min, max) / (float) divisor;
	}
}
