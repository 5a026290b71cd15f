/*
 * Wraps an AdMob interstitial. init builds it and starts the first fetch. After that, a new fetch
 * is requested after every show attempt, every close and every failed load, so an ad is usually
 * cached by the next call to show. show only displays a cached ad and otherwise reports a display
 * failure. Hide, destroy, pause and resume do nothing.
 */
package jp.co.evvatec.ad.android.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

import jp.co.evvatec.ad.android.InterstitialAd;

public class AdMobInterstitialAd extends InterstitialAd {
	protected com.google.android.gms.ads.InterstitialAd admobInterstitial;
	protected AdMobAdInformation admobInfo;

	public AdMobInterstitialAd(Activity activity) {
		super(activity);
		
	}

	@Override
	public void init(String spotInfoJson) {
		super.init(spotInfoJson);

		admobInfo = new AdMobAdInformation();
		admobInfo.deserialize(spotInfoJson);

		final AdMobInterstitialAd ad = this;
	    admobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
	    admobInterstitial.setAdUnitId(admobInfo.unitId);
	    admobInterstitial.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				load(); // 表示後の次のフェッチ
				ad.onAdClosed();
			}

			// These two methods have no @Override. They still override AdListener only because
			// their signatures match exactly.
			public void onAdLoaded() {
				ad.onAdLoaded();
			}

			public void onAdFailedToLoad(int errorCode) {
				load(); // 失敗時の次のフェッチ
				// The reload is requested before the failure is reported. A persistently failing
				// unit therefore keeps asking for a new ad each time a load fails.
				ad.onAdLoadFailed("AdMob Error code " + errorCode);
			}

			@Override
			public void onAdLeftApplication() {
				ad.onAdClicked();
			}
	    });

	    load(); // 最初のフェッチ
	}

	@Override
	public void load() {
		admobInterstitial.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void show() {
		// isLoaded is false both while a fetch is in progress and after a failed fetch, and both
		// cases end up in onAdDisplayFailed.
		if (admobInterstitial.isLoaded()) {
			admobInterstitial.show();
        	onAdDisplay();
		}
		else {
			onAdDisplayFailed("[AdMob InterstitialAd] Ad not loaded.");
		}

		// Runs on both branches. A failed show still starts a new fetch, and a successful show
		// starts one straight away, before the close handler requests another.
		load();
	}

	@Override
	public void hide() {}

	@Override
	public void destroyAd() {}

	@Override
	public void pauseAd() {}

	@Override
	public void resumeAd() {}
}
