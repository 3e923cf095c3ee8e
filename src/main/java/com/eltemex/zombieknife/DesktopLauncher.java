package com.eltemex.zombieknife;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

/**
 * Desktop start: an 800x480 window, which picks the mdpi asset set.
 */
public class DesktopLauncher {
	public static void main(String[] args) {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.width = 800;
		config.height = 480;
		new LwjglApplication(new ZombieKnife(new DesktopAdBridge(), new DesktopGoogleInterface()), config);
	}
}
