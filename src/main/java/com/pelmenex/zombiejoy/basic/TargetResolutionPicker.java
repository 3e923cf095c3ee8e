/*
 * Chooses, from the given candidates, the one whose own size gives a graphics scale closest to 1
 * on the screen, then prepares that one's number scalers for the target size.
 */
package com.pelmenex.zombiejoy.basic;

public class TargetResolutionPicker{
	public static TargetResolution pick(int resolutionTargetWidth, int resolutionTargetHeight, ScreenInfo screenInfo, TargetResolution... resolutions){
		float bestScaler = 2000000000;
		int bestResolution = 0;
		for (int i = 0; i < resolutions.length; i++) {
			// Every candidate gets the same ScreenInfo object and its graphicsScaler set,
			// including the ones not chosen.
			resolutions[i].screenInfo = screenInfo;
			resolutions[i].setupGraphicsScaler();
			// Strict < keeps the earlier candidate on a tie; with no candidates, index 0 is out of
			// range and the call throws.
			if (Math.abs(1 - resolutions[i].graphicsScaler) < bestScaler){
				bestResolution = i;
				bestScaler = Math.abs(1 - resolutions[i].graphicsScaler);
			}
		}
		
		resolutions[bestResolution].setupNumbetScaler(resolutionTargetWidth, resolutionTargetHeight);

		return resolutions[bestResolution];
	}
	
}
