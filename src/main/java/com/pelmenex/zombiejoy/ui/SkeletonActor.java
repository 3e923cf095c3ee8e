/*
 * Hosts a skeleton, renderer, animation and playback controller as a scene2d actor, so the stage's
 * act and draw calls advance and paint it. act scales the playback position by the animation
 * length to get seconds and applies the span since the last frame; draw centres the skeleton on
 * the actor's bounds.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.eltemex.fruitjuggle.spine.Animation;
import com.eltemex.fruitjuggle.spine.Event;
import com.eltemex.fruitjuggle.spine.Skeleton;
import com.eltemex.fruitjuggle.spine.SkeletonRenderer;
import com.eltemex.fruitjuggle.utils.playback.Playback;

public class SkeletonActor extends Actor
{
	Skeleton skeleton; // the skeleton to draw
	SkeletonRenderer renderer; // the renderer
	Animation animation; // The animation to show
	Playback playback; // Used to play the animation
	/**
	 * Collects events fired by the animation during act; stays null until set.
	 */
	Array<Event> animationEventReceiver;

	public SkeletonActor()
	{
		// Resolves through the two-argument constructor, leaving every field null.
		this(null, null);
	}

	public SkeletonActor(SkeletonRenderer renderer)
	{
		this(renderer, null, null);
	}

	public SkeletonActor(SkeletonRenderer renderer, Skeleton skeleton)
	{
		this(renderer, skeleton, null);
	}

	public SkeletonActor(SkeletonRenderer renderer, Skeleton skeleton, Animation animation)
	{
		this.renderer = renderer;
		this.skeleton = skeleton;
		this.animation = animation;
	}

	public void setPlayback(Playback _playback)
	{
		playback = _playback;
	}

	public Playback getPlayback() { return playback; }

	public void setSkeleton(Skeleton _skeleton)
	{
		skeleton = _skeleton;
	}

	public Skeleton getSkeleton()
	{
		return skeleton;
	}

	public void setRenderer(SkeletonRenderer _renderer)
	{
		renderer = _renderer;
	}

	public SkeletonRenderer getRenderer()
	{
		return renderer;
	}

	public void setAnimation(Animation _animation) { animation = _animation; }

	public Animation getAnimation() { return animation; }

	public void setAnimationEventReceiver(Array<Event> _animationEventReceiver)
	{
		animationEventReceiver = _animationEventReceiver;
	}

	public Array<Event> getAnimationEventReceiver()
	{
		return animationEventReceiver;
	}

	@Override
	public void act(float delta) {
		super.act(delta);

		if (skeleton == null || animation == null || playback == null) return;

		float duration = animation.getDuration();

		float previous = duration * playback.getPosition();
		// step takes the delta as a fraction of the duration, e.g. a duration of 2 s and a delta
		// of 0.1 s pass 0.05; both positions are scaled back to seconds.
		float time = duration * playback.step(delta / duration);

		animation.apply(skeleton, previous, time, false, animationEventReceiver);

	}

	/**
	 * frame is a fraction of the duration, e.g. 0.5 on a 2 s animation poses the skeleton at 1 s;
	 * animation and skeleton must already be set.
	 */
	public void applyAnimationFrame(float frame)
	{
		animation.apply(skeleton, 0f, animation.getDuration() * frame, false, null);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		if(renderer == null || skeleton == null) return;
		skeleton.setX(getX() + getWidth() / 2);
		skeleton.setY(getY() + getHeight() / 2);

		// World transforms are recomputed after moving the root and before rendering; the batch
		// must be a SpriteBatch or the cast throws.
		skeleton.updateWorldTransform();
		skeleton.getColor().a = getColor().a * parentAlpha;
		renderer.draw((SpriteBatch)batch, skeleton);
	}
}
