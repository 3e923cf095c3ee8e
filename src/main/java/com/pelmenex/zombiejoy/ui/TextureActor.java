/*
 * Lets a scene2d Image take a bare texture region by wrapping it in a drawable.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Draws its region stretched over its bounds.
 */
public class TextureActor extends Image {

	public void setRegion(TextureRegion region) {
		// Each call makes a new drawable.
		setDrawable(new TextureRegionDrawable(region));
	}
}
