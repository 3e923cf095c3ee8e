/*
 * Extends the libGDX Game so the active screen runs on a shared timer. Each render first disposes
 * any stage a hiding screen has queued, then ticks Global.timer and passes its delta to the
 * screen. Screens queue their stage through disposeStage, so it is freed at the start of the next
 * frame and not during the switch. Pause, resume and dispose are passed on to the current screen.
 */
package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.pelmenex.zombiejoy.basic.Global;

abstract public class AbstractGame extends Game {
	protected AbstractScreen currentScreen;

	protected boolean disposeStage;

	protected Stage stage;

	public void saveScore(int score){
		Global.leaderboard.submitScore(score);
	}
	
	public void showLeaderboard(){
		
	}
	
	@Override
	public void create() {
		disposeStage=false;		
		Gdx.input.setCatchBackKey(true);
	}

	public void changeScreen(AbstractScreen screen) {
		// currentScreen is set before super.setScreen because Game.setScreen calls hide on the old
		// screen and show on the new one.
		currentScreen = screen;
		super.setScreen(currentScreen);
	}

	public AbstractScreen getCurrentScreen() {
		return currentScreen;
	}
	
	public void disposeStage(Stage stage){
		this.stage=stage;
		disposeStage=true;
	}
	
	public boolean isDisposeStage(){
		return disposeStage;
	}
	
	@Override
	public void render() {
		// Only one queued stage is held, and the flag is cleared after disposal, so each queued
		// stage is disposed once.
		if (disposeStage){
			stage.dispose();
			disposeStage=false;
		}
		
		Global.timer.tick();
		getScreen().render(Global.timer.getDelta());
	}

	@Override
	public void pause() {		
		getScreen().pause();
	}

	@Override
	public void resume() {		
		getScreen().resume();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void dispose() {
		getScreen().dispose();
		Global.assetManager.dispose();
		Global.batch.dispose();
	}

	
	public void gameOver(){
		Gdx.app.exit();
	}
	
}
