/*
 * Background image rotated -45 degrees about its center that slides in from the right and then
 * sways sideways forever.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class PlayBackground extends ScaledImage {
	public PlayBackground(TextureRegion region) {
		super(region);
		setOrigin(getWidth() / 2, getHeight() / 2);
		setRotation(-45);
		setPosition(Global.resolution.screenInfo.width, Global.resolution.screenInfo.height / 2 - getHeight() / 1.5F);
		// Both actions run in parallel, so the sway begins while the slide-in is still moving.
		addAction(Actions.moveBy(-getWidth() / 1.2F, 0, 0.5F, Interpolation.exp10));
		// Steps of +w/20, −w/10 and +w/20 over 2 s, 4 s and 2 s cancel out. The image swings
		// around its resting spot in an 8 s cycle.
		addAction(Actions.forever(Actions.sequence(Actions.moveBy(getWidth() / 20, 0, 2), Actions.moveBy(-getWidth() / 10, 0, 4), Actions.moveBy(getWidth() / 20, 0, 2))));
	}
}
