/*
 * Invisible actor covering the whole screen, so a touch anywhere that reaches it starts the game
 * on the given screen and gives a 15 ms vibration.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.InvisibleActor;
import com.pelmenex.zombiejoy.screens.AbstractGameScreen;

public class FullScreenActor extends InvisibleActor {
	protected AbstractGameScreen gameScreen;

	public FullScreenActor(final AbstractGameScreen tgameScreen) {
		gameScreen = tgameScreen;
		setBounds(0, 0, Global.resolution.screenInfo.width, Global.resolution.screenInfo.height);
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				gameScreen.beginGame();
				Gdx.input.vibrate(15);
				// Returning true marks the touch as handled, so scene2d also sends the later drag
				// and touch-up events of that pointer to this listener.
				return true;
			}
		});
	}
}
