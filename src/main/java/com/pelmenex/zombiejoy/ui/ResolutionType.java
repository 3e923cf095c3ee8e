package com.pelmenex.zombiejoy.ui;

/**
 * Scale of an asset set against the xhdpi size that the skeleton data is authored at.
 */
public enum ResolutionType {
	XHDPI(1f);

	private final float scale;

	ResolutionType(float scale) {
		this.scale = scale;
	}

	public float getScale() {
		return scale;
	}
}
