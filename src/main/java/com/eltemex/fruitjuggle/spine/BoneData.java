package com.eltemex.fruitjuggle.spine;

/**
 * Setup pose of a bone, relative to its parent; a null parent makes it a root.
 */
public class BoneData
{
	final String name;
	final BoneData parent;
	float length, x, y, rotation, scaleX = 1, scaleY = 1;

	public BoneData (String name, BoneData parent)
	{
		this.name = name;
		this.parent = parent;
	}
}
