/*
 * A view ad that only logs a warning on init and shows nothing; the factories return it when a
 * network has no view ad for the requested type.
 */
package jp.co.evvatec.ad.android.dummy;

import android.app.Activity;
import android.util.Log;

import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.util.Vector2;

public class DummyViewAd extends ViewAd {

    public DummyViewAd(Activity hostActivity) {
        super(hostActivity);
    }

    @Override
    public void init(String data) {
        super.init(data);
        Log.w("Ads", "Dummy ad initialized.");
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
    public void destroyAd() {

    }

    @Override
    public Vector2 getDefaultSize() {
        // One dp square, so at density 3 it reports 3 by 3 pixels.
        return new Vector2(displayMetrics.density * 1, displayMetrics.density * 1);
    }

}
