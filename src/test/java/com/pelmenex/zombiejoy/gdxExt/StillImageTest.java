/*
 * Checks that a still image on a stage cancels out scrolling of the stage root when drawn, so it
 * keeps its place on screen, and that removing it detaches it from the stage.
 */
package com.pelmenex.zombiejoy.gdxExt;

import static org.junit.Assert.*;
import static org.mockito.Mockito.mock;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.basic.TargetResolution;

import org.junit.Assume;
import org.junit.Test;

public class StillImageTest {

	@Test
	public void keepsItsScreenPlaceWhileTheRootScrollsAndCanBeRemoved() {
		try {
			GdxNativesLoader.load();
		} catch (Throwable nativesMissing) {
			// Without the desktop natives, the failed assumption marks the test as skipped rather
			// than failed.
			Assume.assumeNoException("libGDX desktop natives do not load here", nativesMissing);
		}
		Gdx.graphics = mock(Graphics.class);
		Gdx.gl = mock(GL20.class);
		Global.resolution = new TargetResolution(800, 480, 40, 70, "mdpi");
		Stage stage = new Stage(new ScreenViewport(), mock(Batch.class));
		StillImage image = new StillImage(new TextureRegion());
		stage.addActor(image);
		assertSame(stage, image.getStage());
		// With the root moved to -50, one draw should set the image to x=50, so root plus image
		// stays at 0.
		stage.getRoot().setX(-50);
		image.draw(mock(Batch.class), 1);
		assertEquals(50, image.getX(), 0);
		image.remove();
		assertNull(image.getStage());
	}
}
