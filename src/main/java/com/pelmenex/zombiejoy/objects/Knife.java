/*
 * Knife image parked at the corner given by screenInfo width and height. stab adds a mark, jumps
 * the knife to the touch point, eases it back to the corner over 0.3s with exp10, and passes the
 * point to the spot creator.
 */
package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class Knife extends ScaledImage {

	protected SpotCreator spots;
	
	protected Marks marks;
	
	public Knife(TextureRegion knifeRegion, Marks marks, SpotCreator spots){
		super(knifeRegion);
		
		this.spots=spots;
		
		this.marks=marks;
		
		setPosition(Global.resolution.screenInfo.width, Global.resolution.screenInfo.height);		
	}

	public void stab(float x,float y){		
		marks.addMark(x, y);
		// Clearing first lets a new stab cut short a return that is still running.
		clearActions();
		
		addAction(Actions.sequence(Actions.moveTo(x,y),Actions.moveTo(Global.resolution.screenInfo.width, Global.resolution.screenInfo.height,0.3f,Interpolation.exp10)));
			
		spots.checkSpot(x,y);
	}
	
}
