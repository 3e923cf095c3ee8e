/*
 * Base for playback actions that apply a value of type T to a skeleton actor. perform only hands
 * the actor and value to one reused runnable, which posts itself to the libGDX application thread;
 * the subclass's change method runs there later. perform always reports done, so a playback frees
 * the action right after firing it.
 */
package com.eltemex.fruitjuggle.utils.playback;

import com.badlogic.gdx.Gdx;
import com.pelmenex.zombiejoy.ui.SkeletonActor;

public abstract class BaseChangeAction<T> extends PlaybackAction
{

	T change;
	SkeletonActor skeletonActor;

	final ChangeRunnable runChange = new ChangeRunnable();

	public BaseChangeAction (final SkeletonActor skeletonActor, final T change)
	{
		this.skeletonActor = skeletonActor;
		this.change = change;
	}

	public BaseChangeAction ()
	{
		this(null, null);
	}

	public void setSkeletonActor (SkeletonActor skeletonActor)
	{
		this.skeletonActor = skeletonActor;
	}

	public SkeletonActor getSkeletonActor ()
	{
		return skeletonActor;
	}

	public void setChange (T change)
	{
		this.change = change;
	}

	public T getChange ()
	{
		return change;
	}

	@Override
	public boolean perform (Playback playback)
	{
		// Copies the actor and value into the runnable before posting, so freeing and resetting
		// this action right after perform does not clear what the deferred call uses.
		runChange.setup(skeletonActor, change);
		return true;
	}

	@Override
	public void reset ()
	{
		super.reset();
		skeletonActor = null;
		change = null;
	}

	protected abstract void change (SkeletonActor skeletonActor, T change);

	private final class ChangeRunnable implements Runnable
	{
		SkeletonActor skeletonActor;
		T change;

		public void setup (SkeletonActor skeletonActor, T change)
		{
			this.skeletonActor = skeletonActor;
			this.change = change;
			Gdx.app.postRunnable(this);
		}

		@Override
		public void run ()
		{
			// A null actor turns the posted call into a no-op.
			if (skeletonActor != null) BaseChangeAction.this.change(skeletonActor, change);
		}
	}

}
