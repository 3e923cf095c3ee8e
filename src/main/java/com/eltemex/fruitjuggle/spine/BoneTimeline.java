package com.eltemex.fruitjuggle.spine;

/**
 * Keys of one bone property. Each key is time, then the angle (rotate) or x and y (translate,
 * scale); between keys the value is linear, and outside them it holds the nearest key.
 */
class BoneTimeline
{
	enum Type
	{
		rotate, translate, scale
	}

	final Type type;
	final int boneIndex;
	final float[] frames;

	BoneTimeline (Type type, int boneIndex, int keyCount)
	{
		this.type = type;
		this.boneIndex = boneIndex;
		frames = new float[keyCount * 3];
	}

	float getDuration ()
	{
		return frames[frames.length - 3];
	}

	/**
	 * Keyed values are relative to the setup pose: angles and offsets are added to it, scales
	 * multiply it.
	 */
	void apply (Skeleton skeleton, float time)
	{
		int i = 0;
		while (i + 3 < frames.length && frames[i + 3] <= time)
			i += 3;
		float a = frames[i + 1], b = frames[i + 2];
		if (i + 3 < frames.length && time > frames[i])
		{
			float percent = (time - frames[i]) / (frames[i + 3] - frames[i]);
			a += (frames[i + 4] - a) * percent;
			b += (frames[i + 5] - b) * percent;
		}
		Bone bone = skeleton.bones.get(boneIndex);
		switch (type)
		{
		case rotate:
			bone.rotation = bone.data.rotation + a;
			break;
		case translate:
			bone.x = bone.data.x + a;
			bone.y = bone.data.y + b;
			break;
		case scale:
			bone.scaleX = bone.data.scaleX * a;
			bone.scaleY = bone.data.scaleY * b;
			break;
		}
	}
}
