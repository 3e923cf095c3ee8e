/*
 * Sizes a scaled image to cover the screen from the origin, replacing the scaled size the parent
 * constructor set.
 */
package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pelmenex.zombiejoy.basic.Global;

/**
 * The region stretched over the whole screen.
 */
public class StrechedBackground extends ScaledImage {

	public StrechedBackground(TextureRegion region) {
		super(region);
		setBounds(0, 0, Global.resolution.screenInfo.width, Global.resolution.screenInfo.height);
	}
}
