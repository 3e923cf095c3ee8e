/*
 * Green small-font label reading "Best: " plus the stored high score, pinned near the top-right
 * corner and sliding down into view.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.SizedLabel;

public class BestScore extends SizedLabel {
	public BestScore() {
		super("Best: " + GeneralSetup.highscore, new Label.LabelStyle(GeneralSetup.smallFont, Color.GREEN));
		// The label starts at the top edge with a right margin of 0.3 widths, then drops 1.5
		// heights in 0.5 s. Its bottom ends 2.5 heights below the screen top.
		setPosition(Global.resolution.screenInfo.width - getWidth() * 1.3F, Global.resolution.screenInfo.height - getHeight());
		addAction(Actions.moveBy(0, -getHeight() * 1.5F, 0.5F, Interpolation.exp10));
	}
}
