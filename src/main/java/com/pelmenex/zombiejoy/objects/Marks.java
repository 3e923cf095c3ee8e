/*
 * Group for stab marks that share one region; each mark removes itself after fading.
 */
package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;

public class Marks extends Group {

	protected TextureRegion markRegion;
	
	public Marks(TextureRegion markRegion){
		this.markRegion=markRegion;
	}
	
	public void addMark(float x, float y){
		this.addActor(new Mark(x,y,markRegion));
	}
	
}
