/*
 * Game-over label in the theme's text color. Its text is replaced with a verdict based on the
 * final score, a good or bad sound plays, and the label slides down from the top.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.SizedLabel;

public class GameOverTitle extends SizedLabel {
	public GameOverTitle() {
		super("Game Over", new Label.LabelStyle(GeneralSetup.smallFont, Global.themeManager.getTheme().textColor));
String txt="";
// A high score of 0 skips this branch, so a first recorded game never gets the best-score text.
// Example: score 150 with high score 200 skips down to "Great show!".
if (GeneralSetup.gameScore > GeneralSetup.highscore && GeneralSetup.highscore !=0) {
			txt = "You've done it! Best score!!1";
		} else if (GeneralSetup.gameScore > 300) {
			txt = "You are a pro at this!";
		} else if (GeneralSetup.gameScore > 200) {
			txt = "Impressive!";
		} else if (GeneralSetup.gameScore >= 125) {
			txt = "Great show!";
		} else if (GeneralSetup.gameScore <= 20) {
			txt = "Really?...";
		} else if (GeneralSetup.gameScore < 125) {
			txt = "Good enough";
		}
// The sound threshold matches the "Really?..." cutoff: 20 or less plays the bad sound.
if (GeneralSetup.gameScore>20)
		Global.audioPlayer.playSound("data/Audio/Good.mp3");
else
	Global.audioPlayer.playSound("data/Audio/Bad.mp3");

setText(txt);
// Starts at the top edge, indented by half its width, then drops four of its heights in 0.3 s.
setPosition(getWidth()/2, Global.resolution.screenInfo.height);
addAction(Actions.moveBy(0, -getHeight()*4, 0.3F, Interpolation.exp10));
	}
}
