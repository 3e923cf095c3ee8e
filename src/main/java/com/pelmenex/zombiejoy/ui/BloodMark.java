/*
 * Decorative image that reappears again and again at random spots: invisible, a random wait, a 2 s
 * fade to half alpha, a 2 s fade out, then a new position.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.basic.Random;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class BloodMark extends ScaledImage {
	public BloodMark(TextureRegion region) {
		super(region);
		doAgain();
	}

	/**
	 * Field initializers run before the constructor body, so resetMe already exists when the
	 * constructor calls doAgain(). One Runnable instance serves every cycle.
	 */
	protected Runnable resetMe = new Runnable() {
		@Override
		public void run() {
			doAgain();
		}
	};

	public void doAgain() {
		// Picks a random spot anywhere on screen by its bottom-left corner, so part of the image
		// can hang past the top or right edge.
		setPosition(Random.integer(0, Global.resolution.screenInfo.width), Random.integer(0, Global.resolution.screenInfo.height));
		// The last step calls doAgain() through resetMe, which queues a fresh sequence and keeps
		// the loop going for as long as the actor exists.
		addAction(Actions.sequence(Actions.alpha(0), Actions.delay(Random.floatingPoint(50, 300, 100)), Actions.alpha(0.5f, 2), Actions.alpha(0, 2), Actions.run(resetMe)));
	}
}
