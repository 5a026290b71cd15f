// Stand-in for the i-mobile SDK's native ad data, not the SDK: a title and a description that name the
// spot, a small solid image, and a tap on the given view reported to the listener that asked for it.
package jp.co.imobile.sdkads.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class ImobileSdkAdsNativeAdData {
    private final String spotId;
    private final ImobileSdkAdListener listener;

    ImobileSdkAdsNativeAdData(String spotId, ImobileSdkAdListener listener) {
        this.spotId = spotId;
        this.listener = listener;
    }

    public String getTitle() {
        return "Ad of spot " + spotId;
    }

    public String getDescription() {
        return "Text of the ad of spot " + spotId;
    }

    public void getAdImage(Context context, final ImobileSdkAdListener imageListener) {
        final Bitmap image = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        image.eraseColor(0xFF6A1B9A);
        new Handler(Looper.getMainLooper()).post(() -> imageListener.onNativeAdImageReciveCompleted(image));
    }

    public void setClickEvent(View view) {
        view.setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(() -> listener.onAdCliclkCompleted()));
    }
}
