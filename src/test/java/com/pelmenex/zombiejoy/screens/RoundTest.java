/*
 * Plays rounds through the game harness and checks scoring and the three ways a round ends: a
 * missed spot, a stab on the hand and the timer. Also checks the game-over title, the stored best
 * and its submission, the play-again and menu buttons, the back key, and pause and resume. Stabs
 * are touches either at a screen point or on the current spot.
 */
package com.pelmenex.zombiejoy.screens;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.pelmenex.zombiejoy.GameHarness;
import com.pelmenex.zombiejoy.basic.Asset;
import com.pelmenex.zombiejoy.basic.GeneralSetup;
import com.pelmenex.zombiejoy.basic.Global;
import com.pelmenex.zombiejoy.objects.Hand;
import com.pelmenex.zombiejoy.objects.SpotCreator;
import com.pelmenex.zombiejoy.ui.*;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class RoundTest {

	/**
	 * Reads the shown text of the label of that type that the harness finds.
	 */
	private static String text(GameHarness harness, Class<? extends com.badlogic.gdx.scenes.scene2d.ui.Label> type) {
		return harness.find(type).getText().toString();
	}

	/**
	 * Works only because the asset manager returns Mockito mocks for sounds, and verify fails
	 * unless play was called exactly once.
	 */
	private static void verifyPlayed(String sound) {
		verify(Global.assetManager.get(sound, Sound.class)).play();
	}

	@Test
	public void aStabInTheSpotScoresRaisesDifficultyAndShowsTheNextSpot() throws Exception {
		GameHarness harness = new GameHarness().toMenu().play();
		SpotCreator spots = harness.find(SpotCreator.class);
		Actor first = spots.getChildren().first();
		assertTrue(harness.stabSpot());
		assertEquals(1, GeneralSetup.gameScore);
		// After one scoring stab, difficulty is 0.02 and the spot creator holds exactly one spot,
		// which is a new actor.
		assertEquals(0.02f, GeneralSetup.difficulty, 1e-6f);
		assertEquals(1, spots.getChildren().size);
		assertNotSame(first, spots.getChildren().first());
		assertEquals("1", text(harness, ScoreLabel.class));
		assertNull(harness.find(PlayAgainButton.class));
	}

	@Test
	public void aSpotLeftToFadeEndsTheRoundWithMiss() throws Exception {
		GameHarness harness = new GameHarness().toMenu().play();
		// Four seconds without a stab let the first spot fade, which ends the round as a miss.
		harness.advance(4);
		assertTrue(GeneralSetup.disableGame);
		assertEquals("Miss", text(harness, ScoreLabel.class));
		assertNotNull(harness.find(PlayAgainButton.class));
	}

	@Test
	public void aStabOnTheHandEndsTheRoundAndLaterTouchesDoNothing() throws Exception {
		GameHarness harness = new GameHarness().toMenu().play();
		// Point (260, 300) lands on the hand. After that the game is disabled, so the later stab
		// on the spot leaves the score at 0.
		harness.stab(260, 300);
		assertTrue(GeneralSetup.disableGame);
		assertNotNull(harness.find(PlayAgainButton.class));
		harness.stabSpot();
		assertEquals(0, GeneralSetup.gameScore);
	}

	@Test
	public void theTimerEndsTheRoundAfter31Seconds() throws Exception {
		GameHarness harness = new GameHarness().toMenu().play();
		TimerLabel timer = harness.find(TimerLabel.class);
		// Each pass either stabs the current spot or, when no stab lands, renders one frame. No
		// spot can fade, so only the timer can end the round, between pass 290 and pass 300.
		for (int frame = 0; frame < 290; frame++)
			if (!harness.stabSpot()) harness.game.render();
		assertNull(harness.find(PlayAgainButton.class));
		for (int frame = 0; frame < 10; frame++)
			if (!harness.stabSpot()) harness.game.render();
		assertNotNull(harness.find(PlayAgainButton.class));
		assertEquals("Time: 0", timer.getText().toString());
		assertTrue(GeneralSetup.gameScore > 100);
	}

	@Test
	public void aNewBestIsCelebratedStoredAndSubmittedWhenSignedIn() throws Exception {
		GameHarness harness = new GameHarness();
		// A stored best of 3 beaten by 4 gives the best-score title and stores 4 under gs. Because
		// the player is signed in, 4 is also submitted and checked for achievements.
		Global.gameInfo.putInteger("gs", 3);
		when(harness.services.getSignedIn()).thenReturn(true);
		harness.toMenu().play().score(4);
		harness.stab(260, 300);
		assertEquals("You've done it! Best score!!1", text(harness, GameOverTitle.class));
		assertEquals("Stabs: 4", text(harness, FinalScore.class));
		assertEquals(4, Global.gameInfo.getInteger("gs"));
		verify(harness.services).submitScore(4);
		verify(harness.services).checkForAchievement(4);
		verifyPlayed("data/Audio/Bad.mp3");
	}

	@Test
	public void aScoreBelowTheBestKeepsItAndIsNotSubmittedWhenSignedOut() throws Exception {
		GameHarness harness = new GameHarness();
		// A score of 21 under a best of 30 keeps 30. getSignedIn is unstubbed, so Mockito returns
		// false and nothing is submitted.
		Global.gameInfo.putInteger("gs", 30);
		harness.toMenu().play().score(21);
		harness.stab(260, 300);
		assertEquals("Good enough", text(harness, GameOverTitle.class));
		assertEquals(30, Global.gameInfo.getInteger("gs"));
		verify(harness.services, never()).submitScore(anyInt());
		verifyPlayed("data/Audio/Good.mp3");
	}

	@Test
	public void playAgainStartsANewRoundAndMenuOpensAFreshMenu() throws Exception {
		GameHarness harness = new GameHarness().toMenu().play();
		harness.score(2);
		harness.stab(260, 300);
		Hand oldHand = harness.find(Hand.class);
		harness.advance(0.6f);
		harness.tap(harness.find(PlayAgainButton.class));
		assertEquals(0, GeneralSetup.gameScore);
		assertNotSame(oldHand, harness.find(Hand.class));
		assertNull(harness.find(PlayAgainButton.class));

		// Four seconds without a stab end the new round as a miss, so the game-over menu button
		// can be tapped.
		harness.advance(4);
		GameScreen round = (GameScreen) Global.game.getScreen();
		harness.tap(harness.find(MenuButton.class));
		assertNotSame(round, Global.game.getScreen());
		assertNotNull(harness.find(PlayButton.class));
	}

	@Test
	public void backOnTheMenuExitsAfterTheAdAndAHeldKeyFiresOnce() throws Exception {
		GameHarness harness = new GameHarness().toMenu();
		when(harness.input.isKeyPressed(Keys.BACK)).thenReturn(true);
		// BACK is held for three frames, yet showExitAd must be called exactly once, and exit
		// waits for the ad callback.
		harness.frames(3);
		ArgumentCaptor<Runnable> afterAd = ArgumentCaptor.forClass(Runnable.class);
		verify(harness.ads).showExitAd(afterAd.capture());
		verify(Gdx.app, never()).exit();
		afterAd.getValue().run();
		verify(Gdx.app).exit();
	}

	@Test
	public void backInARoundOpensAFreshMenu() throws Exception {
		GameHarness harness = new GameHarness().toMenu().play();
		when(harness.input.isKeyPressed(Keys.BACK)).thenReturn(true);
		// Held for two frames and then released, BACK leaves the round for a new menu without any
		// exit ad.
		harness.frames(2);
		when(harness.input.isKeyPressed(Keys.BACK)).thenReturn(false);
		harness.frames(1);
		assertNotNull(harness.find(PlayButton.class));
		assertNull(harness.find(Hand.class));
		verify(harness.ads, never()).showExitAd(any());
	}

	@Test
	public void pauseFreezesTheTimerAndResumeRebuildsTheColourTexture() throws Exception {
		GameHarness harness = new GameHarness().toMenu().play();
		TimerLabel timer = harness.find(TimerLabel.class);
		harness.game.pause();
		String shown = timer.getText().toString();
		harness.advance(3);
		// While paused, the timer's delta is 0 and its label does not change over three seconds.
		// resume makes a new RED texture and the timer runs again.
		assertEquals(0, Global.timer.getDelta(), 0);
		assertEquals(shown, timer.getText().toString());
		Object texture = Asset.RED.getTexture();
		harness.game.resume();
		assertNotSame(texture, Asset.RED.getTexture());
		harness.advance(3);
		assertNotEquals(shown, timer.getText().toString());
	}
}
