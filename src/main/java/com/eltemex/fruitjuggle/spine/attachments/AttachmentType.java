/*
 * The three kinds of attachment a loader is asked to create.
 */
package com.eltemex.fruitjuggle.spine.attachments;

public enum AttachmentType
{
	region, regionsequence, boundingbox;
}
