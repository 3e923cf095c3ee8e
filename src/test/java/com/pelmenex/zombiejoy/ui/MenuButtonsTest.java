/*
 * Taps each main-menu button through the game harness and checks the result. This covers sound
 * toggling and its stored settings, the theme cost threshold and its persistence, and the
 * leaderboard and achievements calls. It also covers the rate link and how the ad buttons'
 * visibility follows their callbacks.
 */
package com.pelmenex.zombiejoy.ui;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.pelmenex.zombiejoy.GameHarness;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.screens.ThemeManager;

import org.junit.Test;
import org.mockito.ArgumentCaptor;
import org.mockito.InOrder;

public class MenuButtonsTest {

	@Test
	public void soundButtonFlipsSoundAndMusicAndStoresBoth() throws Exception {
		GameHarness harness = new GameHarness().toMenu();
		// Six frames let the theme music start, so the tap on sound can be seen to pause it.
		harness.frames(6);
		harness.tap(harness.find(SoundButton.class));
		assertFalse(Global.audioPlayer.isSoundOn());
		assertFalse(Global.audioPlayer.isMusicOn());
		assertFalse(Gdx.app.getPreferences("GameInfo").getBoolean("PlaySounds", true));
		assertFalse(Gdx.app.getPreferences("GameInfo").getBoolean("PlayMusic", true));
		verify(Global.assetManager.get("data/Audio/Regular/Music.mp3", Music.class)).pause();
	}

	@Test
	public void themeButtonBelowTheCostAlertsAndChangesNothing() throws Exception {
		GameHarness harness = new GameHarness().toMenu();
		// A best score of 99 is below the cost, so only an alert appears, while 100 in the next
		// test is enough.
		Global.gameInfo.putInteger("gs", 99);
		Object menu = Global.game.getScreen();
		harness.tap(harness.find(ChangeMode.class));
		verify(harness.services).alert(anyString(), anyString());
		assertSame(ThemeManager.regularTheme, Global.themeManager.getTheme());
		assertSame(menu, Global.game.getScreen());
		assertFalse(Global.gameInfo.contains("Theme"));
	}

	@Test
	public void themeButtonAtTheCostSwitchesThemeOpensANewScreenAndIsRestored() throws Exception {
		GameHarness harness = new GameHarness().toMenu();
		// At 100 the zombie theme is set, a new screen opens and the choice is saved under Theme.
		// A fresh ThemeManager reads that choice back on load.
		Global.gameInfo.putInteger("gs", 100);
		Object menu = Global.game.getScreen();
		harness.tap(harness.find(ChangeMode.class));
		assertSame(ThemeManager.zombieTheme, Global.themeManager.getTheme());
		assertNotSame(menu, Global.game.getScreen());
		assertNotNull(harness.find(PlayButton.class));
		assertEquals("Zombie", Global.gameInfo.getString("Theme"));
		ThemeManager restored = new ThemeManager();
		restored.load();
		assertSame(ThemeManager.zombieTheme, restored.getTheme());
		verify(harness.services, never()).alert(anyString(), anyString());
	}

	@Test
	public void leaderboardLogsInThenShowsScoresAndAchievementsOpensItsScreen() throws Exception {
		GameHarness harness = new GameHarness().toMenu();
		harness.tap(harness.find(LeaderboardButton.class));
		// InOrder checks that Login was called before getScores.
		InOrder order = inOrder(harness.services);
		order.verify(harness.services).Login();
		order.verify(harness.services).getScores();
		harness.tap(harness.find(AchievementsButton.class));
		verify(harness.services).showAchievementsScreen();
	}

	@Test
	public void rateOpensTheStoreOfTheDesktopPlatform() throws Exception {
		GameHarness harness = new GameHarness().toMenu();
		harness.tap(harness.find(RateButton.class));
		// The expected link is the store link used on the desktop platform.
		verify(harness.net).openURI("itms://itunes.com/app/examplestudio/samplegame");
	}

	@Test
	public void adButtonsShowWithAdsAndHideOnlyWhenTheCallbackFindsAdsOff() throws Exception {
		GameHarness harness = new GameHarness();
		// Ads must be on before the menu is built for the two buttons to start out visible.
		when(harness.ads.showingAds()).thenReturn(true);
		harness.toMenu();
		RemoveAdsButton removeAds = harness.find(RemoveAdsButton.class);
		RestoreButton restore = harness.find(RestoreButton.class);
		assertTrue(removeAds.isVisible() && restore.isVisible());

		harness.tap(restore);
		ArgumentCaptor<Runnable> callback = ArgumentCaptor.forClass(Runnable.class);
		verify(harness.ads).restoreAds(callback.capture());
		// Restore's callback runs while showingAds still returns true, so both buttons stay shown.
		callback.getValue().run();
		assertTrue(removeAds.isVisible() && restore.isVisible());

		harness.tap(removeAds);
		// The same captor now holds the removeAds callback as its latest value. Once showingAds
		// returns false, running that callback hides both buttons.
		verify(harness.ads).removeAds(callback.capture());
		when(harness.ads.showingAds()).thenReturn(false);
		callback.getValue().run();
		assertFalse(removeAds.isVisible());
		assertFalse(restore.isVisible());
	}

	@Test
	public void adButtonsAreHiddenWhenAdsAreOffAtStart() throws Exception {
		GameHarness harness = new GameHarness().toMenu();
		// showingAds is unstubbed, so Mockito returns false and both buttons start out hidden.
		assertFalse(harness.find(RemoveAdsButton.class).isVisible());
		assertFalse(harness.find(RestoreButton.class).isVisible());
	}
}
