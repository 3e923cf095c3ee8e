/*
 * Ties a slot's setup data to its posed bone and holds the attachment now shown, null when none.
 */
package com.eltemex.fruitjuggle.spine;

import com.eltemex.fruitjuggle.spine.attachments.Attachment;

public class Slot
{
	final SlotData data;
	final Bone bone;
	Attachment attachment;

	public Slot (SlotData data, Bone bone)
	{
		this.data = data;
		this.bone = bone;
	}
}
