/*
 * Platform services the game calls through Global.leaderboard: scores and achievements, sign-in
 * state, and alert and confirm dialogs, with confirm reporting back through ConfirmListener.
 */
package com.eltemex.zombieknife;

public interface GoogleInterface {
	public void getScores();
	public void confirm(String title, String text, ConfirmListener listener);
	public void alert(String title, String text);
	public boolean getSignedIn();
	public void Login();
	public void LogOut();

	public void checkForAchievement(int i);

	public void showAchievementsScreen();

	public void submitScore(int score);
}
