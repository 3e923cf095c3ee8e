/*
 * Static registry of the game's shared services, filled in by ZombieKnife's constructor and create
 * and read by the rest of the code. Fields are null until they are assigned, so readers must run
 * after create; create leaves regions and gameScreen unset.
 */
package com.pelmenex.zombiejoy.basic;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.eltemex.zombieknife.AdBridge;
import com.eltemex.zombieknife.GoogleInterface;
import com.pelmenex.zombiejoy.gdxExt.AbstractGame;
import com.pelmenex.zombiejoy.gdxExt.AbstractScreen;
import com.pelmenex.zombiejoy.screens.ThemeManager;

import java.util.Map;

public class Global {
	/** Global objects **/
	public static AbstractGame game;
	public static SpriteBatch batch;
	public static Map<String, TextureRegion> assets;
	public static TextureAtlas regions;
	public static Timer timer;
	public static Preferences gameInfo;
	public static AudioPlayer audioPlayer;
	public static ThemeManager themeManager;
	
	public static AbstractScreen gameScreen;
	public static AssetManager assetManager;
	/**
	 * Assigned in the ZombieKnife constructor, so it and leaderboard are available before create
	 * runs.
	 */
	public static AdBridge ads;
	
	public static TargetResolution resolution;
	public static GoogleInterface leaderboard;
}
