/*
 * Spot the player must stab within bounds. reset grows it from zero scale to 1.2, settles it at
 * 1.0 and fades it out, with each step shortened by GeneralSetup.difficulty. If the fade ends,
 * spotEnd removes it, calls creator.carryon and plays a sound. check tests a stab point against
 * minX, maxX and maxY.
 */
package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class Spot extends ScaledImage {

	protected SpotCreator creator;

	protected float maxY;

	protected float minX;

	protected float maxX;

	public Spot(TextureRegion spotRegion, float x, float y, float maxY,
			float minX, float maxX, SpotCreator creator) {
		super(spotRegion);

		this.creator = creator;

		this.maxY = maxY;
		this.minX = minX;
		this.maxX = maxX;

		setOrigin(getWidth() / 2, getHeight() / 2);

		// x is centred, but y is raised by half the height and not lowered.
		setPosition(x - getWidth() / 2, getHeight() / 2 + y);
	}

	public void spotEnd() {
		remove();
		creator.carryon();
		Global.audioPlayer.playSound("data/Audio/Spot.mp3");
	}

	public void reset() {
		clearActions();
		setScale(0.0f, 0.0f);
		// Example: with difficulty 0.1 the steps take 0.3s, 0.1s and a 1.8s fade; with 0.2 they
		// take 0.2s, 0s and 1.6s.
		addAction(Actions.sequence(Actions.alpha(1), Actions.scaleTo(1.2f,
				1.2f, 0.4f - GeneralSetup.difficulty), Actions.scaleTo(1.0f,
				1.0f, 0.2f - GeneralSetup.difficulty), Actions.fadeOut(2.0f
				- GeneralSetup.difficulty * 2), Actions.run(new Runnable() {
			@Override
			public void run() {
				spotEnd();
			}
		})));
	}

	/**
	 * Only x within [minX, maxX] and y at most maxY count as a hit; there is no lower y bound. A
	 * hit removes the spot but does not run spotEnd, so creator.carryon is not called from here.
	 */
	public boolean check(float x, float y) {
		boolean hit = false;
		if (x < minX) {
			Global.audioPlayer.playSound("data/Audio/Stab2.mp3");
		} else if (x > maxX) {
			Global.audioPlayer.playSound("data/Audio/Stab2.mp3");
		} else if (y > maxY) {
			Global.audioPlayer.playSound("data/Audio/Stab2.mp3");
		} else {
			Global.audioPlayer.playSound("data/Audio/Stab1.mp3");
			remove();
			hit = true;
		}
		return hit;
	}
}
