/*
 * Target actor that rises from below the screen and then bobs forever. On each new touch, act
 * calls stab, which tests the touch point against a polygon of scaled points. A hit freezes the
 * hand, shows blood, vibrates, sets GeneralSetup.disableGame and pause, plays a hurt sound and
 * calls screen.showEnd. A miss counts towards a random sound. In both cases the knife then stabs
 * at the point, leaving a mark and checking spots.
 */
package com.pelmenex.zombiejoy.objects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.basic.Random;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;
import com.pelmenex.zombiejoy.screens.AbstractGameScreen;
import com.pelmenex.zombiejoy.ui.ScoreLabel;

public class Hand extends ScaledImage {

	protected ScoreLabel label;
	
	protected Blood blood;
	
	protected Knife knife;
	
	protected AbstractGameScreen screen;
	
	/**
	 * Misses since the last random sound.
	 */
	protected int currentStep;
	
	/**
	 * Miss count at which the next random sound plays, drawn from Random.integer(10, 30) and
	 * redrawn after each play.
	 */
	protected int nextSound;
	
	protected Array<Vector2> collisionBox;
	
	/**
	 * Static, so all Hand instances share it and the hurt sound alternates across games: 0 plays
	 * Hurt2, 1 plays Hurt3, 2 plays Hurt2 again.
	 */
	public static int sound=0;
	
	public Hand(TextureRegion handRegion, Knife knife, Blood blood, ScoreLabel label, AbstractGameScreen screen){
		super(handRegion);		

		this.screen=screen;
		
		this.label=label;
		
		this.blood=blood;
		
		this.knife=knife;

		currentStep=0;
		
		nextSound=Random.integer(10, 30);
		
		// 30 is only the starting capacity; buildCollisionBox adds 48 points and the Array grows
		// to hold them.
		collisionBox=new Array<Vector2>(30);
		
		// The polygon is built from fixed screen coordinates. It does not follow the hand's
		// position, its doubled size or its bobbing.
		buildCollisionBox();		

		// The doubled height is the value that the placement and motion below are based on.
		setSize(getWidth()*2,getHeight()*2);
		
		// Centred horizontally, with its top edge at y 0, so it starts just below view.
		setPosition(Global.resolution.screenInfo.width/2-getWidth()/2, -getHeight());		
		
		// It rises by half its height over one second and then clears GeneralSetup.pause, so
		// touches are ignored during the rise. It then bobs down h/30 in 1s, up 2h/30 in 2s and
		// down h/30 in 1s, with no net drift per 4s cycle. For example, h=300 gives moves of 10,
		// 20 and 10.
		addAction(Actions.sequence(Actions.moveBy(0,getHeight()/2,1,Interpolation.exp10),Actions.run(new Runnable() {			
			@Override
			public void run() {
				GeneralSetup.pause=false;
			}
		}),
		
		Actions.forever(Actions.sequence(
				Actions.moveBy(0,-getHeight()/30,1),
				Actions.moveBy(0,getHeight()/30*2,2),
				Actions.moveBy(0, -getHeight()/30,1)
				))));

	}
	
