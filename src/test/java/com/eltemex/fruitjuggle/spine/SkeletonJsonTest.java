/*
 * Reads a skeleton from JSON with a real atlas under the headless game harness and places it at
 * (400, 240). It then checks the animated world transform of bone 2 and the draw calls the
 * renderer makes in the setup pose.
 */
package com.eltemex.fruitjuggle.spine;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.pelmenex.zombiejoy.GameHarness;

import org.junit.Before;
import org.junit.Test;
import org.mockito.InOrder;

public class SkeletonJsonTest {
	private TextureAtlas atlas;
	private Skeleton skeleton;
	private Animation animation;

	@Before
	public void readSplashSkeleton() {
		new GameHarness();
		atlas = new TextureAtlas("data/Graphics/mdpi/COM/COM.pack");
		SkeletonJson json = new SkeletonJson(atlas);
		json.setScale(1);
		SkeletonData data = json.readSkeletonData(Gdx.files.internal("data/animations/GBM_Gravy.json"));
		animation = data.getAnimations().first();
		skeleton = new Skeleton(data);
		skeleton.setToSetupPose();
		skeleton.setX(400);
		skeleton.setY(240);
	}

	/**
	 * Applies the animation at time with no events, recomputes every world transform and returns
	 * bone 2.
	 */
	private Bone pose(float time, boolean loop) {
		animation.apply(skeleton, 0, time, loop, null);
		skeleton.updateWorldTransform();
		return skeleton.bones.get(2);
	}

	@Test
	public void animationMovesTheBonesAsKeyedThroughTheirParents() {
		assertEquals(2, animation.getDuration(), 0);
		Bone head = pose(0, false);
		assertEquals(400, head.worldX, 1e-3f);
		assertEquals(370, head.worldY, 1e-3f);
		assertEquals(0, head.worldRotation, 1e-3f);

		head = pose(1, false);
		assertEquals(-15, head.worldRotation, 1e-3f);
		assertEquals(1.3f, head.worldScaleX, 1e-5f);
		// The expected head lies 210 units from (400, 160) on a line turned 15 degrees from
		// vertical, so it moves through its parent's world transform.
		assertEquals(400 - 210 * Math.sin(Math.toRadians(15)), head.worldX, 0.05f);
		assertEquals(160 + 210 * Math.cos(Math.toRadians(15)), head.worldY, 0.05f);

		// 0.5 is halfway between keys, giving half of -15; looped 2.5 wraps to 0.5, halfway from 1
		// to 1.3; unlooped 3 is past the last key and holds it.
		assertEquals(-7.5f, pose(0.5f, false).worldRotation, 1e-3f);
		assertEquals(1.15f, pose(2.5f, true).worldScaleX, 1e-5f);
		assertEquals(0, pose(3, false).worldRotation, 1e-3f);
	}

	@Test
	public void rendererDrawsEachSlotInOrderAtItsBone() {
		skeleton.updateWorldTransform();
		SpriteBatch batch = mock(SpriteBatch.class);
		new SkeletonRenderer().draw(batch, skeleton);
		InOrder order = inOrder(batch);
		// Each draw position is the centre minus half the size: 340 + 60 and 160 + 80 put the body
		// at (400, 240), and 350 + 50 and 320 + 50 put the head at (400, 370).
		order.verify(batch).draw(atlas.findRegion("gravy_body"), 340, 160, 60, 80, 120, 160, 1, 1, 0);
		order.verify(batch).draw(atlas.findRegion("gravy_head"), 350, 320, 50, 50, 100, 100, 1, 1, 0);
	}
}
