// Stand-in for the AdMob SDK's InterstitialAd, not the SDK: it loads when it has an ad unit id, and a
// shown ad closes at once, as if the user closed it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
    private String adUnitId = "";
    private AdListener listener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean hasId = !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = hasId;
            if (hasId) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            Log.w("AdMob", "The interstitial has not loaded yet.");
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdClosed());
    }
}
