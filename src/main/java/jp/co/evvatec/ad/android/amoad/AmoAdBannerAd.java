/*
 * Shows an AMoAd banner view inside the base view ad's root layout. init parses the sid, adds the
 * view and maps the AMoAd callbacks onto the base loaded and load-failed callbacks. It then
 * applies the base position and size. load, pauseAd and resumeAd do nothing here. destroyAd only
 * clears this class's references after the base teardown.
 */
package jp.co.evvatec.ad.android.amoad;

import android.app.Activity;

import com.amoad.AMoAdView;
import com.amoad.AdCallback;

import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.util.Vector2;

public class AmoAdBannerAd extends ViewAd {
	protected AMoAdView amoadView;
	protected AmoAdAdInformation amoadAdInfo;
	
	public AmoAdBannerAd(Activity activity) {
		super(activity);
	}

	@Override
	public void init(String spotInfoJson) {
		super.init(spotInfoJson);

		amoadAdInfo = new AmoAdAdInformation();
		amoadAdInfo.deserialize(spotInfoJson);

		final AmoAdBannerAd ad = this;
		amoadView = new AMoAdView(activity);
		amoadView.setSid(amoadAdInfo.sid);
	    // The banner fills the root layout, so its on-screen size follows whatever updateViewFrame
	    // later gives the root.
	    rootLayout.addView(amoadView, getMatchParentLayoutParam());
		amoadView.setCallback(new AdCallback() {
			@Override
			public void didReceiveAd() {
				ad.onAdLoaded();
			}

			@Override
			public void didFailToReceiveAdWithError() {
				ad.onAdLoadFailed("AMoAdView Error");
			}

			@Override
			public void didReceiveEmptyAd() {
				// An empty response is reported as a load failure, just like an error, and the two
				// differ only in their message text.
				ad.onAdLoadFailed("AMoAdView Empty ad.");
			}
		});

		updateViewFrame(position.x, position.y, size.x, size.y);
	}
	
	@Override
	public Vector2 getDefaultSize() {
		return new Vector2(320 * displayMetrics.density, 50 * displayMetrics.density);
	}

	@Override
	public void load() {}

	@Override
	public void pauseAd() {
	}

	@Override
	public void resumeAd() {
	}

	@Override
	public void destroyAd() {
		super.destroyAd();

		amoadView = null;
		amoadAdInfo = null;
	}
}
