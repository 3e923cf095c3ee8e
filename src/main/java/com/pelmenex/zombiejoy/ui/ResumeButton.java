/*
 * Text label that resumes the given game screen as soon as it is touched, with a short vibration.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.SizedLabel;
import com.pelmenex.zombiejoy.screens.GameScreen;

public class ResumeButton extends SizedLabel {
	protected GameScreen screen;

	public ResumeButton(GameScreen screen) {
		super(
			"Resume",
			new Label.LabelStyle(
				GeneralSetup.font,
				new Color(1.0f, 1.0f, 0.66f, 1.0f)
			)
		);

		this.screen = screen;

		// Top-left placement: 0.3 widths in from the left edge, with 0.2 heights of margin above.
		this.setPosition(getWidth() * 0.3f, Global.resolution.screenInfo.height - getHeight() * 1.2f);

		this.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				ResumeButton.this.screen.screenResume();
				Gdx.input.vibrate(15);
				// Returning true marks the event handled and keeps the pointer's later touch
				// events on this listener.
				return true;
			}
		});
	}
}
