// Stand-in for the AMoAd SDK's AMoAdView, not the SDK: a plain orange view that asks for its ad by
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
