// Stand-in for the AMoAd SDK's AMoAdView, not the SDK: a plain orange 320x50 dp view that asks for its ad by
// itself once it has both a sid and a callback, and gets one when the sid is not empty.
package com.amoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AMoAdView extends View {
    private String sid;
    private AdCallback callback;

    public AMoAdView(Context context) {
        super(context);
        setBackgroundColor(0xFFEF6C00);
    }

    /** Keeps to the ad's own size, less only where the parent gives less room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (320 * density);
        int height = (int) (50 * density);
        setMeasuredDimension(Math.min(width, resolveSize(width, widthMeasureSpec)), Math.min(height, resolveSize(height, heightMeasureSpec)));
    }

    public void setSid(String sid) {
        this.sid = sid;
        requestWhenReady();
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
        requestWhenReady();
    }

    private void requestWhenReady() {
        if (sid == null || callback == null) {
            return;
        }
        final boolean hasSid = !sid.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (hasSid) {
                callback.didReceiveAd();
            } else {
                callback.didFailToReceiveAdWithError();
            }
        });
    }
}
