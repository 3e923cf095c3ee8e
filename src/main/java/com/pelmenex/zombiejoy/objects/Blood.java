/*
 * Blood image centred on its origin and hidden until appear, which first spawns blood decals at
 * the point and then shows itself there, shifted left by width/2.8 and down by half its height.
 */
package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class Blood extends ScaledImage {
    protected BloodDecals bloodDecals;

    public Blood(TextureRegion bloodRegion, BloodDecals bloodDecals) {
        super(bloodRegion);
        this.bloodDecals = bloodDecals;
        setOrigin(getWidth() / 2.0f, getHeight() / 2.0f);
        setVisible(false);
    }

    public void appear(float x, float y) {
        bloodDecals.appear(x, y);
        setPosition(x - getWidth() / 2.8f, y - getHeight() / 2.0f);
        setVisible(true);
    }
}
