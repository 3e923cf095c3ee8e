package com.eltemex.fruitjuggle.utils.playback;

public class PlayAction extends PlaybackAction
{
	boolean play;

	public static final PlayAction obtain (boolean play)
	{
		PlayAction instance = obtain(PlayAction.class);
		instance.setPlay(play);
		return instance;
	}

	public PlayAction ()
	{
		this(true);
	}

	public PlayAction (boolean play)
	{
		this.play = play;
	}

	public void setPlay (boolean play)
	{
		this.play = play;
	}

	public boolean getPlay ()
	{
		return play;
	}

	@Override
	public boolean perform (Playback playback)
	{
		// While paused, step() leaves the position alone and fires no action.
		playback.setPlay(play);
		return true;
	}

	@Override
	public void reset ()
	{
		super.reset();
		// Back to true, the same as the no-argument constructor.
		play = true;
	}

}
