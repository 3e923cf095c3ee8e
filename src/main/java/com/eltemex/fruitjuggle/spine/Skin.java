/*
 * Stores attachments in one map under a key joining slot index and attachment name.
 */
package com.eltemex.fruitjuggle.spine;

import com.badlogic.gdx.utils.ObjectMap;
import com.eltemex.fruitjuggle.spine.attachments.Attachment;

/**
 * Attachments by slot index and attachment name.
 */
public class Skin
{
	final ObjectMap<String, Attachment> attachments = new ObjectMap<String, Attachment>();

	void addAttachment (int slotIndex, String name, Attachment attachment)
	{
		// Slot 2's head goes under "2:head"; adding the same pair again replaces the earlier
		// attachment.
		attachments.put(slotIndex + ":" + name, attachment);
	}

	Attachment getAttachment (int slotIndex, String name)
	{
		return attachments.get(slotIndex + ":" + name);
	}
}
