/*
 * Playback action that, when fired, switches a skeleton actor to another animation. The switch
 * runs later on the application thread, through the deferred runnable in its base class.
 */
package com.eltemex.fruitjuggle.utils.playback;

import com.eltemex.fruitjuggle.spine.Animation;
import com.pelmenex.zombiejoy.ui.SkeletonActor;

public class AnimationChangeAction extends BaseChangeAction<Animation>
{

	/**
	 * Takes a pooled instance and sets both fields, because reset leaves them null when the
	 * instance returns to the pool.
	 */
	public static final AnimationChangeAction obtain (SkeletonActor skeletonActor, Animation animation)
	{
		AnimationChangeAction instance = obtain(AnimationChangeAction.class);
		instance.setSkeletonActor(skeletonActor);
		instance.setChange(animation);
		return instance;
	}

	public AnimationChangeAction ()
	{
		this(null, null);
	}

	public AnimationChangeAction (SkeletonActor skeletonActor, Animation animation)
	{
		super(skeletonActor, animation);
	}

	@Override
	protected void change (SkeletonActor skeletonActor, Animation change)
	{
		skeletonActor.setAnimation(change);
	}

}
