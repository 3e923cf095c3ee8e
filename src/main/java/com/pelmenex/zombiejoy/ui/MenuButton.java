/*
 * Image button near the bottom-left corner that replaces the current screen with a new GameScreen
 * on touch down, then vibrates.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;
import com.pelmenex.zombiejoy.screens.GameScreen;

public class MenuButton extends ScaledImage {
	public MenuButton() {
		super(Global.assets.get("Menu"));
		// The offset from the corner is 30% of the button's own width and height.
		setPosition(getWidth() * 0.3F, getHeight() * 0.3F);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Global.game.changeScreen(new GameScreen());
				Gdx.input.vibrate(15);
				return true;
			}
		});
	}
}
