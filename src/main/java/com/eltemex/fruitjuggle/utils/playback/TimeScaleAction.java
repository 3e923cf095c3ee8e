/*
 * Playback action that sets the playback's time scale and finishes at once. A negative value makes
 * step run the position backward, and zero freezes it while play stays on.
 */
package com.eltemex.fruitjuggle.utils.playback;

public class TimeScaleAction extends PlaybackAction
{
	float timeScale;

	public static final TimeScaleAction obtain (float timeScale)
	{
		TimeScaleAction instance = obtain(TimeScaleAction.class);
		instance.setTimeScale(timeScale);
		return instance;
	}

	public TimeScaleAction ()
	{
		this(1);
	}

	public TimeScaleAction (float timeScale)
	{
		this.timeScale = timeScale;
	}

	public void setTimeScale (float timeScale)
	{
		this.timeScale = timeScale;
	}

	public float getTimeScale ()
	{
		return timeScale;
	}

	@Override
	public boolean perform (Playback playback)
	{
		playback.setTimeScale(timeScale);
		return true;
	}

	@Override
	public void reset ()
	{
		super.reset();
		// Pooled instances reset to 0 rather than the constructor default of 1, which is why
		// obtain sets the value.
		timeScale = 0;
	}

}
