package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor that draws nothing; it only acts and takes input.
 */
public class InvisibleActor extends Actor {
}
