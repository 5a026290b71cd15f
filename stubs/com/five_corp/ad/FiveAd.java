// Stand-in for the Five SDK, not the SDK: an ad loads after initialize with an app id, while loading
// is enabled, when it has a slot id; the load ends in a later pass of the main looper.
package com.five_corp.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class FiveAd {
    private static FiveAd singleton;

    private final String appId;
    private boolean loadingEnabled = true;

    private FiveAd(String appId) {
        this.appId = appId;
    }

    public static void initialize(Context context, FiveAdConfig config) {
        singleton = new FiveAd(config.appId);
    }

    public static FiveAd getSingleton() {
        return singleton;
    }

    public void enableLoading(boolean enable) {
        loadingEnabled = enable;
    }

    /**
     * Posts the end of a load of this slot: the ad's state becomes LOADED or ERROR,
     * then the listener that the ad has at that time hears of it.
     */
    static void load(String slotId, FiveAdInterface ad, Supplier<FiveAdListener> listener, Consumer<FiveAdState> setState) {
        boolean loads = singleton != null && !singleton.appId.isEmpty() && singleton.loadingEnabled && !slotId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            setState.accept(loads ? FiveAdState.LOADED : FiveAdState.ERROR);
            if (loads) {
                listener.get().onFiveAdLoad(ad);
            } else {
                listener.get().onFiveAdError(ad, FiveAdListener.ErrorCode.NO_AD);
            }
        });
    }
}
