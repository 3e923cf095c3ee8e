/*
 * Actor that runs a Runnable once after a delay in seconds, through a delay-then-run action
 * sequence; it fires only as its act method is called, as a stage does each frame, until the
 * summed delta reaches the delay.
 */
package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.gdxExt.InvisibleActor;

public abstract class Timeout extends InvisibleActor {

	public Timeout(float time, final Runnable timeoutMethod) {
		this.addAction(Actions.sequence(Actions.delay(time),
				Actions.run(timeoutMethod)));
	}

}
