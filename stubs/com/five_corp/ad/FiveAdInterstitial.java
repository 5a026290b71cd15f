// Stand-in for the Five SDK's FiveAdInterstitial, not the SDK: a shown ad closes at once, as if the
// user closed it.
package com.five_corp.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FiveAdInterstitial implements FiveAdInterface {
    private final String slotId;
    private FiveAdListener listener;
    private FiveAdState state = FiveAdState.NOT_LOADED;

    public FiveAdInterstitial(Activity activity, String slotId) {
        this.slotId = slotId;
    }

    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        state = FiveAd.load(slotId,
                () -> listener.onFiveAdLoad(this),
                () -> listener.onFiveAdError(this, FiveAdListener.ErrorCode.NO_AD));
    }

    public FiveAdState getState() {
        return state;
    }

    public boolean show() {
        if (state != FiveAdState.LOADED) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onFiveAdClose(this));
        return true;
    }
}
