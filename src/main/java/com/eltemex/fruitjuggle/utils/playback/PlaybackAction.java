/*
 * Base of the poolable actions a playback fires at its markers. obtain takes an instance from the
 * libGDX pool for its class and records that pool, so free can later return it there. perform
 * reports whether the action has finished.
 */
package com.eltemex.fruitjuggle.utils.playback;

import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.Pools;

public abstract class PlaybackAction implements Pool.Poolable
{

	Pool pool;

	public static final <T extends PlaybackAction> T obtain (Class<T> type)
	{
		Pool<T> p = Pools.get(type);
		T instance = p.obtain();
		instance.setPool(p);
		return instance;
	}

	public void setPool (Pool pool)
	{
		this.pool = pool;
	}

	public Pool getPool ()
	{
		return pool;
	}

	public abstract boolean perform (final Playback playback);

	/**
	 * Hook that composites call to rearm an action before rerunning it; it does nothing by
	 * default.
	 */
	public void restart ()
	{
	}

	@Override
	public void reset ()
	{
		// do nothing by default
	}

	public void free ()
	{
		if (pool != null) pool.free(this);
	}

}
