// Stand-in for the AdMob SDK's AdView, not the SDK: a plain blue view of its AdSize that loads when it
// has an ad unit id, and reports a tap as the user leaving the application.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private String adUnitId = "";
    private AdListener listener;
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(0xFF1565C0);
        setOnClickListener(v -> report(() -> listener.onAdLeftApplication()));
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
        requestLayout();
    }

    /** Keeps to the ad's own size, less only where the parent gives less room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (adSize.widthDp * density);
        int height = (int) (adSize.heightDp * density);
        setMeasuredDimension(Math.min(width, resolveSize(width, widthMeasureSpec)), Math.min(height, resolveSize(height, heightMeasureSpec)));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean hasId = !adUnitId.isEmpty();
        report(() -> {
            if (hasId) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    /** Nothing runs in the background, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }

    private void report(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                callback.run();
            }
        });
    }
}
