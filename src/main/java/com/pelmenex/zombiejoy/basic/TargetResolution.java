/*
 * Describes one candidate asset resolution, with its font sizes and name, and computes scale
 * factors that compare the real screen in screenInfo with a reference size. graphicsScaler
 * compares the screen with this resolution's own size and drives TargetResolutionPicker's choice,
 * while the number scalers compare it with a separate target size. screenInfo must be replaced
 * before any scaler is computed, because the one made by the constructor has zero size.
 */
package com.pelmenex.zombiejoy.basic;

public class TargetResolution{
	public int resolutionWidth;
	public int resolutionHeight;
	public int resolutionTargetWidth;
	public int resolutionTargetHeight;
	
	public float graphicsScaler;
	public float numberScaler;
	public float numberScalerH;
	public float numberScalerV;
	
	public String name;
	public ScreenInfo screenInfo;
	
	public int smallFontSize;
	public int bigFontSize;
	
	/**
	 * Averages the width and height ratios, and the *100 and /100 cancel out. For example, a
	 * 1280x720 screen against 800x480 gives (1.6 + 1.5) / 2 = 1.55.
	 */
	protected float setupScaler(int width, int height){
		return	(
					((screenInfo.width * 100f) / width) +
					((screenInfo.height * 100f) / height)
				) / 2f / 100f;
	}
	
	protected float setupScalerByWidth(int width){
		return	(screenInfo.width * 100f) / width / 100f;
	}
	
	protected float setupScalerByHeight(int height){
		return	(screenInfo.height * 100f) / height / 100f;
	}
	
	public TargetResolution(int width, int height, int smallFontSize, int bigFontSize, String name){
		this.resolutionWidth = width;
		this.resolutionHeight = height;
		this.smallFontSize = smallFontSize;
		this.bigFontSize = bigFontSize;
		this.name = name;
		graphicsScaler = 1f;
		numberScaler = 1f;
		numberScalerH = 1f;
		numberScalerV = 1f;
		resolutionTargetWidth = 0;
		resolutionTargetHeight = 0;
		screenInfo = new ScreenInfo();
	}
	
	public void setupGraphicsScaler(){	
		this.graphicsScaler = this.setupScaler(resolutionWidth, resolutionHeight);
	}
	
	/**
	 * Stores the target size and sets the averaged, width-only and height-only ratios; a 1280x720
	 * screen against 800x480 gives 1.55, 1.6 and 1.5.
	 */
	public void setupNumbetScaler(int targetWidth, int targetHeight){
		resolutionTargetWidth = targetWidth;
		resolutionTargetHeight = targetHeight;
		this.numberScaler = this.setupScaler(resolutionTargetWidth, resolutionTargetHeight);
		this.numberScalerH = this.setupScalerByWidth(resolutionTargetWidth);
		this.numberScalerV = this.setupScalerByHeight(resolutionTargetHeight);
	}
	
	/**
	 * Builds relative paths from the name and font sizes, such as Graphics/mdpi or Fonts/40.
	 */
	public String getGraphicsFolder(){
		return "Graphics/" + name;
	}
	
	public String getSmallFontFolder(){
		return "Fonts/" + smallFontSize;
	}
	
	public String getBigFontFolder(){
		return "Fonts/" + bigFontSize;
	}
}
