/*
 * Ad operations the game reaches through Global.ads, which the ZombieKnife constructor sets;
 * DesktopAdBridge is one implementation.
 */
package com.eltemex.zombieknife;

public interface AdBridge {
	void showExitAd(Runnable callbackOnClose);
	void showMenuAd();
	void showAds(boolean show);
	void showFullScreenAd();
	void removeAds(Runnable callback);
	void restoreAds(Runnable callback);
	boolean showingAds();
}
