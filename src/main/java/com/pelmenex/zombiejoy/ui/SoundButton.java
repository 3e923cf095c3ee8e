/*
 * Speaker icon that toggles sound and music together on touch, shows Sound2 while sound is on and
 * Sound1 while it is off, and flushes game info.
 */
package com.pelmenex.zombiejoy.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.gdxExt.ScaledImage;

public class SoundButton extends ScaledImage {

    /**
     * Mirrors the audio player's sound setting at construction and flips locally on each touch.
     */
    protected boolean state;

    public SoundButton(float lb_top, float lb_right)
    {
        super(Global.assets.get("Sound1"));
        state = Global.audioPlayer.isSoundOn();

        if(state)
            setRegion(Global.assets.get("Sound2"));
        else
            setRegion(Global.assets.get("Sound1"));

        // The right edge meets lb_right and the bottom sits half the icon's height above lb_top.
        setPosition(lb_right - getWidth(), (lb_top) + getHeight()/2);
        addAction(Actions.alpha(0));
        addAction(Actions.delay(0.5f, Actions.fadeIn(0.5f)));
        addListener(new InputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                state = !state;

                Global.audioPlayer.toggleSound();
                // Both are toggled, so music follows sound only while the two start in the same
                // state.
                Global.audioPlayer.toggleMusic();


                if(state)
                    setRegion(Global.assets.get("Sound2"));
                else
                    setRegion(Global.assets.get("Sound1"));

				Global.gameInfo.flush();

                Gdx.input.vibrate(15);
                return true;
            }
        });

    }
}
