/*
 * Countdown label that shows the remaining seconds of a 31-second round, runs the expiry callback
 * when time is up and removes itself; attaching it to a parent restarts the count.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.SizedLabel;

public class TimerLabel extends SizedLabel {
	private float stateTime = 0;
	private int time = 31;

	private Runnable onExpire;

	public TimerLabel() {
		super(
			"Time: 31",
			new Label.LabelStyle(
				GeneralSetup.smallFont,
				Global.themeManager.getTheme().textColor
			)
		);

		setPosition(0, Global.resolution.screenInfo.height - getHeight());
	}

	public void onExpire(Runnable runnable) {
		onExpire = runnable;
	}

	@Override
	public void act(float delta) {
		stateTime += delta;
		// onExpire must be set before 31 s pass, since it is run without a check.
		if (stateTime >= 31) {
			onExpire.run();
			setTime(0);
			this.remove();
		}

		if ((int) (30 - stateTime) != time) {
			// e.g. stateTime 1.5 gives 31 - 1.5 = 29.5, shown as 29; the value is clamped at 0.
			time = (int) (31 - stateTime);
			if (time < 0) {
				time = 0;
			}
			setTime(time);
		}
	}

	@Override
	public void setParent(Group parent) {
		super.setParent(parent);

		if (parent != null) {
			time = 30;
			stateTime = 0;
		}
	}

	private void setTime(int time) {
		this.setText("Time: " + time);
	}
}
