/*
 * Callbacks through which a game screen ends a round and starts one.
 */
package com.pelmenex.zombiejoy.screens;

public interface AbstractGameScreen {
    public void showEnd();

    public void beginGame();

}
