/*
 * Image button in the bottom-right corner that fades in and, on touch down, vibrates, calls
 * Login() on the leaderboard, then asks the game to show the leaderboard. AchievementsButton
 * places itself from this button's position.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class LeaderboardButton extends ScaledImage {
	public LeaderboardButton() {
		super(Global.assets.get("Leaderboard"));
		// The gap to the right and bottom edges is half the button's height in both directions.
		setPosition(Global.resolution.screenInfo.width - getWidth() - getHeight() / 2, getHeight() / 2);
		addAction(Actions.alpha(0));
		addAction(Actions.delay(.5F, Actions.fadeIn(0.5F)));
		addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				Gdx.input.vibrate(15);
				Global.leaderboard.Login();
				Global.game.showLeaderboard();
				return true;
			}
		});
	}
}
