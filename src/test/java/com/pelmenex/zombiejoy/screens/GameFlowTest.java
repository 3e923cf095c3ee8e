/*
 * Drives the game through the test harness from start-up to the main menu. Checks the splash
 * screen, the built fonts, every menu actor and the frame on which the theme music starts.
 */
package com.pelmenex.zombiejoy.screens;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.audio.Music;
import com.pelmenex.zombiejoy.GameHarness;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.ui.*;

import org.junit.Test;

public class GameFlowTest {

	@Test
	public void startShowsSplashThenBuildsFontsAndOpensTheMenu() throws Exception {
		GameHarness harness = new GameHarness();
		assertTrue(Global.game.getScreen() instanceof FirstLoadingScreen);
		harness.toMenu();
		assertTrue(Global.game.getScreen() instanceof GameScreen);
		assertNotNull(GeneralSetup.font);
		assertNotNull(GeneralSetup.smallFont);
		assertNotNull(harness.find(PlayButton.class));
	}

	@Test
	public void menuBuildsEveryActorAndStartsThemeMusicOnTheSixthFrame() throws Exception {
		GameHarness harness = new GameHarness().toMenu();
		for (Class<?> type : new Class<?>[] { PlayButton.class, LeaderboardButton.class, SoundButton.class,
				AchievementsButton.class, ChangeMode.class, RateButton.class, RemoveAdsButton.class,
				RestoreButton.class, Logo.class, PlayBackground.class, RateUsBackground.class, BloodMark.class })
			assertNotNull(type.getSimpleName(), harness.find(type.asSubclass(com.badlogic.gdx.scenes.scene2d.Actor.class)));
		// The Music returned by the asset manager must be a Mockito mock for verify to work. play
		// stays uncalled through five frames and is called on the sixth.
		Music music = Global.assetManager.get("data/Audio/Regular/Music.mp3", Music.class);
		harness.frames(5);
		verify(music, never()).play();
		harness.frames(1);
		verify(music).play();
	}
}
