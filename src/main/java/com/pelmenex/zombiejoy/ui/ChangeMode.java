/*
 * Image button that switches between the regular and zombie themes when the stored "gs" value is
 * high enough. Otherwise it shows an alert.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class ChangeMode extends ScaledImage {
	public ChangeMode(SoundButton below) {
		super(Global.assets.get("ChangeMode"));
		setPosition(Gdx.graphics.getWidth() - below.getRight(), below.getY() - getHeight() * 0.15F);
		addAction(Actions.alpha(0));
		addAction(Actions.delay(.5F, Actions.fadeIn(0.5F)));
		addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Gdx.input.vibrate(15);
				// Logs the cost of the next theme and the stored "gs" value, which defaults to 0.
				Gdx.app.log("change mode","Gs"+Global.themeManager.getNextTheme().hitCost+" "+Global.gameInfo.getInteger("gs",0));
				// Blocked only when the cost is greater than "gs". Switching to zombie (cost 100)
				// works at gs 100 but not at 99. Switching back to regular (cost 0) works for any
				// non-negative gs.
				if(Global.themeManager.getNextTheme().hitCost>Global.gameInfo.getInteger("gs", 0))
				Global.leaderboard.alert("Zombie Mode", "You need a high score of 100 or more to unlock Zombie Mode.");
				else
					Global.themeManager.change();
					
			}
		});
	}
}
