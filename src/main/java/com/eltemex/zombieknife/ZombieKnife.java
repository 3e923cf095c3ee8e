/*
 * Game entry point: the constructor stores the platform ad and leaderboard bridges in Global, and
 * create builds the rest of the shared Global objects in order before handing control to
 * FirstLoadingScreen. The order matters because AudioPlayer reads Global.gameInfo in its field
 * initializers, so the preferences must be loaded before it is constructed. resume rebuilds
 * Asset's colour texture so its regions get fresh texture handles.
 */
package com.eltemex.zombieknife;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pelmenex.zombiejoy.basic.Asset;
import com.pelmenex.zombiejoy.basic.AudioPlayer;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.basic.ScreenInfo;
import com.pelmenex.zombiejoy.basic.TargetResolution;
import com.pelmenex.zombiejoy.basic.TargetResolutionPicker;
import com.pelmenex.zombiejoy.basic.Timer;
import com.pelmenex.zombiejoy.gdxExt.AbstractGame;
import com.pelmenex.zombiejoy.screens.FirstLoadingScreen;
import com.pelmenex.zombiejoy.screens.ThemeManager;

import java.util.HashMap;

public class ZombieKnife extends AbstractGame {

	public ZombieKnife(AdBridge handler, GoogleInterface leaderboard) {
		Global.ads = handler;
		Global.leaderboard = leaderboard;
	}
	
	@Override
	public void create() {
		super.create();
		
		// Asset.create uses only the graphics context, so it can run before any Global field is
		// set.
		Asset.create();		
		
		// Back key presses are delivered to the game instead of being handled by the system.
		Gdx.input.setCatchBackKey(true);

		// Create and configure our global objects
		Global.game = this;

		// Picks the candidate whose graphics scale is closest to 1 for the real screen, then sets
		// its number scalers against 800x480. For example, a 1280x720 screen scores 0.05 off on
		// 1280x800, 0.55 on 800x480 and 1.46 on 480x320, so hdpi is chosen.
		Global.resolution = TargetResolutionPicker.pick(
				800,
				480, new ScreenInfo(Gdx.graphics.getWidth(), Gdx.graphics
						.getHeight()), new TargetResolution(480, 320, 20, 40,
						"ldpi"), new TargetResolution(800, 480, 40, 70, "mdpi"),
				new TargetResolution(1280, 800, 70, 100, "hdpi"));

		Global.batch = new SpriteBatch(400);

		// Initialize our map with an initial capacity of 50 images
		Global.assets = new HashMap<String, TextureRegion>(50);

		// Setup a timer object
		Global.timer = new Timer();

		// Load user settings
		Global.gameInfo = Gdx.app.getPreferences("GameInfo");

		Global.themeManager = new ThemeManager();
		Global.themeManager.load();

		// Must come after gameInfo is assigned, because AudioPlayer's field initializers read
		// Global.gameInfo.
		Global.audioPlayer = new AudioPlayer();
		Global.assetManager = new AssetManager();
		
		// Begin
		changeScreen(new FirstLoadingScreen());
	}
	
	@Override
	public void resume(){
		super.resume();
		Asset.create();
	}


	/**
	 * Showing the leaderboard is left entirely to the platform's GoogleInterface.getScores.
	 */
	@Override
	public void showLeaderboard() {
		Global.leaderboard.getScores();
	}
}
