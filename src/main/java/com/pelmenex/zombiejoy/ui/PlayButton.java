/*
 * "Play" image button that fades in at the middle of the screen and, on touch down, starts the
 * game on the given screen and vibrates.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;
import com.pelmenex.zombiejoy.screens.AbstractGameScreen;

public class PlayButton extends ScaledImage {
	protected AbstractGameScreen gameScreen;

	public PlayButton(final AbstractGameScreen tgameScreen) {
		super(Global.assets.get("Play"));
		gameScreen = tgameScreen;
		// The left edge sits half the button's width right of the screen center. The button is
		// centered vertically.
		setPosition(Global.resolution.screenInfo.width / 2 + getWidth() / 2, Global.resolution.screenInfo.height / 2 - getHeight() / 2);
		addAction(Actions.alpha(0));
		addAction(Actions.delay(.5F, Actions.fadeIn(0.5F)));
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				gameScreen.beginGame();
				Gdx.input.vibrate(15);
				return true;
			}
		});
	}
}
