/*
 * Stands in for a banner: a black placeholder view of banner size is added to the layout provided
 * by ViewAd, and every ad action does nothing.
 */
package jp.co.evvatec.ad.android.dummy;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.util.Vector2;

public class DummyBannerAd extends ViewAd {
    public DummyBannerAd(Activity hostActivity) {
        super(hostActivity);
    }

    @Override
    public void init(String data) {
        super.init(data);
        View view = new View(activity);
        view.setBackgroundColor(Color.BLACK);
        // Sizes are dp times density, so at density 2 the view is 640 by 100 pixels.
        rootLayout.addView(view, new RelativeLayout.LayoutParams((int)(320 * displayMetrics.density), (int)(50 * displayMetrics.density)));

        // Applies the base class's position and size to the frame after the view exists.
        updateViewFrame(position.x, position.y, size.x, size.y);
    }

    @Override
    public void load() { }

    @Override
    public void show() { }

    @Override
    public void hide() { }

    @Override
    public void pauseAd() { }

    @Override
    public void resumeAd() { }

    @Override
    public void destroyAd() { }

    @Override
    public Vector2 getDefaultSize() {
        return new Vector2(320 * displayMetrics.density, 50 * displayMetrics.density);
    }

}
