/*
 * Picks the AMoAd ad class for a requested type through static methods, never returning null.
 * Unknown types give a dummy ad with a warning, and any Exception during construction gives a
 * dummy with an error log. Unlike the AdMob factory, view ads here also cover Native.
 */
package jp.co.evvatec.ad.android.factory;

import android.app.Activity;
import android.util.Log;

import jp.co.evvatec.ad.android.AdType;
import jp.co.evvatec.ad.android.InterstitialAd;
import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.amoad.AmoAdBannerAd;
import jp.co.evvatec.ad.android.amoad.AmoAdInterstitialAd;
import jp.co.evvatec.ad.android.amoad.AmoAdNativeViewAd;
import jp.co.evvatec.ad.android.amoad.AmoAdVerticalBannerAd;
import jp.co.evvatec.ad.android.dummy.DummyInterstitialAd;
import jp.co.evvatec.ad.android.dummy.DummyViewAd;

public class AmoAdAdFactory {

    private AmoAdAdFactory() { }

    public static ViewAd createViewAdInstance(Activity activity, AdType adType) {
        ViewAd ad;
        try {
            // Banner, VerticalBanner and Native map to AMoAd views; for example, Interstitial
            // passed here falls to the default and yields a DummyViewAd.
            switch (adType) {
                case Banner:
                    ad = new AmoAdBannerAd(activity);
                    break;
                case VerticalBanner:
                    ad = new AmoAdVerticalBannerAd(activity);
                    break;
                case Native:
                    ad = new AmoAdNativeViewAd(activity);
                    break;
                default:
                    Log.w("Ads", "[AmoAd ViewAdFactroy] Illegal ad type were detected and ignore it.");
                    ad = new DummyViewAd(activity);
            }
        } catch (Exception e) {
            Log.e("Ads", "[AmoAdAdFactory] jar has not contains AMoAd.");
            ad = new DummyViewAd(activity);
        }

        return ad;
    }

    public static InterstitialAd createInterstitialAdInstance(Activity activity, AdType adType) {
        InterstitialAd ad;
        try {
            // FullscreenAd and all view types are not handled here and get a DummyInterstitialAd.
            switch (adType) {
                case Interstitial:
                    ad = new AmoAdInterstitialAd(activity);
                    break;
                default:
                    Log.w("Ads", "[AMoAd InterstitialAdFactory] Illegal ad type were detected and ignore it.");
                    ad = new DummyInterstitialAd(activity);
            }
        } catch (Exception e) {
            Log.e("Ads", "[AmoAdAdFactory] jar has not contains AMoAd.");
            ad = new DummyInterstitialAd(activity);
        }

        return ad;
    }
}
