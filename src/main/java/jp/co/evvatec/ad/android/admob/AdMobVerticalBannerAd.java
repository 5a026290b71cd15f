/*
 * Builds on the AdMob banner but swaps the default size to 50x320 and rotates the view by 90
 * degrees. The view is positioned and rotated once in init. It is rotated again on every load, and
 * the base loaded callback runs before that rotation.
 */
package jp.co.evvatec.ad.android.admob;

import android.app.Activity;

import jp.co.evvatec.ad.android.util.Vector2;

public class AdMobVerticalBannerAd extends AdMobBannerAd {

	public AdMobVerticalBannerAd(Activity activity) {
		super(activity);
	}

	@Override
	public void init(String spotInfoJson) {
		super.init(spotInfoJson);

		// Applies the base position and size, which were worked out from the swapped default size,
		// before the view is rotated.
		updateViewFrame(position.x, position.y, size.x, size.y);
		rotate(90);
	}
	
	@Override
	public Vector2 getDefaultSize() {
		return new Vector2(50 * displayMetrics.density, 320 * displayMetrics.density);
	}

	@Override
	public void onAdLoaded() {
		super.onAdLoaded();
		// Rotates again after each load.
		rotate(90);
	}
}
