/*
 * Faded, rotated copy of the blood region placed near a point. moveX and moveY divide width and
 * height to get the offset: 1.0 shifts by a full width, 1.8 by about 0.56 of it.
 */
package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class BloodDecal extends ScaledImage {

    public BloodDecal(TextureRegion bloodRegion, float x, float y, float moveX, float moveY, float rotate, float alpha) {
        super(bloodRegion);
        this.addAction(Actions.alpha(alpha));
        setOrigin(getWidth() / 2.0f, getHeight() / 2.0f);
        setPosition(x - getWidth() / moveX, y - getHeight() / moveY);
        setRotation(rotate);
    }
}
