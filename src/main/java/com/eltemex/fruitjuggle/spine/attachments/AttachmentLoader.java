/*
 * Contract for a factory that builds an attachment for a given skin, attachment type and name.
 */
package com.eltemex.fruitjuggle.spine.attachments;

import com.eltemex.fruitjuggle.spine.Skin;

public interface AttachmentLoader
{
	public Attachment newAttachment (Skin skin, AttachmentType type, String name);
}
