/*
 * "Play Again" label in the theme's text color that slides in from the right after a short delay
 * and starts the game on the given screen when touched.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.SizedLabel;
import com.pelmenex.zombiejoy.screens.AbstractGameScreen;

public class PlayAgainButton extends SizedLabel {
	protected AbstractGameScreen gameScreen;
	/**
	 * Holds a full-screen touch actor tied to the same screen. This class only creates and stores
	 * it.
	 */
	protected FullScreenActor invisible;

	public PlayAgainButton(final AbstractGameScreen tgameScreen) {
		super("Play Again", new Label.LabelStyle(GeneralSetup.font, Global.themeManager.getTheme().textColor));
		invisible = new FullScreenActor(tgameScreen);
		gameScreen = tgameScreen;
		setPosition(Global.resolution.screenInfo.width, getHeight() / 2.5F);
		// Waits 0.2 s, then moves left 1.1 widths in 0.3 s, leaving a 0.1-width margin at the
		// right edge.
		addAction(Actions.delay(0.2F, Actions.moveBy(-getWidth() * 1.1F, 0, 0.3F, Interpolation.exp10)));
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
