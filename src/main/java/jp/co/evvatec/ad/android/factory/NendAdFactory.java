/*
 * Builds Nend ad objects for an activity. Three view ad types map to banner, vertical banner and
 * native classes, and only Interstitial maps to an interstitial class. Any other type, or any
 * exception during construction, yields a dummy of the requested kind, so callers never receive
 * null.
 */
package jp.co.evvatec.ad.android.factory;

import android.app.Activity;
import android.util.Log;

import jp.co.evvatec.ad.android.AdType;
import jp.co.evvatec.ad.android.InterstitialAd;
import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.dummy.DummyInterstitialAd;
import jp.co.evvatec.ad.android.dummy.DummyViewAd;
import jp.co.evvatec.ad.android.nend.NendBannerAd;
import jp.co.evvatec.ad.android.nend.NendInterstitialAd;
import jp.co.evvatec.ad.android.nend.NendNativeViewAd;
import jp.co.evvatec.ad.android.nend.NendVerticalBannerAd;

public class NendAdFactory {
	private NendAdFactory(){
	}
	
	public static ViewAd createViewAdInstance(Activity activity, AdType adType){
		try {
			switch (adType) {
			case Banner:
				return new NendBannerAd(activity);
			case VerticalBanner:
				return new NendVerticalBannerAd(activity);
			case Native:
				return new NendNativeViewAd(activity);
			default:
				Log.w("Ads", "[Nend ViewAdFactroy] Illegal ad type were detected and ignore it.");
				return new DummyViewAd(activity);
			}
		}
		catch (Exception e) {
			Log.e("Ads", "[NendAdFactory] jar has not contains Nend.");
			return new DummyViewAd(activity);
		}
	}
	
	public static InterstitialAd createInterstitialAdInstance(Activity activity, AdType adType){
		try {
			// FullscreenAd has no case here, so it falls to the default and returns a dummy,
			// whereas the i-mobile factory serves it.
			switch (adType) {
			case Interstitial:
				return new NendInterstitialAd(activity);
			default:
				Log.w("Ads", "[Nend InterstitialAdFactory] Illegal ad type were detected and ignore it.");
				return new DummyInterstitialAd(activity);
			}
		}
		catch (Exception e) {
			Log.e("Ads", "[NendAdFactory] jar has not contains Nend.");
			return new DummyInterstitialAd(activity);
		}
	}
}
