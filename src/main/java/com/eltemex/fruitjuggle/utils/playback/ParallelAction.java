/*
 * Composite action that runs several child actions side by side. Each perform call performs every
 * child still pending; a child that reports done moves to playedActions and is not performed
 * again. The composite is done once nothing is pending. restart moves the finished children back
 * and restarts them, which lets a repeat action rerun the whole group. The composite owns its
 * children: removing or clearing frees them to their pools, and reset clears both lists.
 */
package com.eltemex.fruitjuggle.utils.playback;

import com.badlogic.gdx.utils.Array;

public class ParallelAction extends PlaybackAction
{
	/**
	 * Children still pending; playedActions holds those that have finished since the last restart.
	 */
	final Array<PlaybackAction> actions = new Array(0);
	final Array<PlaybackAction> playedActions = new Array(0);

	public static final ParallelAction obtain (PlaybackAction action1, PlaybackAction action2)
	{
		ParallelAction instance = obtain(ParallelAction.class);
		instance.addAction(action1);
		instance.addAction(action2);
		return instance;
	}

	public static final ParallelAction obtain (PlaybackAction action1, PlaybackAction action2, PlaybackAction action3)
	{
		ParallelAction instance = obtain(ParallelAction.class);
		instance.addAction(action1);
		instance.addAction(action2);
		instance.addAction(action3);
		return instance;
	}

	public static final ParallelAction obtain (PlaybackAction action1, PlaybackAction action2, PlaybackAction action3,
			PlaybackAction action4)
	{
		ParallelAction instance = obtain(ParallelAction.class);
		instance.addAction(action1);
		instance.addAction(action2);
		instance.addAction(action3);
		instance.addAction(action4);
		return instance;
	}

	/**
	 * Adds in argument order; an empty call gives a composite whose first perform reports done.
	 */
	public static final ParallelAction obtain (PlaybackAction... actions)
	{
		ParallelAction instance = obtain(ParallelAction.class);
		int i = 0, n = actions.length;
		while (i < n)
			instance.addAction(actions[i++]);
		return instance;
	}

	public void addAction (PlaybackAction action)
	{
		actions.add(action);
	}

	public void removeAction (PlaybackAction action)
	{
		Array<PlaybackAction> container = null;
		// Looks up by identity, first among pending children and then among finished ones. An
		// action found in neither list is not freed.
		int index = actions.indexOf(action, true);
		if (index > -1)
			container = actions;
		else
		{
			index = playedActions.indexOf(action, true);
			if (index > -1) container = playedActions;
		}
		if (container != null)
		{
			action.free();
			container.removeIndex(index);
		}
	}

	public boolean hasAction (PlaybackAction action)
	{
		return actions.contains(action, true) || playedActions.contains(action, true);
	}

	public void clearActions ()
	{
		final Array<PlaybackAction> actions = this.actions;
		final Array<PlaybackAction> playedActions = this.playedActions;

		int i = 0, n = actions.size;
		while (i < n)
		{
			PlaybackAction action = actions.get(i);
			// Children with no pool are simply dropped, since free does nothing for them.
			action.free();
			i++;
		}
		actions.clear();

		i = 0;
		n = playedActions.size;
		while (i < n)
		{
			PlaybackAction action = playedActions.get(i);
			action.free();
			i++;
		}
		playedActions.clear();
	}

	@Override
	public boolean perform (final Playback playback)
	{
		final Array<PlaybackAction> actions = this.actions;
		final Array<PlaybackAction> playedActions = this.playedActions;

		PlaybackAction action;
		int i = 0, n = actions.size;
		while (i < n)
		{
			action = actions.get(i);
			// Example: with children A (done) and B (not done), A moves to playedActions and the
			// index steps back, so B in the shifted slot is still visited; false is returned.
			if (action.perform(playback))
			{
				playedActions.add(action);
				actions.removeIndex(i);
				i--;
				n--;
			}
			i++;
		}

		// An empty composite reports done at once.
		return actions.size == 0;
	}

	@Override
	public void restart ()
	{
		super.restart();
		final Array<PlaybackAction> actions = this.actions;
		final Array<PlaybackAction> playedActions = this.playedActions;

		PlaybackAction action;
		int i = 0, n = playedActions.size;
		while (i < n)
		{
			action = playedActions.get(i);
			// Each finished child is restarted before going back to pending, in the order it
			// finished.
			action.restart();
			actions.add(action);
			i++;
		}
		playedActions.clear();
	}

	@Override
	public void reset ()
	{
		super.reset();
		// Freeing the composite runs reset through its pool, so it also frees every child.
		clearActions();
	}

}
