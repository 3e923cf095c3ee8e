/*
 * "Rate" image button in the top-right corner that fades in and, when clicked, vibrates and opens
 * a store page URI chosen by the application type.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class RateButton extends ScaledImage {
	public RateButton() {
		super(Global.assets.get("Rate"));
		// Placed from Gdx.graphics dimensions rather than Global.resolution.screenInfo, flush
		// against the top and right edges.
		setPosition(Gdx.graphics.getWidth() - getWidth(), Gdx.graphics.getHeight() - getHeight());
		addAction(Actions.alpha(0));
		addAction(Actions.delay(.5F, Actions.fadeIn(0.5F)));
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Gdx.input.vibrate(15);
				// Only Android gets the market-scheme URI. Every other application type gets the
				// itms-scheme URI.
				if (Gdx.app.getType() == Application.ApplicationType.Android) {
					Gdx.net.openURI("market://details?id=com.example.samplegame");
				} else {
					Gdx.net.openURI("itms://itunes.com/app/examplestudio/samplegame");
				}
			}
		});
	}
}
