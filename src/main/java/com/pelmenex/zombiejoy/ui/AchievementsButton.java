/*
 * Image button for the "Achievements" region, placed relative to a LeaderboardButton, fading in
 * after a delay, and opening the achievements screen through Global.leaderboard when clicked.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class AchievementsButton extends ScaledImage {
	public AchievementsButton(LeaderboardButton below) {
		super(Global.assets.get("Achievements"));
		// x mirrors the leaderboard button: its left edge sits as far from the left screen edge as
		// that button's right edge sits from the right edge, and it is lowered by 20% of its own
		// height.
		setPosition(Gdx.graphics.getWidth() - below.getRight(), below.getY() - getHeight() * 0.2F);
		addAction(Actions.alpha(0));
		// Alpha is zeroed at once, then the fade starts after 0.5 s and lasts 0.5 s, so the button
		// is fully visible at 1 s.
		addAction(Actions.delay(.5F, Actions.fadeIn(0.5F)));
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Gdx.input.vibrate(15);
				Global.leaderboard.showAchievementsScreen();
			}
		});
	}
}
