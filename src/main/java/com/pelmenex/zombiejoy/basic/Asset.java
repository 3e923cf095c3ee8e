/*
 * Builds at runtime a single texture holding a 3x3 grid of 16-pixel solid colour squares, and
 * exposes each square as a static TextureRegion, with LIST holding all nine in grid order. The
 * first create call makes the regions; later calls, such as the one from ZombieKnife.resume, make
 * a new texture and point the existing regions at it, so code holding these references keeps
 * working. dispose frees the texture through RED, which shares it with every other region.
 */
package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class Asset {
	public static TextureRegion RED;
	public static TextureRegion BLUE;
	public static TextureRegion WHITE;
	public static TextureRegion CYAN;
	public static TextureRegion BLACK;
	public static TextureRegion GREEN;
	public static TextureRegion YELLOW;
	public static TextureRegion ORANGE;
	public static TextureRegion GRAY;
	public static TextureRegion[] LIST;

	private static boolean created = false;

	public static void create() {
		int textureRegionSize = 16;

		// 3 * 16 = 48 is rounded up to the next power of two, 64, so the pixmap is 64x64 and the
		// last 16 pixels of each row and column are not covered by any region.
		Pixmap map = new Pixmap(MathUtils.nextPowerOfTwo(3 * textureRegionSize),
				MathUtils.nextPowerOfTwo(3 * textureRegionSize),
				Pixmap.Format.RGBA8888);
		// Row 0 holds red, blue and white; row 1 black, green and yellow; row 2 orange, cyan and
		// gray. The region coordinates below must match this layout.
		map.setColor(Color.RED);
		map.fillRectangle(0, 0, textureRegionSize, textureRegionSize);
		map.setColor(Color.BLUE);
		map.fillRectangle(textureRegionSize, 0, textureRegionSize,
				textureRegionSize);
		map.setColor(Color.WHITE);
		map.fillRectangle(2 * textureRegionSize, 0, textureRegionSize,
				textureRegionSize);

		map.setColor(Color.BLACK);
		map.fillRectangle(0, textureRegionSize, textureRegionSize,
				textureRegionSize);
		map.setColor(Color.GREEN);
		map.fillRectangle(textureRegionSize, textureRegionSize,
				textureRegionSize, textureRegionSize);
		map.setColor(Color.YELLOW);
		map.fillRectangle(2 * textureRegionSize, textureRegionSize,
				textureRegionSize, textureRegionSize);

		map.setColor(Color.ORANGE);
		map.fillRectangle(0, 2 * textureRegionSize, textureRegionSize,
				textureRegionSize);
		map.setColor(Color.CYAN);
		map.fillRectangle(textureRegionSize, 2 * textureRegionSize,
				textureRegionSize, textureRegionSize);
		map.setColor(Color.GRAY);
		map.fillRectangle(2 * textureRegionSize, 2 * textureRegionSize,
				textureRegionSize, textureRegionSize);

		Texture texture = new Texture(map);
		// The texture is unmanaged and keeps no use for the pixmap once it is uploaded.
		map.dispose();

		// The flag ensures the region objects are allocated only once, so references taken from
		// the fields or from LIST stay valid across calls.
		if (!created) {
			created = true;
			RED = new TextureRegion(texture, 0, 0, textureRegionSize,
					textureRegionSize);
			BLUE = new TextureRegion(texture, textureRegionSize, 0,
					textureRegionSize, textureRegionSize);
			WHITE = new TextureRegion(texture, 2 * textureRegionSize, 0,
					textureRegionSize, textureRegionSize);
			BLACK = new TextureRegion(texture, 0, textureRegionSize,
					textureRegionSize, textureRegionSize);
			GREEN = new TextureRegion(texture, textureRegionSize,
					textureRegionSize, textureRegionSize, textureRegionSize);
			YELLOW = new TextureRegion(texture, 2 * textureRegionSize,
					textureRegionSize, textureRegionSize, textureRegionSize);
			ORANGE = new TextureRegion(texture, 0, 2 * textureRegionSize,
					textureRegionSize, textureRegionSize);
			CYAN = new TextureRegion(texture, textureRegionSize,
					2 * textureRegionSize, textureRegionSize, textureRegionSize);
			GRAY = new TextureRegion(texture, 2 * textureRegionSize,
					2 * textureRegionSize, textureRegionSize, textureRegionSize);
			// LIST follows the grid row by row, not the order the fields are declared in, so index
			// 3 is BLACK and index 7 is CYAN.
			LIST = new TextureRegion[] { RED, BLUE, WHITE, BLACK, GREEN,
					YELLOW, ORANGE, CYAN, GRAY };
		} else {
			// If the OpenGL context has been internally re-created, the
			// old OpenGL handles are invalid,
			// so they have to be replaced if we got new handles for a new
			// texture
			RED.setTexture(texture);
			BLUE.setTexture(texture);
			WHITE.setTexture(texture);
			BLACK.setTexture(texture);
			GREEN.setTexture(texture);
			YELLOW.setTexture(texture);
			ORANGE.setTexture(texture);
			CYAN.setTexture(texture);
			GRAY.setTexture(texture);
		}
	}

	/**
	 * All regions share one texture, so disposing RED's texture disposes them all; before the
	 * first create, RED is null and this throws a NullPointerException.
	 */
	public static void dispose() {
		RED.getTexture().dispose();
	}
}
