// Stand-in for the Nend SDK's NendAdView, not the SDK: a plain green 320x50 dp view that loads when it
// has a spot id above 0 and an api key, and reports a tap as a click.
package net.nend.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NendAdView extends View {
    private final int spotId;
    private final String apiKey;
    private NendAdListener listener;
    private NendAdNativeClient.NendError error;

    public NendAdView(Context context, int spotId, String apiKey) {
        super(context);
        this.spotId = spotId;
        this.apiKey = apiKey;
        setBackgroundColor(0xFF2E7D32);
        setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(() -> listener.onClick(this)));
    }

    /** Keeps to the ad's own size, less only where the parent gives less room. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (320 * density);
        int height = (int) (50 * density);
        setMeasuredDimension(Math.min(width, resolveSize(width, widthMeasureSpec)), Math.min(height, resolveSize(height, heightMeasureSpec)));
    }

    public void setListener(NendAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean hasIds = spotId > 0 && !apiKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            error = hasIds ? null : NendAdNativeClient.NendError.INVALID_SPOT;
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

    public NendAdNativeClient.NendError getNendError() {
        return error;
    }
}
