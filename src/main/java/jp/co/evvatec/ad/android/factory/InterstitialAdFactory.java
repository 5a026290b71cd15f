/*
 * Routes an interstitial request to the factory for the chosen ad network, which then picks a
 * class from the ad type. A network without a case gets a logged warning and a dummy interstitial.
 */
package jp.co.evvatec.ad.android.factory;

import android.app.Activity;
import android.util.Log;

import jp.co.evvatec.ad.android.AdNetwork;
import jp.co.evvatec.ad.android.AdType;
import jp.co.evvatec.ad.android.InterstitialAd;
import jp.co.evvatec.ad.android.dummy.DummyInterstitialAd;

public class InterstitialAdFactory {
	private InterstitialAdFactory(){
	}

	public static InterstitialAd createInstance(Activity activity, AdNetwork adNetwork, AdType adType){
		// Unlike the per-network factories, this switch is not inside a try, so a null network
		// throws a NullPointerException to the caller.
		switch (adNetwork) {
		case Nend:
			return NendAdFactory.createInterstitialAdInstance(activity, adType);
		case AmoAd:
			return AmoAdAdFactory.createInterstitialAdInstance(activity, adType);
		case AdMob:
			return AdMobAdFactory.createInterstitialAdInstance(activity, adType);
		case iMobile:
			return IMobileAdFactory.createInterstitialAdInstance(activity, adType);
		case Chartboost:
			return ChartboostAdFactory.createInterstitialAdInstance(activity, adType);
		case Five:
			return FiveAdFactory.createInterstitialAdInstance(activity, adType);
		default:
			Log.w("Ads", "[InterstitialAdFactory] Illegal ad netwotk were detected and ignore it.");
			return new DummyInterstitialAd(activity);
		}
	}
}
