/*
 * Label whose width and height are set from its text bounds times the font scale whenever the text
 * changes through updateText.
 */
package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class SizedLabel extends Label {

	public SizedLabel(String text, LabelStyle labelStyle) {
		// Starts empty and goes through updateText, so the first text is sized too.
		super("", labelStyle);
		updateText(text);
	}

	public void updateMetrics() {
		BitmapFont.TextBounds metrics = getTextBounds();
		setWidth(metrics.width * getFontScaleX());
		setHeight(metrics.height * getFontScaleY());
	}

	public void updateText(String text) {
		setText(text);
		updateMetrics();
	}

}
