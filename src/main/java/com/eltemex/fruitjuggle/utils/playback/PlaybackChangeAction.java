/*
 * Playback action that, when fired, has a skeleton actor switch to another playback. The switch
 * runs on the application thread, through the deferred runnable in the base class.
 */
package com.eltemex.fruitjuggle.utils.playback;

import com.pelmenex.zombiejoy.ui.SkeletonActor;

public class PlaybackChangeAction extends BaseChangeAction<Playback>
{

	/**
	 * Sets both fields after taking an instance from the pool, since reset leaves them null.
	 */
	public static final PlaybackChangeAction obtain (SkeletonActor skeletonActor, Playback playback)
	{
		PlaybackChangeAction instance = obtain(PlaybackChangeAction.class);
		instance.setSkeletonActor(skeletonActor);
		instance.setChange(playback);
		return instance;
	}

	public PlaybackChangeAction ()
	{
		this(null, null);
	}

	public PlaybackChangeAction (SkeletonActor skeletonActor, Playback playback)
	{
		super(skeletonActor, playback);
	}

	@Override
	protected void change (SkeletonActor skeletonActor, Playback playback)
	{
		skeletonActor.setPlayback(playback);
	}

}
