/*
 * A no-op interstitial that the factories return when no real one can be built.
 */
package jp.co.evvatec.ad.android.dummy;

import android.app.Activity;

import jp.co.evvatec.ad.android.InterstitialAd;

public class DummyInterstitialAd extends InterstitialAd {
    public DummyInterstitialAd(Activity hostActivity) {
        super(hostActivity);
    }

    @Override
    public void init(String data) { }

    @Override
    public void load() { }

    @Override
    public void show() {
        // Fires display and then close at once, so callers waiting for the ad to close carry on
        // without any ad shown.
        onAdDisplay();
        onAdClosed();
    }

    @Override
    public void hide() { }

    @Override
    public void pauseAd() { }

    @Override
    public void resumeAd() { }

    @Override
    public void destroyAd() { }

}
