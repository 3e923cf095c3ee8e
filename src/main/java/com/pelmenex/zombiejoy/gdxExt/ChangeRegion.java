/*
 * Runnable that puts a stored region on a ScaledImage when run, so a region swap can be queued,
 * for example as an Actions.run step.
 */
package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ChangeRegion implements Runnable {
	protected ScaledImage image;
	protected TextureRegion region;

	public ChangeRegion(ScaledImage image, TextureRegion region) {
		this.image = image;
		this.region = region;
	}

	@Override
	public void run() {
		image.setRegion(region);
	}

}
