/*
 * Builds i-mobile ad objects for an activity and picks the concrete class from the requested ad
 * type, so callers get a working ad or an inert dummy, never null. Both methods wrap construction
 * in a try. Any exception is logged and turned into a dummy of the matching kind, including the
 * NullPointerException that a null ad type raises in the switch.
 */
package jp.co.evvatec.ad.android.factory;

import android.app.Activity;
import android.util.Log;

import jp.co.evvatec.ad.android.AdType;
import jp.co.evvatec.ad.android.InterstitialAd;
import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.dummy.DummyInterstitialAd;
import jp.co.evvatec.ad.android.dummy.DummyViewAd;
import jp.co.evvatec.ad.android.imobile.IMobileBannerAd;
import jp.co.evvatec.ad.android.imobile.IMobileInterstitialAd;
import jp.co.evvatec.ad.android.imobile.IMobileNativeViewAd;
import jp.co.evvatec.ad.android.imobile.IMobileVerticalBannerAd;

public class IMobileAdFactory {
	private IMobileAdFactory(){
	}
	
	public static ViewAd createViewAdInstance(Activity activity, AdType adType){
		try {
			switch (adType) {
			case Banner:
				return new IMobileBannerAd(activity);
			case VerticalBanner:
				return new IMobileVerticalBannerAd(activity);
			case Native:
				return new IMobileNativeViewAd(activity);
			// Any other type, such as Interstitial, has no view form here, so a dummy view is
			// returned after a warning.
			default:
				Log.w("Ads", "[i-mobile ViewAdFactroy] Illegal ad type were detected and ignore it.");
				return new DummyViewAd(activity);
			}
		}
		catch (Exception e) {
			Log.e("Ads", "[IMobileAdFactory] jar has not contains i-mobile.");
			return new DummyViewAd(activity);
		}
	}
	
	public static InterstitialAd createInterstitialAdInstance(Activity activity, AdType adType){
		try {
			switch (adType) {
			// Interstitial and FullscreenAd both map to the same interstitial class.
			case Interstitial:
				return new IMobileInterstitialAd(activity);
			case FullscreenAd:
				return new IMobileInterstitialAd(activity);
			default:
				Log.w("Ads", "[i-mobile InterstitialAdFactory] Illegal ad type were detected and ignore it.");
				return new DummyInterstitialAd(activity);
			}
		}
		catch (Exception e) {
			Log.e("Ads", "[IMobileAdFactory] jar has not contains i-mobile.");
			return new DummyInterstitialAd(activity);
		}
	}
}
