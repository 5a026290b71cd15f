/*
 * Builds on the AMoAd banner but swaps the default size to 50x320 and rotates the view by 90
 * degrees. In init the frame is applied again before the rotation. The view is rotated again on
 * every load, and the base loaded callback runs before that rotation.
 */
package jp.co.evvatec.ad.android.amoad;

import android.app.Activity;

import jp.co.evvatec.ad.android.util.Vector2;

public class AmoAdVerticalBannerAd extends AmoAdBannerAd {

	public AmoAdVerticalBannerAd(Activity activity) {
		super(activity);
	}
	
	@Override
	public void init(String spotInfoJson) {
		super.init(spotInfoJson);

		// The parent init has already applied this frame. It is applied once more here, just
		// before the first rotation.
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
		rotate(90);
	}
}
