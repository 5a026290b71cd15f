// Stand-in for the Five SDK, not the SDK: an ad loads after initialize with an app id, while loading
// is enabled, when it has a slot id.
package com.five_corp.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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

    /** Returns the state that a load of this slot ends in, and posts onLoad or onError. */
    static FiveAdState load(String slotId, Runnable onLoad, Runnable onError) {
        boolean loads = singleton != null && !singleton.appId.isEmpty() && singleton.loadingEnabled && !slotId.isEmpty();
        new Handler(Looper.getMainLooper()).post(loads ? onLoad : onError);
        return loads ? FiveAdState.LOADED : FiveAdState.ERROR;
    }
}
