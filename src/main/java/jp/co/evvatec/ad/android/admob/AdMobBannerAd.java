/*
 * Shows an AdMob standard banner inside the base view ad's root layout. init must run first: it
 * parses the unit id, builds the AdView and adds it to the layout. After that, load, pauseAd,
 * resumeAd and destroyAd are passed on to the AdView. The AdMob listener events are turned into
 * the base class callbacks: loaded, closed, clicked and load failed.
 */
package jp.co.evvatec.ad.android.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.util.Vector2;

public class AdMobBannerAd extends ViewAd {
	protected AdView admobView;
	protected AdMobAdInformation admobAdInfo;
	
	public AdMobBannerAd(Activity activity) {
		super(activity);
	}

	@Override
	public void init(String spotInfoJson) {
		super.init(spotInfoJson);

		// Parsing happens inside init, so the unit id comes from the same JSON that the base class
		// has just read.
		admobAdInfo = new AdMobAdInformation();
		admobAdInfo.deserialize(spotInfoJson);

		AdMobBannerAd ad = this;
		admobView = new AdView(activity);
		admobView.setAdUnitId(admobAdInfo.unitId);
		admobView.setAdSize(AdSize.BANNER);
	    
	    rootLayout.addView(admobView);

		admobView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				ad.onAdLoaded();
			}

			@Override
			public void onAdClosed() {
				ad.onAdClosed();
			}

			@Override
			public void onAdLeftApplication() {
				// Leaving the application is reported as a click, because the user has followed
				// the ad out of the app.
				ad.onAdClicked();
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				ad.onAdLoadFailed("AdMob Banner Error " + errorCode);
			}
		});
	}
	
	@Override
	public Vector2 getDefaultSize() {
		// Converts the standard 320x50 banner size from dp to pixels. For example, at density 2.0
		// this gives 640x100.
		return new Vector2(320 * displayMetrics.density, 50 * displayMetrics.density);
	}

	@Override
	public void load() {
		admobView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void pauseAd() {
		admobView.pause();
	}

	@Override
	public void resumeAd() {
		admobView.resume();
	}

	@Override
	public void destroyAd() {
		super.destroyAd();

		// The view is destroyed first and the field cleared after, so any later call that uses
		// admobView will fail with a null reference.
		admobView.destroy();
		admobView = null;
		admobAdInfo = null;
	}
}
