/*
 * Exercises a Playback timeline whose actions sit at positions: which actions a forward or
 * backward step fires, pausing, time scale and turning, the repeat, forever and parallel
 * composites, pooled jump actions and the skeleton actor hooks. A Count action records how often
 * each action is performed and when it reports itself finished.
 */
package com.eltemex.fruitjuggle.utils.playback;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pools;
import com.eltemex.fruitjuggle.spine.Animation;
import com.eltemex.fruitjuggle.spine.Event;
import com.eltemex.fruitjuggle.spine.Skeleton;
import com.pelmenex.zombiejoy.ui.SkeletonActor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PlaybackTest {

	/** Counts its performs; finishes on the given one. */
	static class Count extends PlaybackAction {
		int performed;
		final int finishOn;

		Count(int finishOn) {
			this.finishOn = finishOn;
		}

		@Override
		public boolean perform(Playback playback) {
			// Returning true marks the action finished; Count(2) finishes on its second perform.
			return ++performed >= finishOn;
		}

		@Override
		public void restart() {
			// Zeroes the count so a restarted Count runs again.
			performed = 0;
		}
	}

	/** Steps a playback whose position jumps back from 0.6 to 0.4 forever. */
	private static Playback looping(float delta, int steps, PlaybackAction at05) {
		// With steps of 0.15 the position passes 0.5 on its way to 0.6, where the forever jump
		// sends it back to 0.4, so each round crosses 0.5 again.
		Playback playback = new Playback();
		playback.addAction(0.6f, new ForeverAction(new JumpAction(0.4f)));
		playback.addAction(0.5f, at05);
		for (int i = 0; i < steps; i++)
			playback.step(delta);
		return playback;
	}

	@Test
	public void steppingForwardAndBackFiresEachCrossedActionOnce() {
		Playback playback = new Playback();
		Count start = new Count(1), middle = new Count(1), late = new Count(1);
		playback.addAction(0, start);
		playback.addAction(0.5f, middle);
		playback.addAction(0.9f, late);
		// The step from 0 to 0.6 fires the action at 0.5 but, as asserted, not the one at 0 it
		// started on.
		assertEquals(0.6f, playback.step(0.6f), 1e-6f);
		assertEquals(0, start.performed);
		assertEquals(1, middle.performed);
		// Position 0.8 stops short of the action at 0.9.
		playback.step(0.2f);
		assertEquals(0, late.performed);
		// middle is added back before the backward steps; start, once fired, is no longer held, as
		// the last assert shows.
		playback.addAction(0.5f, middle);
		playback.setTimeScale(-1);
		// At time scale -1 the two steps go from 0.8 to 0.5 and then to 0, passing middle and
		// reaching start.
		playback.step(0.3f);
		playback.step(0.5f);
		assertEquals(2, middle.performed);
		assertEquals(1, start.performed);
		assertEquals(0, playback.getPosition(), 0);
		assertFalse(playback.hasAction(start));
	}

	@Test
	public void pausedPlaybackDoesNotMoveAndAPlayActionPausesIt() {
		Playback playback = new Playback();
		Count later = new Count(1);
		playback.addAction(0.3f, new PlayAction(false));
		playback.addAction(0.6f, later);
		// Reaching 0.4 crosses the PlayAction at 0.3, which pauses; the next step returns the
		// unchanged 0.4, so 0.6 is not reached.
		playback.step(0.4f);
		assertFalse(playback.isPlaying());
		assertEquals(0.4f, playback.step(0.5f), 1e-6f);
		assertEquals(0, later.performed);
		playback.togglePlay();
		// After togglePlay, 0.5 more takes the position to 0.9, past later at 0.6.
		playback.step(0.5f);
		assertEquals(1, later.performed);
	}

	@Test
	public void repeatFinishesAfterItsCountWhileForeverKeepsJumping() {
		Count child = new Count(1);
		RepeatAction repeat = new RepeatAction(child, 3);
		// 40 steps of 0.15 give many rounds past 0.5, yet the repeat stops at three and is
		// removed, while the forever jump keeps the position under 0.61.
		Playback playback = looping(0.15f, 40, repeat);
		assertEquals(3, repeat.getTimesRepeated());
		assertFalse(playback.hasAction(repeat));
		assertTrue(playback.getPosition() < 0.61f);
	}

	@Test
	public void parallelPerformsOnlyPendingChildrenUntilAllFinish() {
		Count once = new Count(1), twice = new Count(2);
		ParallelAction parallel = new ParallelAction();
		parallel.addAction(once);
		parallel.addAction(twice);
		// Four steps reach the first crossing of 0.5: both children run once, once finishes and
		// twice does not, so the parallel stays.
		Playback playback = looping(0.15f, 4, parallel);
		assertEquals(1, once.performed);
		assertEquals(1, twice.performed);
		assertTrue(playback.hasAction(parallel));
		// After the jump back this step crosses 0.5 again and performs only twice, which finishes
		// it and with it the parallel.
		playback.step(0.15f);
		assertEquals(1, once.performed);
		assertEquals(2, twice.performed);
		assertFalse(playback.hasAction(parallel));
	}

	@Test
	public void timeScaleSpeedsUpAndTurnRunsBackwards() {
		Playback playback = new Playback();
		Count behind = new Count(1);
		playback.addAction(0.1f, new TimeScaleAction(2));
		playback.addAction(0.2f, behind);
		playback.addAction(0.5f, new TurnAction());
		// Reaching 0.1 sets the scale to 2, so a step of 0.2 moves 0.4, from 0.1 to 0.5, past
		// behind at 0.2, and the turn there makes the scale -2.
		playback.step(0.1f);
		assertEquals(0.5f, playback.step(0.2f), 1e-6f);
		assertEquals(-2, playback.getTimeScale(), 0);
		// 0.1 at scale -2 moves back 0.2 to 0.3, not back over 0.2, so behind fires once.
		playback.step(0.1f);
		assertEquals(0.3f, playback.getPosition(), 1e-6f);
		assertEquals(1, behind.performed);
	}

	@Test
	public void pooledActionsGoBackToTheirPoolOnceWhenDoneOrCleared() {
		Playback playback = new Playback();
		// Counts are compared with the pool's free count taken now rather than an absolute number.
		int free = Pools.get(JumpAction.class).getFree();
		JumpAction fired = JumpAction.obtain(0.9f);
		playback.addAction(0.2f, fired);
		playback.addAction(0.95f, JumpAction.obtain(0.1f));
		// 0.3 passes the jump at 0.2, which moves the position to 0.9, short of the jump at 0.95.
		playback.step(0.3f);
		assertEquals(0.9f, playback.getPosition(), 1e-6f);
		playback.removeAction(fired);
		// The fired jump counts once among the free objects, even with removeAction also called on
		// it.
		assertEquals(free + 1, Pools.get(JumpAction.class).getFree());
		// Clearing from 0.9 to 1 removes the unfired jump at 0.95 and returns it to the pool too.
		playback.clearInterval(0.9f, 1);
		assertEquals(free + 2, Pools.get(JumpAction.class).getFree());
		// An object from the pool comes back with its position reset to 0.
		assertEquals(0, Pools.get(JumpAction.class).obtain().getPosition(), 0);
	}

	@Test
	public void animationChangeIsPostedAndAppliedAfterPerform() {
		List<Runnable> posted = new ArrayList<Runnable>();
		Gdx.app = mock(Application.class);
		// Posted runnables are kept instead of run, so the test decides when they happen.
		doAnswer(invocation -> posted.add(invocation.getArgument(0))).when(Gdx.app).postRunnable(any());
		SkeletonActor actor = new SkeletonActor();
		Animation animation = new Animation("turn");
		Playback playback = new Playback();
		playback.addAction(0.5f, AnimationChangeAction.obtain(actor, animation));
		playback.step(1);
		// Crossing 0.5 only posts the change; the actor has no animation until the posted runnable
		// runs.
		assertNull(actor.getAnimation());
		posted.get(0).run();
		assertSame(animation, actor.getAnimation());
	}

	@Test
	public void skeletonActorHandsItsEventReceiverToTheAnimation() {
		Animation animation = mock(Animation.class);
		when(animation.getDuration()).thenReturn(2f);
		Skeleton skeleton = mock(Skeleton.class);
		SkeletonActor actor = new SkeletonActor(null, skeleton, animation);
		Array<Event> events = new Array<Event>();
		actor.setAnimationEventReceiver(events);
		actor.setPlayback(new Playback());
		// Acting 1 second plays the animation from 0 to 1, unlooped, with the receiver array
		// passed as its events.
		actor.act(1);
		verify(animation).apply(skeleton, 0, 1, false, events);
	}
}