	public void stab(){
		// While either flag is set, the touch does nothing at all, and the knife does not stab
		// either.
		if (!GeneralSetup.disableGame&&!GeneralSetup.pause){				
			// Touch y grows downwards, so it is flipped into stage y. With a screen height of 480
			// and a touch at y 100, the point tested is y 380.
			if (Intersector.isPointInPolygon(collisionBox, new Vector2(Gdx.input.getX(), Global.resolution.screenInfo.height-Gdx.input.getY()))){		
				// Clearing the actions stops the bob and freezes the hand where it was hit.
				clearActions();
			
				blood.appear(Gdx.input.getX(),Global.resolution.screenInfo.height-Gdx.input.getY());
				
				Gdx.input.vibrate(50);
				
				// Setting both flags makes later touches return early, so showEnd and the hurt
				// sound fire only once per round.
				GeneralSetup.disableGame=true;
				GeneralSetup.pause=true;
				
				Global.audioPlayer.playSound("data/Audio/Hurt"+(sound%2+2)+".mp3");
				
				sound++;
				
				screen.showEnd();
			}else{				
				currentStep++;
				
				// Example: with nextSound 12, the 12th miss plays Random1 or Random2, and the
				// count starts again.
				if (currentStep==nextSound){
					currentStep=0;
					nextSound=Random.integer(10, 30);
					
					Global.audioPlayer.playSound("data/Audio/Random"+(Random.integer(0, 1)+1)+".mp3");
				}
				
				Gdx.input.vibrate(10);
			}
			
			// Reached on both a hit and a miss, so every accepted touch leaves a mark and checks
			// the spots.
			knife.stab(Gdx.input.getX(),Global.resolution.screenInfo.height-Gdx.input.getY());
		}
	}
	
	protected void buildCollisionBox(){
		// Points are polygon vertices in order, so consecutive entries form the edges and
		// reordering changes the outline. Each x is scaled by numberScalerH and each y by
		// numberScalerV.
		collisionBox.add(new Vector2(19*Global.resolution.numberScalerH,3*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(21*Global.resolution.numberScalerH,14*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(50*Global.resolution.numberScalerH,24*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(114*Global.resolution.numberScalerH,1*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(262*Global.resolution.numberScalerH,2*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(268*Global.resolution.numberScalerH,58*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(246*Global.resolution.numberScalerH,148*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(232*Global.resolution.numberScalerH,253*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(236*Global.resolution.numberScalerH,354*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(258*Global.resolution.numberScalerH,372*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(276*Global.resolution.numberScalerH,367*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(287*Global.resolution.numberScalerH,348*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(292*Global.resolution.numberScalerH,247*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(334*Global.resolution.numberScalerH,101*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(361*Global.resolution.numberScalerH,80*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(393*Global.resolution.numberScalerH,82*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(404*Global.resolution.numberScalerH,106*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(398*Global.resolution.numberScalerH,161*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(396*Global.resolution.numberScalerH,221*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(408*Global.resolution.numberScalerH,306*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(420*Global.resolution.numberScalerH,396*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(432*Global.resolution.numberScalerH,425*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(463*Global.resolution.numberScalerH,424*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(475*Global.resolution.numberScalerH,398*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(465*Global.resolution.numberScalerH,328*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(461*Global.resolution.numberScalerH,223*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(456*Global.resolution.numberScalerH,153*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(460*Global.resolution.numberScalerH,92*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(490*Global.resolution.numberScalerH,75*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(512*Global.resolution.numberScalerH,102*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(532*Global.resolution.numberScalerH,186*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(549*Global.resolution.numberScalerH,256*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(565*Global.resolution.numberScalerH,357*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(588*Global.resolution.numberScalerH,384*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(617*Global.resolution.numberScalerH,359*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(600*Global.resolution.numberScalerH,236*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(588*Global.resolution.numberScalerH,172*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(562*Global.resolution.numberScalerH,59*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(580*Global.resolution.numberScalerH,39*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(616*Global.resolution.numberScalerH,58*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(666*Global.resolution.numberScalerH,121*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(716*Global.resolution.numberScalerH,219*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(741*Global.resolution.numberScalerH,247*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(771*Global.resolution.numberScalerH,234*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(763*Global.resolution.numberScalerH,198*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(722*Global.resolution.numberScalerH,115*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(701*Global.resolution.numberScalerH,78*Global.resolution.numberScalerV));
		collisionBox.add(new Vector2(660*Global.resolution.numberScalerH,2*Global.resolution.numberScalerV));
	}
	
    @Override
    public void act(float delta) {
        super.act(delta);
        
        // justTouched is true only on the first frame of a touch, so holding a finger down gives
        // one stab.
        if (Gdx.input.justTouched()){
        	stab();
        }
        
    }

}
