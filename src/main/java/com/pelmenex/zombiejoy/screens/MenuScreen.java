/*
 * When shown, hides ads and starts the menu music track through the shared audio player.
 */
package com.pelmenex.zombiejoy.screens;

import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.AbstractScreen;

public class MenuScreen extends AbstractScreen {

    public MenuScreen() {
        super();
    }

    @Override
    public void show() {
        Global.ads.showAds(false);

      Global.audioPlayer.playMusic("data/Audio/Music.mp3");
    }
}
