/*
 * Builds SkeletonData from a parsed JSON tree in one pass: bones first, then slots that point at
 * them, then the default skin whose entries are found by slot name, then animations whose
 * timelines point at bones by index. Each stage finds earlier entries by name, so the sections
 * must resolve in that order, and the scale set beforehand is applied as values are read.
 */
package com.eltemex.fruitjuggle.spine;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.eltemex.fruitjuggle.spine.attachments.AtlasAttachmentLoader;
import com.eltemex.fruitjuggle.spine.attachments.AttachmentLoader;
import com.eltemex.fruitjuggle.spine.attachments.AttachmentType;
import com.eltemex.fruitjuggle.spine.attachments.RegionAttachment;

/**
 * Reads skeleton JSON: bones, slots, the default skin's region attachments and bone animations
 * (rotate, translate, scale). Lengths, positions and sizes are multiplied by the scale.
 */
public class SkeletonJson
{
	private final AttachmentLoader attachmentLoader;
	/**
	 * Multiplies lengths, positions, region sizes and translate keys; 1 keeps them as authored.
	 */
	private float scale = 1;

	public SkeletonJson (TextureAtlas atlas)
	{
		attachmentLoader = new AtlasAttachmentLoader(atlas);
	}

	/**
	 * Only reads made after this call use the new scale; data already built keeps its values.
	 */
	public void setScale (float scale)
	{
		this.scale = scale;
	}

	public SkeletonData readSkeletonData (FileHandle file)
	{
		SkeletonData skeletonData = new SkeletonData();
		JsonValue root = new JsonReader().parse(file);

		for (JsonValue boneMap = root.getChild("bones"); boneMap != null; boneMap = boneMap.next)
		{
			String parentName = boneMap.getString("parent", null);
			// The parent is searched among the bones read so far, so each bone must come after its
			// parent in the list.
			BoneData parent = parentName == null ? null : skeletonData.bones.get(skeletonData.findBoneIndex(parentName));
			BoneData boneData = new BoneData(boneMap.getString("name"), parent);
			boneData.length = boneMap.getFloat("length", 0) * scale;
			boneData.x = boneMap.getFloat("x", 0) * scale;
			boneData.y = boneMap.getFloat("y", 0) * scale;
			// Angles and scale factors are not multiplied; only distances take the scale.
			boneData.rotation = boneMap.getFloat("rotation", 0);
			boneData.scaleX = boneMap.getFloat("scaleX", 1);
			boneData.scaleY = boneMap.getFloat("scaleY", 1);
			skeletonData.bones.add(boneData);
		}

		for (JsonValue slotMap = root.getChild("slots"); slotMap != null; slotMap = slotMap.next)
		{
			// The named bone must already be in the bone list.
			BoneData boneData = skeletonData.bones.get(skeletonData.findBoneIndex(slotMap.getString("bone")));
			skeletonData.slots.add(new SlotData(slotMap.getString("name"), boneData, slotMap.getString("attachment", null)));
		}

		// Only the skin named default is read; with no skins defaultSkin stays null and the
		// skeleton's setup pose then shows no attachments.
		JsonValue skinMap = root.has("skins") ? root.get("skins").get("default") : null;
		if (skinMap != null)
		{
			Skin skin = new Skin();
			for (JsonValue slotEntry = skinMap.child; slotEntry != null; slotEntry = slotEntry.next)
			{
				// Each child of the skin is keyed by slot name and holds that slot's attachments
				// keyed by attachment name.
				int slotIndex = skeletonData.findSlotIndex(slotEntry.name);
				for (JsonValue entry = slotEntry.child; entry != null; entry = entry.next)
					skin.addAttachment(slotIndex, entry.name, readRegion(skin, entry));
			}
			skeletonData.defaultSkin = skin;
		}

		for (JsonValue animationMap = root.getChild("animations"); animationMap != null; animationMap = animationMap.next)
			skeletonData.animations.add(readAnimation(animationMap, skeletonData));

		return skeletonData;
	}

	private RegionAttachment readRegion (Skin skin, JsonValue map)
	{
		// The atlas region is looked up by the entry's name field, or by its key when that field
		// is absent.
		RegionAttachment region = (RegionAttachment)attachmentLoader.newAttachment(skin, AttachmentType.region,
			map.getString("name", map.name));
		region.x = map.getFloat("x", 0) * scale;
		region.y = map.getFloat("y", 0) * scale;
		region.rotation = map.getFloat("rotation", 0);
		region.scaleX = map.getFloat("scaleX", 1);
		region.scaleY = map.getFloat("scaleY", 1);
		// Width and height have no default, so an entry without them fails the read.
		region.width = map.getFloat("width") * scale;
		region.height = map.getFloat("height") * scale;
		return region;
	}

	private Animation readAnimation (JsonValue map, SkeletonData skeletonData)
	{
		Animation animation = new Animation(map.name);
		for (JsonValue boneMap = map.getChild("bones"); boneMap != null; boneMap = boneMap.next)
		{
			int boneIndex = skeletonData.findBoneIndex(boneMap.name);
			for (JsonValue timelineMap = boneMap.child; timelineMap != null; timelineMap = timelineMap.next)
			{
				// The key must be exactly rotate, translate or scale; Enum.valueOf rejects any
				// other name.
				BoneTimeline.Type type = BoneTimeline.Type.valueOf(timelineMap.name);
				// One key per JSON child, three floats each.
				BoneTimeline timeline = new BoneTimeline(type, boneIndex, timelineMap.size);
				// Offsets are scaled like positions; angles and scale factors are not.
				float valueScale = type == BoneTimeline.Type.translate ? scale : 1;
				int i = 0;
				for (JsonValue key = timelineMap.child; key != null; key = key.next, i += 3)
				{
					timeline.frames[i] = key.getFloat("time");
					// A rotate key fills only the first value; the second stays 0 and is never
					// read for rotations.
					if (type == BoneTimeline.Type.rotate)
						timeline.frames[i + 1] = key.getFloat("angle");
					else
					{
						// A missing scale component means 1 and a missing translate component 0,
						// so either leaves the setup pose as it is when apply combines them.
						float defaultValue = type == BoneTimeline.Type.scale ? 1 : 0;
						timeline.frames[i + 1] = key.getFloat("x", defaultValue) * valueScale;
						timeline.frames[i + 2] = key.getFloat("y", defaultValue) * valueScale;
					}
				}
				animation.timelines.add(timeline);
				// The animation lasts as long as its longest timeline, read from each timeline's
				// last key, so keys must be in time order; timelines ending at 1.5 and 2 give 2.
				animation.duration = Math.max(animation.duration, timeline.getDuration());
			}
		}
		return animation;
	}
}
