package com.eltemex.fruitjuggle.spine;

/**
 * A draw slot on a bone and the name of the attachment it shows in the setup pose.
 */
public class SlotData
{
	final String name;
	final BoneData boneData;
	final String attachmentName;

	public SlotData (String name, BoneData boneData, String attachmentName)
	{
		this.name = name;
		this.boneData = boneData;
		this.attachmentName = attachmentName;
	}
}
