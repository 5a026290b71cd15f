/*
 * Adapts Chartboost's interstitial SDK to the InterstitialAd interface. init() parses the ids,
 * joins the shared manager and registers a delegate that turns SDK callbacks into base-class
 * events, then caches an ad at the "Default" location. show() plays a cached ad and caches the
 * next one, and destroyAd() undoes init().
 */
package jp.co.evvatec.ad.android.chartboost;

import android.app.Activity;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import jp.co.evvatec.ad.android.InterstitialAd;

public class ChartboostInterstitialAd extends InterstitialAd {

    protected ChartboostAdInformation chartboostInfo;

    protected ChartboostDelegate delegate;

    public ChartboostInterstitialAd(Activity hostActivity) {
        super(hostActivity );
    }

    @Override
    public void init(String data) {
        chartboostInfo = new ChartboostAdInformation();
        chartboostInfo.deserialize(data);

        // Adds a reference to the shared SDK; only the first instance's ids take effect.
        ChartboostAdManager.getInstance().init(activity, chartboostInfo);

        final ChartboostInterstitialAd ad = this;
        // The delegate does not check location, so every registered instance hears callbacks for
        // any location.
        delegate = new ChartboostDelegate() {
            @Override
            public boolean shouldRequestInterstitial(String location) {
                super.shouldRequestInterstitial(location);

                return true;
            }

            @Override
            public void didCacheInterstitial(String location) {
                super.didCacheInterstitial(location);

                ad.onAdLoaded();
            }

            @Override
            public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                super.didFailToLoadInterstitial(location, error);

                // The error enum's text becomes the failure message.
                ad.onAdLoadFailed(error.toString());
            }

            @Override
            public void didCloseInterstitial(String location) {
                super.didCloseInterstitial(location);

                ad.onAdClosed();
            }

            @Override
            public void didClickInterstitial(String location) {
                super.didClickInterstitial(location);

                ad.onAdClicked();
            }
        };
        ChartboostAdManager.getInstance().registerDelegate(delegate);
        // Loading starts here and again after each show, so load() has nothing to do.
        Chartboost.cacheInterstitial("Default");
    }

    @Override
    public void load() { }

    @Override
    public void show() {
        // With no cached ad, the failure event fires instead of showing anything.
        if (Chartboost.hasInterstitial("Default")) {
            Chartboost.showInterstitial("Default");
            // Requests the next ad right away so a later show() can succeed.
            Chartboost.cacheInterstitial("Default");

            onAdDisplay();
        } else {
            onAdDisplayFailed("[Chartboost Interstitial] No cached ads.");
        }
    }

    @Override
    public void hide() { }

    /**
     * Pausing acts on the shared SDK, so it affects every Chartboost ad, not only this one.
     */
    @Override
    public void pauseAd() {
        ChartboostAdManager.getInstance().pause();
    }

    @Override
    public void resumeAd() {
        ChartboostAdManager.getInstance().resume();
    }

    @Override
    public void destroyAd() {
        // Unregistering first keeps the manager from calling this object after it leaves.
        ChartboostAdManager.getInstance().unregisterDelegate(delegate);
        ChartboostAdManager.getInstance().destroy();
    }
}
