/*
 * Maps requested ad types to Five ad classes, returning a dummy whenever no Five class fits or
 * construction throws an Exception. Five supplies no view ads, so createViewAdInstance always
 * returns a DummyViewAd.
 */
package jp.co.evvatec.ad.android.factory;

import android.app.Activity;
import android.util.Log;

import jp.co.evvatec.ad.android.AdType;
import jp.co.evvatec.ad.android.InterstitialAd;
import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.dummy.DummyInterstitialAd;
import jp.co.evvatec.ad.android.dummy.DummyViewAd;
import jp.co.evvatec.ad.android.five.FiveFullscreenAd;
import jp.co.evvatec.ad.android.five.FiveInterstitialAd;

public class FiveAdFactory {

    private FiveAdFactory() { }

    public static ViewAd createViewAdInstance(Activity activity, AdType adType) {
        ViewAd ad;
        try {
            // Only a default branch: non-null types log a warning, and a null type throws at the
            // switch and is caught; both give a dummy.
            switch (adType) {
                default:
                    Log.w("Ads", "[Five ViewAdFactroy] Illegal ad type were detected and ignore it.");
                    ad = new DummyViewAd(activity);
            }
        } catch (Exception e) {
            Log.e("Ads", "[FiveAdFactory] jar has not contains Five.");
            ad = new DummyViewAd(activity);
        }

        return ad;
    }

    public static InterstitialAd createInterstitialAdInstance(Activity activity, AdType adType) {
        InterstitialAd ad;
        try {
            switch (adType) {
                // Interstitial and FullscreenAd are the two types backed by Five classes; for
                // example, Banner falls through to a DummyInterstitialAd with a warning.
                case Interstitial:
                    ad = new FiveInterstitialAd(activity);
                    break;
                case FullscreenAd:
                    ad = new FiveFullscreenAd(activity);
                    break;
                default:
                    Log.w("Ads", "[Five InterstitialAdFactory] Illegal ad type were detected and ignore it.");
                    ad = new DummyInterstitialAd(activity);
            }
        } catch (Exception e) {
            Log.e("Ads", "[FiveAdFactory] jar has not contains Five.");
            ad = new DummyInterstitialAd(activity);
        }

        return ad;
    }
}
