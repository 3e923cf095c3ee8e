/*
 * Playback action that moves the playback to a fixed position, clamped to 0..1 by setPosition, and
 * finishes at once.
 */
package com.eltemex.fruitjuggle.utils.playback;

public class JumpAction extends PlaybackAction
{
	float position;

	public static final JumpAction obtain (float position)
	{
		JumpAction instance = obtain(JumpAction.class);
		instance.setPosition(position);
		return instance;
	}

	public JumpAction ()
	{
		this(0);
	}

	public JumpAction (float position)
	{
		this.position = position;
	}

	public void setPosition (float position)
	{
		this.position = position;
	}

	public float getPosition ()
	{
		return position;
	}

	@Override
	public boolean perform (Playback playback)
	{
		// When fired inside step, the remaining markers of that step are still checked against the
		// old window. The new position takes effect as the start of the next step.
		playback.setPosition(position);
		return true;
	}

	@Override
	public void reset ()
	{
		super.reset();
		position = 0;
	}

}
