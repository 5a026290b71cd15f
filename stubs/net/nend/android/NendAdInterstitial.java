// Stand-in for the Nend SDK's NendAdInterstitial, not the SDK: a spot loads when its id is above 0 and
// it has an api key, the result goes by spot id to the one listener, and a shown ad closes at once, as
// if the user closed it.
package net.nend.android;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public final class NendAdInterstitial {
    public enum NendAdInterstitialStatusCode {
        SUCCESS,
        INVALID_SPOT,
    }

    public enum NendAdInterstitialShowResult {
        AD_SHOW_SUCCESS,
        AD_LOAD_INCOMPLETE,
    }

    public enum NendAdInterstitialClickType {
        CLOSE,
        DOWNLOAD,
    }

    public interface OnCompletionListenerSpot {
        void onCompletion(NendAdInterstitialStatusCode status);

        void onCompletion(NendAdInterstitialStatusCode status, int spotId);
    }

    public interface OnClickListenerSpot {
        void onClick(NendAdInterstitialClickType clickType);

        void onClick(NendAdInterstitialClickType clickType, int spotId);
    }

    private static OnCompletionListenerSpot listener;
    private static final Set<Integer> loaded = new HashSet<>();

    private NendAdInterstitial() {
    }

    public static void setListener(OnCompletionListenerSpot listener) {
        NendAdInterstitial.listener = listener;
    }

    public static void loadAd(Context context, String apiKey, final int spotId) {
        final boolean hasIds = spotId > 0 && !apiKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (hasIds) {
                loaded.add(spotId);
            }
            if (listener != null) {
                listener.onCompletion(hasIds ? NendAdInterstitialStatusCode.SUCCESS : NendAdInterstitialStatusCode.INVALID_SPOT, spotId);
            }
        });
    }

    public static NendAdInterstitialShowResult showAd(Activity activity, final int spotId, final OnClickListenerSpot clickListener) {
        if (!loaded.contains(spotId)) {
            return NendAdInterstitialShowResult.AD_LOAD_INCOMPLETE;
        }
        new Handler(Looper.getMainLooper()).post(() -> clickListener.onClick(NendAdInterstitialClickType.CLOSE, spotId));
        return NendAdInterstitialShowResult.AD_SHOW_SUCCESS;
    }

    /** A shown ad has closed already, so nothing is left on screen to dismiss. */
    public static void dismissAd() {
    }
}
