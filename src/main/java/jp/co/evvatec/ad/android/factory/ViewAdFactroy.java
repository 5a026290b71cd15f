/*
 * Entry point for view ads: it screens out vertical banners on old OS versions, then hands off to
 * the per-network factory, which chooses the class by ad type. An unknown network falls back to a
 * dummy view.
 */
package jp.co.evvatec.ad.android.factory;

import android.app.Activity;
import android.os.Build;
import android.util.Log;

import jp.co.evvatec.ad.android.AdNetwork;
import jp.co.evvatec.ad.android.AdType;
import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.dummy.DummyViewAd;
import jp.co.evvatec.ad.android.util.AndroidOSVersion;

public class ViewAdFactroy {
	private ViewAdFactroy(){
	}

	public static ViewAd createInstance(Activity activity, AdNetwork adNetwork, AdType adType){
		// The version check runs before the network switch, so it covers every network. For
		// example, on version 10, which is below HONEYCOMB (11), a VerticalBanner request returns
		// a dummy while a Banner request continues.
		if(AndroidOSVersion.getVersion() < Build.VERSION_CODES.HONEYCOMB && adType == AdType.VerticalBanner){
			Log.w("Ads", "Vertical banner does not support this os version.");
			return new DummyViewAd(activity);
		}
		
		switch (adNetwork) {
		case Nend:
			return NendAdFactory.createViewAdInstance(activity, adType);
		case AmoAd:
			return AmoAdAdFactory.createViewAdInstance(activity, adType);
		case AdMob:
			return AdMobAdFactory.createViewAdInstance(activity, adType);
		case iMobile:
			return IMobileAdFactory.createViewAdInstance(activity, adType);
		case Chartboost:
			return ChartboostAdFactory.createViewAdInstance(activity, adType);
		case Five:
			return FiveAdFactory.createViewAdInstance(activity, adType);
		default:
			Log.w("Ads", "[ViewAdFactroy] Illegal ad netwotk were detected and ignore it.");
			return new DummyViewAd(activity);
		}
	}
}
