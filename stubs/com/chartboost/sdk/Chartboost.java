// Stand-in for the Chartboost SDK, not the SDK: an interstitial caches when the SDK was started with an
// app id and a signature and has not been destroyed since; a shown one closes at once, as if the user
// closed it.
package com.chartboost.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
    private static boolean started = false;
    private static ChartboostDelegate delegate;
    private static final Set<String> cached = new HashSet<>();

    private Chartboost() {
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        started = !appId.isEmpty() && !appSignature.isEmpty();
        cached.clear();
    }

    /** The lifecycle calls that only a real session would act on. */
    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
        started = false;
        cached.clear();
    }

    public static void setDelegate(ChartboostDelegate delegate) {
        Chartboost.delegate = delegate;
    }

    public static void cacheInterstitial(final String location) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (delegate == null || !delegate.shouldRequestInterstitial(location)) {
                return;
            }
            if (started) {
                cached.add(location);
                delegate.didCacheInterstitial(location);
            } else {
                delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD);
            }
        });
    }

    public static boolean hasInterstitial(String location) {
        return cached.contains(location);
    }

    public static void showInterstitial(final String location) {
        final boolean ready = cached.contains(location);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ready) {
                delegate.didCloseInterstitial(location);
            } else {
                delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD);
            }
        });
    }
}
