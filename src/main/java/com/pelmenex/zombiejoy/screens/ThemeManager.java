/*
 * Tracks which of two themes is active, stores that choice in the gameInfo preferences under
 * "Theme", and loads the theme's texture atlas through the asset manager. load() sets currentTheme
 * from the stored name. prepare() queues the atlas, and it must finish loading before end() or
 * pullResources() read it. change() unloads the current atlas, flips the theme, loads the other
 * atlas at once, copies its regions into Global.assets, opens a fresh GameScreen and saves the new
 * name. Each atlas path is built as data/<graphics folder>/<name>/<name>.pack.
 */
package com.pelmenex.zombiejoy.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.pelmenex.zombiejoy.basic.Global;

import java.util.Map;

public class ThemeManager {
	/**
	 * Immutable theme description. The name is both a path segment of the atlas and the value
	 * saved in preferences, and ChangeMode compares hitCost against the stored "gs" value.
	 */
	public static class Theme {
		public final Color textColor;
		public final String name;
		public final int hitCost;
		public Theme(Color textColor,String name,int hitCost){
			this.textColor=textColor;
			this.name=name;
			this.hitCost=hitCost;
		}
	}
	public static final Theme regularTheme=new Theme(Color.WHITE,"Regular",0);
	public static final Theme zombieTheme=new Theme(Color.GREEN,"Zombie",100);
	/**
	 * Null until load() runs. getNextTheme still answers zombieTheme then, but change(),
	 * prepare(), end() and pullResources() all read currentTheme.name.
	 */
	private Theme currentTheme;
	public Theme getNextTheme()
	{
		// Compares by reference, so only the zombieTheme constant yields regularTheme;
		// regularTheme or null yields zombieTheme.
		return (zombieTheme==currentTheme)?regularTheme:zombieTheme;
		
	}
	public void change(){
		// Unloading uses the old theme's name, so it has to happen before currentTheme is swapped.
		Global.assetManager.unload("data/" + Global.resolution.getGraphicsFolder() + "/" + currentTheme.name + "/"+currentTheme.name+".pack");
		if(zombieTheme==currentTheme){
			currentTheme=regularTheme;
		}else{
			currentTheme=zombieTheme;
		}
		// Queue, then block until loaded, then fetch: AssetManager.get fails for an asset that is
		// not loaded yet, so end() must come after finishLoading().
		prepare();
		Global.assetManager.finishLoading();
		end();
		// A new screen is built so its actors read the newly copied regions and the new theme's
		// text color.
		Global.game.changeScreen(new GameScreen());
		// Saved under the key that load() reads back; flush() writes it out at once.
		Global.gameInfo.putString("Theme",currentTheme.name);
		Global.gameInfo.flush();
	}
	public void load() {
		final String theme=Global.gameInfo.getString("Theme",null);
		if(theme==null){
			currentTheme=regularTheme;
		}else{
			// Exact, case-sensitive match, so any other stored string, for example "zombie", falls
			// back to the regular theme.
			if(theme.contentEquals(zombieTheme.name)){
				currentTheme=zombieTheme;
			}else{
				currentTheme=regularTheme;
			}
		}
	}
	public Theme getTheme(){
		return currentTheme;
	}
	public void prepare() {
		Global.assetManager.load("data/" + Global.resolution.getGraphicsFolder() + "/" + currentTheme.name + "/"+currentTheme.name+".pack", TextureAtlas.class);
	}
	public void end() {
		// Keeps the atlas in Global.regions and copies every region into Global.assets under its
		// region name, so screens can look up images by name.
		Global.regions = Global.assetManager.get("data/" + Global.resolution.getGraphicsFolder() + "/" + currentTheme.name + "/"+currentTheme.name+".pack", TextureAtlas.class);
		for (int i = 0, n = Global.regions.getRegions().size; i < n; i++) {
			Global.assets.put(Global.regions.getRegions().get(i).name, Global.regions.getRegions().get(i));
		}
	}
	/**
	 * Copies twelve named regions from the current theme's atlas into Global.assets, which needs
	 * that atlas to be loaded already. The "Achievements" key is filled from the region named
	 * "achievements", and findRegion returns null for a name the atlas lacks.
	 */
	public void pullResources(Map<String, TextureRegion> assets) {
		final String folder="data/" + Global.resolution.getGraphicsFolder() + "/" + currentTheme.name + "/"+currentTheme.name+".pack";
		Global.assets.put("Restore",Global.assetManager.get(folder,TextureAtlas.class).findRegion("Restore"));
		Global.assets.put("RemoveAds",Global.assetManager.get(folder,TextureAtlas.class).findRegion("RemoveAds"));
		Global.assets.put("Achievements",Global.assetManager.get(folder,TextureAtlas.class).findRegion("achievements"));
		Global.assets.put("Background",Global.assetManager.get(folder,TextureAtlas.class).findRegion("Background"));
		Global.assets.put("Hand",Global.assetManager.get(folder,TextureAtlas.class).findRegion("Hand"));
		Global.assets.put("Knife",Global.assetManager.get(folder,TextureAtlas.class).findRegion("Knife"));
		Global.assets.put("Mark",Global.assetManager.get(folder,TextureAtlas.class).findRegion("Mark"));
		Global.assets.put("Blood",Global.assetManager.get(folder,TextureAtlas.class).findRegion("Blood"));
		Global.assets.put("Spot",Global.assetManager.get(folder,TextureAtlas.class).findRegion("Spot"));
		Global.assets.put("Logotype",Global.assetManager.get(folder,TextureAtlas.class).findRegion("Logotype"));
		Global.assets.put("ZombieMode",Global.assetManager.get(folder,TextureAtlas.class).findRegion("ZombieMode"));
		Global.assets.put("Rate",Global.assetManager.get(folder,TextureAtlas.class).findRegion("Rate"));
		
	}

	
}
