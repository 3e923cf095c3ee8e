/*
 * Wraps one action and performs it again until it has completed count times. A count of 0 finishes
 * after the first completion, and a negative count never finishes.
 */
package com.eltemex.fruitjuggle.utils.playback;

public class RepeatAction extends PlaybackAction
{

	PlaybackAction action;
	int count;
	int timesRepeated;

	public static final RepeatAction obtain (PlaybackAction action, int count)
	{
		RepeatAction instance = obtain(RepeatAction.class);
		instance.setAction(action);
		instance.setCount(count);
		return instance;
	}

	public RepeatAction ()
	{
		this(null, 1);
	}

	public RepeatAction (PlaybackAction action)
	{
		this(action, 1);
	}

	public RepeatAction (PlaybackAction action, int count)
	{
		this.action = action;
		this.count = count;
	}

	@Override
	public boolean perform (Playback playback)
	{
		// A null child counts as completing on every perform.
		boolean finished = true;
		if (action != null)
		{
			finished = action.perform(playback);
		}
		if (finished)
		{
			timesRepeated++;
			// Example: with count 2, the first completion makes timesRepeated 1, so the child is
			// restarted and false is returned. The second completion reaches 2 and returns true.
			finished = count == 0 || count > 0 && count == timesRepeated;
			if (finished) return true;
			if (action != null) action.restart();
		}
		return false;
	}

	public void setAction (PlaybackAction action)
	{
		this.action = action;
	}

	public PlaybackAction getAction ()
	{
		return action;
	}

	public void setCount (int count)
	{
		this.count = count;
	}

	public int getCount ()
	{
		return count;
	}

	public void setTimesRepeated (int timesRepeated)
	{
		this.timesRepeated = timesRepeated;
	}

	public int getTimesRepeated ()
	{
		return timesRepeated;
	}

	@Override
	public void restart ()
	{
		super.restart();
		// Zeroes only the round counter; the child is restarted in perform after each completion.
		timesRepeated = 0;
	}

	@Override
	public void reset ()
	{
		super.reset();
		timesRepeated = 0;
		// reset leaves count at 0, so a pooled instance obtained without setCount finishes after
		// one completion.
		count = 0;
		action = null;
	}

}
