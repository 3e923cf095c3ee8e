/*
 * Pale-yellow small-font label reading "Previous: " plus the stored high score. It slides in from
 * the right edge and is centered vertically.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.SizedLabel;

public class LastScore extends SizedLabel {
	public LastScore() {
		super("Previous: " + GeneralSetup.highscore, new Label.LabelStyle(GeneralSetup.smallFont, new Color(1, 1, 0.66F, 1)));
		setPosition(Global.resolution.screenInfo.width, Global.resolution.screenInfo.height/2 - getHeight() / 2);
		// Starts just past the right edge and moves left 1.3 widths, so it ends with a 0.3-width
		// margin on the right.
		addAction(Actions.moveBy(-getWidth() * 1.3F, 0, 0.3F, Interpolation.exp10));
	}
}
