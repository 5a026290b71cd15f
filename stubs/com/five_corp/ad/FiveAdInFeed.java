// Stand-in for the Five SDK's FiveAdInFeed, not the SDK: a plain teal view of the given width in a
// video's 16:9 shape, which reports a tap as a click.
package com.five_corp.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class FiveAdInFeed extends View implements FiveAdInterface {
    private final String slotId;
    private FiveAdListener listener;
    private FiveAdState state;

    public FiveAdInFeed(Context context, String slotId, int width) {
        super(context);
        this.slotId = slotId;
        setBackgroundColor(0xFF00838F);
        setMinimumWidth(width);
        setMinimumHeight(width * 9 / 16);
        setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(() -> listener.onFiveAdClick(this)));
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
}
