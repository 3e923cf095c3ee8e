/*
 * Draws a texture region as a scene2d actor whose size is set once, in the constructor, to the
 * region's pixel size times the resolution's graphics scaler. Later region swaps keep that size,
 * and drawing uses the actor's position, origin, scale and rotation.
 */
package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.pelmenex.zombiejoy.basic.Global;

/**
 * Image sized to its region times the resolution's graphics scaler.
 */
public class ScaledImage extends Actor {
	protected TextureRegion region;

	public ScaledImage(TextureRegion region) {
		this.region = region;
		// With a scaler of 1.5, a 100x40 region gives a 150x60 actor.
		setSize(region.getRegionWidth() * Global.resolution.graphicsScaler,
				region.getRegionHeight() * Global.resolution.graphicsScaler);
	}

	public ScaledImage(Texture texture) {
		// Wraps the whole texture in a region.
		this(new TextureRegion(texture));
	}

	/**
	 * Swaps the drawn region and keeps the current size.
	 */
	public void setRegion(TextureRegion region) {
		this.region = region;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		// The alpha is multiplied by parentAlpha, so fading a parent group fades this image too.
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
	}
}
