/*
 * Group that adds three BloodDecals at the same point on each appear call. All three share the
 * region and 0.4 alpha, with different offsets and rotations of 60, -60 and -127 degrees.
 */
package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

public class BloodDecals extends Group {

    protected TextureRegion bloodRegion;

    public BloodDecals(TextureRegion bloodRegion) {
        this.bloodRegion = bloodRegion;
    }

    public void appear(float x, float y) {
        this.addActor(new BloodDecal(bloodRegion, x, y, 1.8f, 1.5f, 60, 0.4f));
        this.addActor(new BloodDecal(bloodRegion, x, y, 1.8f, 1.0f, -60, 0.4f));
        this.addActor(new BloodDecal(bloodRegion, x, y, 1.0f, 1.0f, -127, 0.4f));
    }
}
