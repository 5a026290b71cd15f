// Stand-in for the i-mobile SDK's ImobileSdkAdListener, not the SDK.
package jp.co.imobile.sdkads.android;

import android.graphics.Bitmap;

import java.util.List;

/**
 * Each callback does nothing until a subclass overrides it.
 */
public class ImobileSdkAdListener {
    public void onAdReadyCompleted() {
    }

    public void onAdShowCompleted() {
    }

    public void onAdCliclkCompleted() {
    }

    public void onAdCloseCompleted() {
    }

    public void onFailed(FailNotificationReason reason) {
    }

    public void onNativeAdDataReciveCompleted(List<ImobileSdkAdsNativeAdData> nativeAdDatas) {
    }

    public void onNativeAdImageReciveCompleted(Bitmap adImage) {
    }
}
