// Stand-in for the Nend SDK's NendAdView, not the SDK: a plain green view that loads when it has a spot
// id above 0 and an api key, and reports a tap as a click.
package net.nend.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NendAdView extends View {
    public enum NendError {
        INVALID_SPOT("The spot id or the api key is missing.");

        private final String message;

        NendError(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    private final int spotId;
    private final String apiKey;
    private NendAdListener listener;
    private NendError error;

    public NendAdView(Context context, int spotId, String apiKey) {
        super(context);
        this.spotId = spotId;
        this.apiKey = apiKey;
        setBackgroundColor(0xFF2E7D32);
        setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(() -> listener.onClick(this)));
    }

    public void setListener(NendAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean hasIds = spotId > 0 && !apiKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            error = hasIds ? null : NendError.INVALID_SPOT;
            if (hasIds) {
                listener.onReceiveAd(this);
            } else {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    /** Nothing runs in the background, so there is nothing to pause or resume. */
    public void pause() {
    }

    public void resume() {
    }

    public NendError getNendError() {
        return error;
    }
}
