/*
 * Base screen that builds a fresh Stage on show, sends input to it and loads resources. Each frame
 * it clears to backgroundColor, stores the stage root's negated offset in
 * Global.resolution.screenInfo, then acts and draws the stage. On hide the stage goes to the game
 * for disposal on its next render, assets are cleared and the timer is resumed. Then dispose
 * flushes Global.gameInfo. screenPause and screenResume keep the shared timer and screenPaused in
 * step.
 */
package com.pelmenex.zombiejoy.gdxExt;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.pelmenex.zombiejoy.basic.Global;

import java.util.HashMap;
import java.util.Map;

abstract public class AbstractScreen implements Screen {

    /**
     * Static, so the held state of the back key carries over when one screen replaces another: a
     * press that opens a new screen does not fire that screen's backKey until the key is released.
     */
    protected static boolean backKeyPressed = false;

    protected Stage stage;

    protected Map<String, TextureRegion> assets = new HashMap<String, TextureRegion>(20);

    protected boolean screenPaused = false;

    protected Color backgroundColor = Color.BLACK;

    @Override
    public void render(float delta) {

        // Clear the screen
        Gdx.gl.glClearColor(backgroundColor.r,
                backgroundColor.g,
                backgroundColor.b,
                backgroundColor.a);

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // A root moved to (-120, -40) gives screenInfo (120, 40).
        Global.resolution.screenInfo.x = stage.getRoot().getX() * -1;
        Global.resolution.screenInfo.y = stage.getRoot().getY() * -1;

        // Update the Stage
        stage.act(Global.timer.getDelta());

        // Just draw the stage
        stage.draw();

        this.checkBackKey();
    }

    public void showEnd() {
    }

    @Override
    public void show() {

        // Create a stage
        stage = new Stage(new StretchViewport(Gdx.graphics.getWidth(),
                Gdx.graphics.getHeight()), Global.batch);

        Gdx.input.setInputProcessor(stage);

        pullResources();
    }

    @Override
    public void hide() {
        // The stage is only queued here; the game disposes it at the start of its next render,
        // after this frame's calls on the stage are done.
        Global.game.disposeStage(stage);
        // Remove from memory
        removeResources();
        // Resuming here means leaving a paused screen does not leave the shared timer stopped for
        // the next one.
        Global.timer.resume();
        dispose();
    }

    protected void pullResources() {
    }

    public void removeResources() {
        assets.clear();
    }

    public void screenPause() {
        Global.timer.pause();
        screenPaused = true;
    }

    public void screenResume() {
        Global.timer.resume();
        screenPaused = false;
    }

    public void changeScreen(AbstractScreen screen) {
        Global.game.setScreen(screen);
    }

    @Override
    public void pause() {
        screenPause();
    }

    @Override
    public void resume() {
        screenResume();
    }

    @Override
    public void dispose() {
        Global.gameInfo.flush();
        // ! never dispose stage here
    }

    @Override
    public void resize(int width, int height) {
    }

    /**
     * Edge detection: backKey runs once when the key goes down, and is not repeated every frame
     * while it is held.
     */
    protected void checkBackKey() {
        if (Gdx.input.isKeyPressed(Keys.BACK)) {
            if (!backKeyPressed) {
                this.backKey();
                backKeyPressed = true;
            }
        } else {
            backKeyPressed = false;
        }
    }

    protected void backKey() {
    }

    protected void setBackgroundColor() {
        this.backgroundColor = new Color(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
