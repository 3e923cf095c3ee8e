/*
 * Base of slot attachments, keeping the name each was made under.
 */
package com.eltemex.fruitjuggle.spine.attachments;

public abstract class Attachment
{
	final String name;

	public Attachment (String name)
	{
		this.name = name;
	}
}
