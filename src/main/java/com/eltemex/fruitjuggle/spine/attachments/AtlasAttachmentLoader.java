package com.eltemex.fruitjuggle.spine.attachments;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.eltemex.fruitjuggle.spine.Skin;

/**
 * Makes region attachments (the only type asked for) from the atlas region of the same name.
 */
public class AtlasAttachmentLoader implements AttachmentLoader
{
	private final TextureAtlas atlas;

	public AtlasAttachmentLoader (TextureAtlas atlas)
	{
		this.atlas = atlas;
	}

	@Override
	public Attachment newAttachment (Skin skin, AttachmentType type, String name)
	{
		TextureRegion region = atlas.findRegion(name);
		if (region == null) throw new GdxRuntimeException("Region not found in atlas: " + name);
		return new RegionAttachment(name, region);
	}
}
