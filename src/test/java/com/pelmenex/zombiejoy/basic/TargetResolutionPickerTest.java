/*
 * Checks that the picker, given an 800x480 base and three candidate sizes, chooses the candidate
 * that suits the screen and fills in its scale factors and graphics folder.
 */
package com.pelmenex.zombiejoy.basic;

import static org.junit.Assert.*;

import org.junit.Test;

public class TargetResolutionPickerTest {

	private static TargetResolution pick(int width, int height) {
		return TargetResolutionPicker.pick(800, 480, new ScreenInfo(width, height),
				new TargetResolution(480, 320, 20, 40, "ldpi"), new TargetResolution(800, 480, 40, 70, "mdpi"),
				new TargetResolution(1280, 800, 70, 100, "hdpi"));
	}

	@Test
	public void picksTheResolutionWhoseScaleIsClosestToOne() {
		TargetResolution hdpi = pick(1280, 720);
		assertEquals("hdpi", hdpi.name);
		assertEquals(0.95f, hdpi.graphicsScaler, 1e-5f);
		// The values 1.6 and 1.5 equal 1280/800 and 720/480, the screen measured against the
		// 800x480 base.
		assertEquals(1.6f, hdpi.numberScalerH, 1e-5f);
		assertEquals(1.5f, hdpi.numberScalerV, 1e-5f);
		assertEquals("Graphics/hdpi", hdpi.getGraphicsFolder());
		assertEquals("mdpi", pick(800, 480).name);
		assertEquals("ldpi", pick(480, 320).name);
	}
}
