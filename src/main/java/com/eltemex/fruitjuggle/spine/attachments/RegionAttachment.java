package com.eltemex.fruitjuggle.spine.attachments;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * An image centred at x, y in its bone's space, turned and scaled on top of the bone.
 */
public class RegionAttachment extends Attachment
{
	public final TextureRegion region;
	public float x, y, rotation, scaleX = 1, scaleY = 1, width, height;

	public RegionAttachment (String name, TextureRegion region)
	{
		super(name);
		this.region = region;
	}
}
