/*
 * Holds a screen size for TargetResolution's scalers; width and height default to 0.
 */
package com.pelmenex.zombiejoy.basic;

public class ScreenInfo{
	public float x;
	public float y;
	public int width = 0;
	public int height = 0;
	
	public ScreenInfo(){}
	
	public ScreenInfo(int width, int height){
		this.width = width;
		this.height = height;
	}
}
