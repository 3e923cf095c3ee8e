/*
 * Repeat action with a negative count, which the repeat check never treats as finished. The
 * wrapped action is therefore restarted after every completion.
 */
package com.eltemex.fruitjuggle.utils.playback;

public class ForeverAction extends RepeatAction
{

	public static final ForeverAction obtain (PlaybackAction action)
	{
		ForeverAction instance = obtain(ForeverAction.class);
		instance.setAction(action);
		// pooled instances come back with count reset to 0
		instance.setCount(-1);
		return instance;
	}

	public ForeverAction ()
	{
		this(null);
	}

	public ForeverAction (PlaybackAction action)
	{
		super(action, -1);
	}

}
