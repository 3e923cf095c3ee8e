/*
 * Mark at double size, centred on the stab point, that fades out over 20 seconds and then removes
 * itself from its parent.
 */
package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class Mark extends ScaledImage {
	
	public Mark(float x, float y, TextureRegion markRegion){
		super(markRegion);
		
		setSize(getWidth()*2,getHeight()*2);
		setPosition(x-getWidth()/2,y-getHeight()/2);

		addAction(Actions.sequence(Actions.fadeOut(20),Actions.removeActor()));
	}

}
