package com.eltemex.fruitjuggle.spine;

import com.badlogic.gdx.utils.Array;

public class Animation
{
	final String name;
	final Array<BoneTimeline> timelines = new Array<BoneTimeline>();
	float duration;

	public Animation (String name)
	{
		this.name = name;
	}

	/**
	 * The time of the last key of any timeline.
	 */
	public float getDuration ()
	{
		return duration;
	}

	/**
	 * Poses the animated bones as keyed at time, wrapped by the duration when loop is set.
	 * lastTime and events serve event timelines, which this data has none of.
	 */
	public void apply (Skeleton skeleton, float lastTime, float time, boolean loop, Array<Event> events)
	{
		if (loop && duration > 0) time %= duration;
		for (BoneTimeline timeline : timelines)
			timeline.apply(skeleton, time);
	}
}
