package com.eltemex.fruitjuggle.spine;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.eltemex.fruitjuggle.spine.attachments.RegionAttachment;

/**
 * Draws each slot's region attachment in slot order, at its bone's world transform.
 */
public class SkeletonRenderer
{
	private final Vector2 center = new Vector2();

	public void draw (SpriteBatch batch, Skeleton skeleton)
	{
		batch.setColor(skeleton.color);
		for (Slot slot : skeleton.slots)
		{
			if (!(slot.attachment instanceof RegionAttachment)) continue;
			RegionAttachment region = (RegionAttachment)slot.attachment;
			Bone bone = slot.bone;
			// The attachment is centred on its x, y in bone space.
			bone.localToWorld(center.set(region.x, region.y));
			batch.draw(region.region, center.x - region.width / 2, center.y - region.height / 2, region.width / 2,
				region.height / 2, region.width, region.height, region.scaleX * bone.worldScaleX, region.scaleY * bone.worldScaleY,
				bone.worldRotation + region.rotation);
		}
	}
}
