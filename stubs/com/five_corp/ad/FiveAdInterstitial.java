// Stand-in for the Five SDK's FiveAdInterstitial, not the SDK: a shown ad closes at once, as if the
// user closed it.
package com.five_corp.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class FiveAdInterstitial implements FiveAdInterface {
    private final String slotId;
    private FiveAdListener listener;
    private FiveAdState state;

    public FiveAdInterstitial(Activity activity, String slotId) {
        this.slotId = slotId;
    }

    public void setListener(FiveAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        state = FiveAdState.LOADING;
        FiveAd.load(slotId, this, () -> listener, end -> state = end);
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
