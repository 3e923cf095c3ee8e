package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.SizedLabel;

public class FinalScore extends SizedLabel {
	public FinalScore() {
		super("Stabs: " + GeneralSetup.gameScore, new Label.LabelStyle(GeneralSetup.font, Global.themeManager.getTheme().textColor));
		// Starts fully off the left edge, vertically centred. It slides right 1.3 widths, ending
		// 0.3 widths inside the screen.
		setPosition(-getWidth(), Global.resolution.screenInfo.height / 2 - getHeight() / 2);
		addAction(Actions.moveBy(getWidth() * 1.3F, 0, 0.3F, Interpolation.exp10));
	}
}
