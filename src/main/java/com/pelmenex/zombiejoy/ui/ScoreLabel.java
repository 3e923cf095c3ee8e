/*
 * Score readout that flashes the current game score, or a red Miss, then fades away; each call
 * restarts its fade and plays a short bounce, and higher scores earn more exclamation marks.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;

public class ScoreLabel extends Label
{
	protected String exclamations;
	protected int lastValue = 0;

	public ScoreLabel()
	{
		super(
			"0",
			new LabelStyle(
				GeneralSetup.font,
				Global.themeManager.getTheme().textColor
			)
		);

		// Anchored with its lower-left corner at the top-right corner of the screen.
		setPosition(Global.resolution.screenInfo.width, Global.resolution.screenInfo.height);
	}

	public void showMiss()
	{
		// Cancels any fade or bounce still running, so the new one starts from full opacity.
		clearActions();
		addAction(
			Actions.sequence(
				Actions.alpha(1f),
				Actions.fadeOut(6f)
			)
		);

		this.setExclamations();

		this.setText("Miss");
		this.setColor(Color.RED);
		addAction(
			Actions.sequence(
				Actions.moveBy(0, -20f * Global.resolution.numberScaler, .1f),
				Actions.moveBy(0, 20f * Global.resolution.numberScaler, .1f)
			)
		);
	}

	/**
	 * Thresholds run 35, 50, 85, 120, 200; e.g. a score of 60 yields "!!", and anything below 35
	 * yields none.
	 */
	protected void setExclamations()
	{
		if (GeneralSetup.gameScore >= 35 && GeneralSetup.gameScore < 50)
		{
			this.exclamations = "!";
		}
		else if (GeneralSetup.gameScore >= 50 && GeneralSetup.gameScore < 85)
		{
			this.exclamations = "!!";
		}
		else if (GeneralSetup.gameScore >= 85 && GeneralSetup.gameScore < 120)
		{
			this.exclamations = "!!!";
		}
		else if (GeneralSetup.gameScore >= 120 && GeneralSetup.gameScore < 200)
		{
			this.exclamations = "!!!!";
		}
		else if (GeneralSetup.gameScore >= 200)
		{
			this.exclamations = "!!!!! OMG!";
		}
		else
		{
			this.exclamations = "";
		}
	}

	public void update()
	{
		clearActions();
		addAction(
			Actions.sequence(
				Actions.alpha(1f),
				Actions.fadeOut(3f)
			)
		);

		this.setExclamations();

		// A score of 130 shows as "130!!!!".
		this.setText(GeneralSetup.gameScore + this.exclamations);
		this.setColor(Color.WHITE);
		// Bounces up, then back down, opposite to the miss bounce; each leg takes 0.1 s and is
		// scaled by numberScaler.
		addAction(
			Actions.sequence(
				Actions.moveBy(0, 20f * Global.resolution.numberScaler, .1f),
				Actions.moveBy(0, -20f * Global.resolution.numberScaler, .1f)
			)
		);

		lastValue = GeneralSetup.gameScore;
	}


}
