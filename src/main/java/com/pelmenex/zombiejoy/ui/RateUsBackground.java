/*
 * Slides a tilted image up from below the screen, then rocks it forever, using actions queued in
 * the constructor.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class RateUsBackground extends ScaledImage {

    public RateUsBackground(TextureRegion region) {
        super(region);

        setPosition(0, -getHeight());
        setOrigin(getWidth()/2, getHeight()/2);
        setRotation(-30);

        // Rises by height/1.7 in 0.5 s, so about 59% of the image shows, then sways +5, -10, +5
        // degrees over 8 s, swinging between -25 and -35.
        addAction(
                Actions.sequence(Actions.moveBy(0, getHeight()/1.7f, .5f, Interpolation.exp10),
                        Actions.forever(
                                Actions.sequence(
                                        Actions.rotateBy(5, 2),
                                        Actions.rotateBy(-10, 4),
                                        Actions.rotateBy(5, 2)
                                )
                        )
                )
        );
    }
}
