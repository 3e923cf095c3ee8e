/*
 * Ad bridge whose methods all do nothing, except showingAds, which reports true, and showExitAd,
 * which runs its callback at once so the code waiting on the exit ad still continues.
 */
package com.eltemex.zombieknife;

public class DesktopAdBridge implements AdBridge {

	@Override
	public void showAds(boolean show) {

	}

	@Override
	public void showFullScreenAd() {

	}

	@Override
	public void removeAds(Runnable callback) {
		
	}

	@Override
	public void restoreAds(Runnable callback) {
		
	}

	@Override
	public boolean showingAds() {
		return true;
	}

	@Override
	public void showExitAd(Runnable callbackOnClose) {
		
		//Fake an exit event
		if (callbackOnClose != null){
			// The callback runs synchronously on the caller's thread, before showExitAd returns.
			callbackOnClose.run();
		}
		
	}

	@Override
	public void showMenuAd() {
		
	}

}
