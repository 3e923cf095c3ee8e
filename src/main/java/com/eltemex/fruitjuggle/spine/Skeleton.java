package com.eltemex.fruitjuggle.spine;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

/**
 * A posed instance of skeleton data, placed at x, y and tinted by its colour.
 */
public class Skeleton
{
	final SkeletonData data;
	final Array<Bone> bones;
	final Array<Slot> slots;
	final Color color = new Color(1, 1, 1, 1);
	float x, y;

	public Skeleton (SkeletonData data)
	{
		this.data = data;
		bones = new Array<Bone>(data.bones.size);
		for (BoneData boneData : data.bones)
			bones.add(new Bone(boneData, boneData.parent == null ? null : bones.get(data.bones.indexOf(boneData.parent, true))));
		slots = new Array<Slot>(data.slots.size);
		for (SlotData slotData : data.slots)
			slots.add(new Slot(slotData, bones.get(data.bones.indexOf(slotData.boneData, true))));
	}

	/**
	 * Bones go back to their setup values and slots to their setup attachments.
	 */
	public void setToSetupPose ()
	{
		for (Bone bone : bones)
			bone.setToSetupPose();
		for (int i = 0; i < slots.size; i++)
		{
			String attachmentName = slots.get(i).data.attachmentName;
			slots.get(i).attachment = attachmentName == null || data.defaultSkin == null ? null
				: data.defaultSkin.getAttachment(i, attachmentName);
		}
	}

	public void updateWorldTransform ()
	{
		for (Bone bone : bones)
			bone.updateWorldTransform(x, y);
	}

	public Color getColor ()
	{
		return color;
	}

	public void setX (float x)
	{
		this.x = x;
	}

	public void setY (float y)
	{
		this.y = y;
	}
}
