/*
 * Dummy banner turned upright: width and height of the default size swap, and the view is rotated
 * 90 degrees after setup.
 */
package jp.co.evvatec.ad.android.dummy;

import android.app.Activity;

import jp.co.evvatec.ad.android.util.Vector2;

public class DummyVerticalBannerAd extends DummyBannerAd {
    public DummyVerticalBannerAd(Activity hostActivity) {
        super(hostActivity);
    }

    @Override
    public void init(String data) {
        super.init(data);

        // Re-applies the frame before rotating.
        updateViewFrame(position.x, position.y, size.x, size.y);
        rotate(90);
    }

    @Override
    public Vector2 getDefaultSize() {
        return new Vector2(50 * displayMetrics.density, 320 * displayMetrics.density);
    }

}
