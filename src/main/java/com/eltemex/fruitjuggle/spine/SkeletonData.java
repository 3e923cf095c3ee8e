package com.eltemex.fruitjuggle.spine;

import com.badlogic.gdx.utils.Array;

/**
 * Bones (parents before children), slots in draw order, the default skin and the animations.
 */
public class SkeletonData
{
	final Array<BoneData> bones = new Array<BoneData>();
	final Array<SlotData> slots = new Array<SlotData>();
	final Array<Animation> animations = new Array<Animation>();
	Skin defaultSkin;

	public Array<Animation> getAnimations ()
	{
		return animations;
	}

	int findBoneIndex (String name)
	{
		for (int i = 0; i < bones.size; i++)
			if (bones.get(i).name.equals(name)) return i;
		return -1;
	}

	int findSlotIndex (String name)
	{
		for (int i = 0; i < slots.size; i++)
			if (slots.get(i).name.equals(name)) return i;
		return -1;
	}
}
