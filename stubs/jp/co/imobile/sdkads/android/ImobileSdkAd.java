// Stand-in for the i-mobile SDK, not the SDK: a spot that was registered with all its ids gets ready
// when started; its inline ad is a plain purple 320x50 dp view, and a shown full screen ad closes at
// once, as if the user closed it.
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Spots live in static sets: registering resets readiness and keeps the spot only when all three
 * ids are non-empty, start makes it ready, and results are posted to whatever listener the spot
 * holds when the post runs.
 */
public final class ImobileSdkAd {
    private static final Set<String> registered = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();
    private static final Map<String, ImobileSdkAdListener> listeners = new HashMap<>();

    private ImobileSdkAd() {
    }

    public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId) {
        register(publisherId, mediaId, spotId);
    }

    public static void registerSpotFullScreen(Activity activity, String publisherId, String mediaId, String spotId) {
        register(publisherId, mediaId, spotId);
    }

    private static void register(String publisherId, String mediaId, String spotId) {
        ready.remove(spotId);
        if (publisherId.isEmpty() || mediaId.isEmpty() || spotId.isEmpty()) {
            registered.remove(spotId);
        } else {
            registered.add(spotId);
        }
    }

    public static void start(String spotId) {
        if (registered.contains(spotId)) {
            ready.add(spotId);
            report(spotId, ImobileSdkAdListener::onAdReadyCompleted);
        } else {
            report(spotId, listener -> listener.onFailed(FailNotificationReason.PARAM));
        }
    }

    public static void stop(String spotId) {
        ready.remove(spotId);
    }

    public static void setImobileSdkAdListener(String spotId, ImobileSdkAdListener listener) {
        listeners.put(spotId, listener);
    }

    public static void showAd(Activity activity, final String spotId, ViewGroup layout) {
        if (!ready.contains(spotId)) {
            return;
        }
        View view = new View(activity);
        view.setBackgroundColor(0xFF6A1B9A);
        view.setOnClickListener(v -> report(spotId, ImobileSdkAdListener::onAdCliclkCompleted));
        float density = activity.getResources().getDisplayMetrics().density;
        layout.addView(view, new ViewGroup.LayoutParams((int) (320 * density), (int) (50 * density)));
    }

    public static void showAd(Activity activity, String spotId) {
        if (ready.contains(spotId)) {
            report(spotId, ImobileSdkAdListener::onAdShowCompleted);
            report(spotId, ImobileSdkAdListener::onAdCloseCompleted);
        } else {
            report(spotId, listener -> listener.onFailed(FailNotificationReason.AD_NOT_READY));
        }
    }

    /**
     * Checks registration only, not start, and answers the listener passed here.
     */
    public static void getNativeAdData(Context context, final String spotId, final ImobileSdkAdListener listener) {
        final boolean hasIds = registered.contains(spotId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (hasIds) {
                listener.onNativeAdDataReciveCompleted(Collections.singletonList(new ImobileSdkAdsNativeAdData(spotId, listener)));
            } else {
                listener.onFailed(FailNotificationReason.PARAM);
            }
        });
    }

    /** Posts a callback to the listener that the spot has when it runs. */
    private static void report(final String spotId, final Consumer<ImobileSdkAdListener> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ImobileSdkAdListener listener = listeners.get(spotId);
            if (listener != null) {
                callback.accept(listener);
            }
        });
    }
}
