package com.eltemex.zombieknife;

import com.badlogic.gdx.Gdx;

/**
 * Stand-in for Google Play Games services (sign-in, leaderboard, achievements, dialogs) on the
 * desktop. Sign-in only sets a flag; every other call writes what it was given to the log.
 */
public class DesktopGoogleInterface implements GoogleInterface {
	private static final String TAG = "GoogleInterface";

	private boolean signedIn = false;

	@Override
	public void getScores() {
		Gdx.app.log(TAG, "getScores");
	}

	@Override
	public void confirm(String title, String text, ConfirmListener listener) {
		Gdx.app.log(TAG, "confirm: " + title + ": " + text);
		listener.onConfirm();
	}

	@Override
	public void alert(String title, String text) {
		Gdx.app.log(TAG, "alert: " + title + ": " + text);
	}

	@Override
	public boolean getSignedIn() {
		return signedIn;
	}

	@Override
	public void Login() {
		signedIn = true;
	}

	@Override
	public void LogOut() {
		signedIn = false;
	}

	@Override
	public void checkForAchievement(int i) {
		Gdx.app.log(TAG, "checkForAchievement: " + i);
	}

	@Override
	public void showAchievementsScreen() {
		Gdx.app.log(TAG, "showAchievementsScreen");
	}

	@Override
	public void submitScore(int score) {
		Gdx.app.log(TAG, "submitScore: " + score);
	}
}
