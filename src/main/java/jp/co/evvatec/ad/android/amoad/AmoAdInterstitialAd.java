/*
 * Drives AMoAd's static interstitial API for a single sid. init registers the sid, then sets its
 * close and link buttons and its portrait and landscape panels from drawable resources looked up
 * by name. It then starts the first load. show displays the ad only when one is already cached and
 * reports the outcome through the base callbacks. Nothing here reloads after a close, so a new ad
 * is fetched only when load() is called again. destroyAd closes the interstitial for this sid.
 */
package jp.co.evvatec.ad.android.amoad;

import android.app.Activity;
import android.util.Log;

import com.amoad.AMoAdError;
import com.amoad.AdLoadListener;
import com.amoad.AdResult;

import jp.co.evvatec.ad.android.InterstitialAd;
import jp.co.evvatec.ad.android.util.AdUtility;

public class AmoAdInterstitialAd extends InterstitialAd {
	private AmoAdAdInformation amoadInfo;

	public AmoAdInterstitialAd(Activity activity) {
		super(activity);
		
	}

	@Override
	public void init(String spotInfoJson) {
		super.init(spotInfoJson);
		amoadInfo = new AmoAdAdInformation();
		amoadInfo.deserialize(spotInfoJson);
		
		// Registration is the first AMoAd call for this sid, before its buttons and panels are set
		// and before any load.
		com.amoad.InterstitialAd.register(amoadInfo.sid);
		
		// Each image is found by its drawable name at runtime, so these drawables must be present
		// in the app's resources.
		com.amoad.InterstitialAd.setCloseButton(
				amoadInfo.sid,
				AdUtility.getResourceIdentifier(activity, "drawable", "amoad_close_btn"),
				AdUtility.getResourceIdentifier(activity, "drawable", "amoad_close_btn_h"));

		com.amoad.InterstitialAd.setLinkButton(
				amoadInfo.sid,
				AdUtility.getResourceIdentifier(activity, "drawable", "amoad_link_btn"),
				AdUtility.getResourceIdentifier(activity, "drawable", "amoad_link_btn_h"));

		com.amoad.InterstitialAd.setPortraitPanel(
				amoadInfo.sid,
				AdUtility.getResourceIdentifier(activity, "drawable", "amoad_panel"));

		com.amoad.InterstitialAd.setLandscapePanel(
				amoadInfo.sid,
				AdUtility.getResourceIdentifier(activity, "drawable", "amoad_panel_l"));

	    load(); // 最初のフェッチ
	}

	@Override
	public void load() {
		com.amoad.InterstitialAd.load(activity, amoadInfo.sid, new AdLoadListener() {

			@Override
			public void onLoaded(String sid, AdResult result, AMoAdError error) {
				// A result that matches none of the three cases is ignored, so no callback fires.
				switch (result) {
					case Success:
						onAdLoaded();
						break;
					case Failure:
						onAdLoadFailed("Failed: " + error.getMessage());
						break;
					case Empty:
						// An empty result is reported as a load failure, with "Empty:" as the only
						// difference from the Failure case.
						onAdLoadFailed("Empty: " + error.getMessage());
						break;
				}
			}});
	}

	@Override
	public void show() {
		if (com.amoad.InterstitialAd.isLoaded(amoadInfo.sid)) {
			boolean isLoaded = com.amoad.InterstitialAd.isLoaded(amoadInfo.sid);
			if (isLoaded) {
				com.amoad.InterstitialAd.show(
						amoadInfo.sid, 
						new com.amoad.InterstitialAd.OnCloseListener() {
							// onClose が呼ばれたときのイベントリスナーを設定します。 
							@Override
							public void onClose(com.amoad.InterstitialAd.Result result) {
								// 以降 result の値により処理を行います。 
								switch(result){
									// Duplicated and Failure are only written to the debug log.
									// onAdDisplayFailed is not called in either case, because
									// onAdDisplay has already fired.
									case Duplicated:
										Log.d("Ads", "[AmoAd Interstitial]Ad Show Failed.");
										break;
									case Failure:
										Log.d("Ads", "[AmoAd Interstitial]Ad Show Failed.");
										break;
									case Click:
										onAdClicked();
										break;
									case Close:
										onAdClosed();
										break;
									// Both a user close and an app-side close end in the same
									// onAdClosed callback.
									case CloseFromApp:
										onAdClosed();
										break;
								}
							}});
				// onAdDisplay fires as soon as show has been requested, before any close-listener
				// result arrives.
				onAdDisplay();
			}
			else {
				onAdDisplayFailed("[AmoAd Interstitial]No cache ads.");
			}
		}
		else {
			onAdDisplayFailed("[AmoAd Interstitial]No cache ads.");
		}
	}

	@Override
	public void hide() {}

	@Override
	public void destroyAd() {
		// Uses amoadInfo, so destroyAd must come after init.
		com.amoad.InterstitialAd.close(amoadInfo.sid);
	}

	@Override
	public void pauseAd() {}

	@Override
	public void resumeAd() {}
}
