/*
 * Builds AdMob ads by type through static methods, returning dummy ads instead of failing.
 * Unsupported types give a dummy with a warning, and any Exception thrown while building gives a
 * dummy with an error log. The constructor is private, so the class has no instances.
 */
package jp.co.evvatec.ad.android.factory;

import android.app.Activity;
import android.util.Log;

import jp.co.evvatec.ad.android.AdType;
import jp.co.evvatec.ad.android.InterstitialAd;
import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.admob.AdMobBannerAd;
import jp.co.evvatec.ad.android.admob.AdMobInterstitialAd;
import jp.co.evvatec.ad.android.admob.AdMobVerticalBannerAd;
import jp.co.evvatec.ad.android.dummy.DummyInterstitialAd;
import jp.co.evvatec.ad.android.dummy.DummyViewAd;

public class AdMobAdFactory {

    private AdMobAdFactory() { }

    public static ViewAd createViewAdInstance(Activity activity, AdType adType) {
        ViewAd ad;
        try {
            // A null adType makes this switch throw NullPointerException, which the catch turns
            // into a DummyViewAd.
            switch (adType) {
                case Banner:
                    ad = new AdMobBannerAd(activity);
                    break;
                case VerticalBanner:
                    ad = new AdMobVerticalBannerAd(activity);
                    break;
                // Any other type, such as Native or Interstitial, lands here.
                default:
                    Log.w("Ads", "[AdMob ViewAdFactroy] Illegal ad type were detected and ignore it.");
                    ad = new DummyViewAd(activity);
            }
        } catch (Exception e) {
            Log.e("Ads", "[AdMobAdFactory] jar has not contains AdMob.");
            ad = new DummyViewAd(activity);
        }

        return ad;
    }

    /**
     * Only Interstitial maps to a real AdMob ad; every other type yields a DummyInterstitialAd.
     */
    public static InterstitialAd createInterstitialAdInstance(Activity activity, AdType adType) {
        InterstitialAd ad;
        try {
            switch (adType) {
                case Interstitial:
                    ad = new AdMobInterstitialAd(activity);
                    break;
                default:
                    Log.w("Ads", "[AdMob InterstitialAdFactory] Illegal ad type were detected and ignore it.");
                    ad = new DummyInterstitialAd(activity);
            }
        } catch (Exception e) {
            Log.e("Ads", "[AdMobAdFactory] jar has not contains AdMob.");
            ad = new DummyInterstitialAd(activity);
        }

        return ad;
    }
}
