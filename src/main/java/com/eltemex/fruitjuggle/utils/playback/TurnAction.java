/*
 * Playback action that negates the playback's time scale, reversing its direction of travel, and
 * finishes at once.
 */
package com.eltemex.fruitjuggle.utils.playback;

public class TurnAction extends PlaybackAction
{

	public static final TurnAction obtain ()
	{
		return obtain(TurnAction.class);
	}

	@Override
	public boolean perform (final Playback playback)
	{
		playback.setTimeScale(-1 * playback.getTimeScale());
		return true;
	}

}
