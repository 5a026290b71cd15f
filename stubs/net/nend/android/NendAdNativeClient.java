// Stand-in for the Nend SDK's NendAdNativeClient, not the SDK: a load succeeds when the spot id is above
// 0 and there is an api key.
package net.nend.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Reports each load later on the main thread, ignoring the context, view and binder; set the
 * listener before that.
 */
public class NendAdNativeClient {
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
    NendAdNativeListener listener;

    public NendAdNativeClient(Context context, int spotId, String apiKey) {
        this.spotId = spotId;
        this.apiKey = apiKey;
    }

    public void setListener(NendAdNativeListener listener) {
        this.listener = listener;
    }

    public void loadAd(View view, NendAdNativeViewBinder binder) {
        final boolean hasIds = spotId > 0 && !apiKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (hasIds) {
                listener.onReceiveAd(new NendAdNative(this, spotId), null);
            } else {
                listener.onReceiveAd(null, NendError.INVALID_SPOT);
            }
        });
    }
}
