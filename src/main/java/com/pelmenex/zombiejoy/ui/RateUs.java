/*
 * Black small-font "High Five!" label near the bottom-left corner. It fades in after a delay and
 * keeps a reference to the given GameScreen.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.gdxExt.SizedLabel;
import com.pelmenex.zombiejoy.screens.GameScreen;

public class RateUs extends SizedLabel {
	protected GameScreen gameScreen;

	public RateUs(final GameScreen tgameScreen) {
		super("High Five!", new Label.LabelStyle(GeneralSetup.smallFont, Color.BLACK));
		gameScreen = tgameScreen;
		// The offset from the corner is measured in the label's own size: 1/2.5 of its width
		// across and a third of its height up.
		setPosition(getWidth() / 2.5F, getHeight() / 3F);
		addAction(Actions.alpha(0));
		addAction(Actions.delay(.5F, Actions.fadeIn(0.5F)));
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Swallows the touch without any further action.
				return true;
			}
		});
	}
}
