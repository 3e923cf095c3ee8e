package com.eltemex.fruitjuggle.spine;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

/**
 * A bone's current local pose and the world transform computed from it and its parent.
 */
public class Bone
{
	final BoneData data;
	final Bone parent;
	float x, y, rotation, scaleX, scaleY;
	float worldX, worldY, worldRotation, worldScaleX, worldScaleY;

	public Bone (BoneData data, Bone parent)
	{
		this.data = data;
		this.parent = parent;
		setToSetupPose();
	}

	public void setToSetupPose ()
	{
		x = data.x;
		y = data.y;
		rotation = data.rotation;
		scaleX = data.scaleX;
		scaleY = data.scaleY;
	}

	/**
	 * The parent must be updated first. A root bone is placed at the skeleton's x and y.
	 */
	void updateWorldTransform (float skeletonX, float skeletonY)
	{
		if (parent == null)
		{
			worldX = skeletonX + x;
			worldY = skeletonY + y;
			worldRotation = rotation;
			worldScaleX = scaleX;
			worldScaleY = scaleY;
			return;
		}
		Vector2 world = parent.localToWorld(new Vector2(x, y));
		worldX = world.x;
		worldY = world.y;
		worldRotation = parent.worldRotation + rotation;
		worldScaleX = parent.worldScaleX * scaleX;
		worldScaleY = parent.worldScaleY * scaleY;
	}

	/**
	 * Scales and turns a point in this bone's space by its world transform and adds its world
	 * position; the point is overwritten and returned.
	 */
	Vector2 localToWorld (Vector2 local)
	{
		float localX = local.x * worldScaleX, localY = local.y * worldScaleY;
		float cos = MathUtils.cosDeg(worldRotation), sin = MathUtils.sinDeg(worldRotation);
		return local.set(worldX + localX * cos - localY * sin, worldY + localX * sin + localY * cos);
	}
}
