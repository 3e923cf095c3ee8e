/*
 * Logo image placed at the left edge just under the top, fading in over 0.3 s.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class Logo extends ScaledImage {
	public Logo(TextureRegion logotype) {
		super(logotype);
		setPosition(0, Global.resolution.screenInfo.height - getHeight()*1.2F);
		addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.3F)));
		// The centered origin makes later rotation or scale actions turn around the middle of the
		// logo.
		setOrigin(getWidth()/2,getHeight()/2);
}
}
