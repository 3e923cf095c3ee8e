/*
 * Keeps a normalised position in 0..1 that step advances by timeScale times delta, firing actions
 * registered at marker positions as the position passes them. Markers and actions are two parallel
 * lists that every add and removal keeps aligned by index. An action that returns true from
 * perform during step is freed and dropped. One returning false stays and is performed again on
 * later steps that cross its marker. Fired actions may change this playback's play flag, position
 * or time scale while step runs.
 */
package com.eltemex.fruitjuggle.utils.playback;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;

public class Playback
{
	/**
	 * Marker positions, aligned by index with actions.
	 */
	final FloatArray actionPositions = new FloatArray(4);
	final Array<PlaybackAction> actions = new Array(4);

	boolean play = true;
	float position;
	float timeScale = 1;

	float procScale = 1;

	public void setPlay (boolean play)
	{
		this.play = play;
	}

	public boolean togglePlay ()
	{
		play = !play;
		return play;
	}

	public boolean isPlaying ()
	{
		return play;
	}

	public void setTimeScale (float timeScale)
	{
		this.timeScale = timeScale;
	}

	public float getTimeScale ()
	{
		return timeScale;
	}

	public void setPosition (float position)
	{
		this.position = position;
		limitPosition();
	}

	public void movePosition (float distance)
	{
		position += distance;
		limitPosition();
	}

	void limitPosition ()
	{
		if (position > 1)
			position = 1;
		else if (position < 0) position = 0;
	}

	public float getPosition ()
	{
		return position;
	}

	/**
	 * Markers are not kept sorted, and one position may hold several actions.
	 */
	public void addAction (float position, PlaybackAction action)
	{
		actionPositions.add(position);
		actions.add(action);
	}

	public boolean hasAction (PlaybackAction action)
	{
		return actions.contains(action, true);
	}

	public void removeAction (PlaybackAction action)
	{
		// An action that is not registered here (never added, or already fired and dropped) is
		// left alone and not freed again.
		int index = actions.indexOf(action, true);
		if (index == -1) return;
		action.free();
		actions.removeIndex(index);
		actionPositions.removeIndex(index);
	}

	public void clearActions ()
	{
		// Drops both lists without freeing the actions, unlike removeAction, clearPosition and
		// clearInterval.
		actions.clear();
		actionPositions.clear();
	}

	/**
	 * Matches by exact float equality, so only the same float value that was added is counted.
	 */
	public int hasActionCountAtPosition (float position)
	{
		int count = 0;
		final FloatArray actionPositions = this.actionPositions;
		final int n = actionPositions.size;
		int i = 0;
		while (i < n)
		{
			if (actionPositions.get(i) == position) count++;
			i++;
		}
		return count;
	}

	public void clearPosition (float position)
	{
		final FloatArray actionPositions = this.actionPositions;
		final Array<PlaybackAction> actions = this.actions;

		int i = 0, n = actionPositions.size;
		while (i < n)
		{
			if (actionPositions.get(i) == position)
			{
				PlaybackAction action = actions.get(i);
				action.free();
				actionPositions.removeIndex(i);
				actions.removeIndex(i);
				i--;
				n--;
			}
			i++;
		}
	}

	/**
	 * Both ends are inclusive; when from is greater than to, nothing matches.
	 */
	public void clearInterval (float from, float to)
	{
		final FloatArray actionPositions = this.actionPositions;
		final Array<PlaybackAction> actions = this.actions;

		int i = 0, n = actionPositions.size;
		while (i < n)
		{
			float element = actionPositions.get(i);
			if (element >= from && element <= to)
			{
				PlaybackAction action = actions.get(i);
				action.free();
				actionPositions.removeIndex(i);
				actions.removeIndex(i);
				i--;
				n--;
			}
			i++;
		}
	}

	public float step (float delta)
	{
		// While paused, the position is unchanged and no actions fire.
		if (!play) return position;

		float lastPosition = position;
		// Example: at 0.4 with timeScale 2 and delta 0.1, the position becomes 0.6, and markers in
		// (0.4, 0.6] fire.
		position += timeScale * delta;
		if (position < 0)
			position = 0;
		else if (position > 1) position = 1;
		float procPosition = position;

		final FloatArray actionPositions = this.actionPositions;
		final Array<PlaybackAction> actions = this.actions;
		int i = 0, n;

		// A negative time scale runs backward, firing markers in [procPosition, lastPosition). For
		// example, going from 0.6 to 0.4 fires a marker at 0.4 but not one at 0.6. A zero scale
		// takes the forward branch with an empty window.
		if (timeScale < 0)
		{
			n = actions.size;
			while (i < n)
			{
				float element = actionPositions.get(i);
				if (element < lastPosition && element >= procPosition)
				{
					PlaybackAction action = actions.get(i);
					// Actions fire in list order, not in position order.
					if (action.perform(this))
					{
						action.free();
						actions.removeIndex(i);
						actionPositions.removeIndex(i);
						i--;
						n--;
					}
				}
				i++;
			}

			// Returns the position computed before firing, even if an action moved the field.
			return procPosition;
		}

		n = actions.size;
		while (i < n)
		{
			float element = actionPositions.get(i);
			// The window is open at the start, so a marker at the step's starting position does
			// not fire again. Moving forward from 0, a marker at exactly 0 never fires.
			if (element > lastPosition && element <= procPosition)
			{
				PlaybackAction action = actions.get(i);
				if (action.perform(this))
				{
					action.free();
					actions.removeIndex(i);
					actionPositions.removeIndex(i);
					i--;
					n--;
				}
			}
			i++;
		}

		return procPosition;

	}

}
