/*
 * Maps requested ad types to Chartboost ad objects; only Interstitial produces a real one and
 * everything else produces a dummy, so callers always get an object. The private constructor keeps
 * the class static-only.
 */
package jp.co.evvatec.ad.android.factory;

import android.app.Activity;
import android.util.Log;

import jp.co.evvatec.ad.android.AdType;
import jp.co.evvatec.ad.android.InterstitialAd;
import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.chartboost.ChartboostInterstitialAd;
import jp.co.evvatec.ad.android.dummy.DummyInterstitialAd;
import jp.co.evvatec.ad.android.dummy.DummyViewAd;

public class ChartboostAdFactory {

    private ChartboostAdFactory() { }


    public static ViewAd createViewAdInstance(Activity activity, AdType adType) {
        ViewAd ad;
        try {
            // The switch has only a default, so every non-null type logs a warning and gets a
            // DummyViewAd; a null type throws NullPointerException and reaches the catch, which
            // also returns one.
            switch (adType) {
                default:
                    Log.w("Ads", "[Chartboost ViewAdFactroy] Illegal ad type were detected and ignore it.");
                    ad = new DummyViewAd(activity);
            }
        } catch (Exception e) {
            Log.e("Ads", "[ChartboostAdFactory] jar has not contains Chartboost.");
            ad = new DummyViewAd(activity);
        }

        return ad;
    }

    public static InterstitialAd createInterstitialAdInstance(Activity activity, AdType adType) {
        InterstitialAd ad;
        try {
            switch (adType) {
                case Interstitial:
                    // The SDK is not started here; ChartboostInterstitialAd.init() does that
                    // through the shared manager.
                    ad = new ChartboostInterstitialAd(activity);
                    break;
                default:
                    Log.w("Ads", "[Chartboost InterstitialAdFactory] Illegal ad type were detected and ignore it.");
                    ad = new DummyInterstitialAd(activity);
            }
        } catch (Exception e) {
            Log.e("Ads", "[ChartboostAdFactory] jar has not contains Chartboost.");
            ad = new DummyInterstitialAd(activity);
        }

        return ad;
    }
}
