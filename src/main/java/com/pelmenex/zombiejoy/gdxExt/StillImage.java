/*
 * ScaledImage that keeps a fixed screen position while the stage root scrolls. Before each draw it
 * moves itself by the opposite of the root's movement since the last draw, then draws its region
 * with its own transform, tint and the parent alpha.
 */
package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class StillImage extends ScaledImage {
	protected Group root;

	@Override
	protected void setStage(Stage stage) {
		super.setStage(stage);
		// Records the root offset when added, so the first draw moves nothing. Removal passes null.
		if (stage == null) return;
		root = stage.getRoot();
		lastX = root.getX();
		lastY = root.getY();
	}

	public StillImage(TextureRegion region) {
		super(region);
		lastY = 0.0f;
		lastX = 0.0f;
	}

	public StillImage(Texture region) {
		super(region);
	}

	protected float lastY;

	protected float lastX;

	protected void updatePosition() {
		// Example: if the root moved from x 0 to x -50, the image's x rises by 50, so its screen
		// position stays the same; then the new root offset is stored.
		setPosition(getX() + lastX - root.getX(), getY() + lastY - root.getY());
		lastX = root.getX();
		lastY = root.getY();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();

		updatePosition();

		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

		batch.draw(region, getX(), getY(), getOriginX(), getOriginY(),
				getWidth(), getHeight(), getScaleX(), getScaleY(),
				getRotation());
	}
}
