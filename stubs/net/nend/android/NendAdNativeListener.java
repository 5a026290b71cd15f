// Stand-in for the Nend SDK's NendAdNativeListener, not the SDK.
package net.nend.android;

public interface NendAdNativeListener {
    void onDisplayAd(Boolean result);

    /** nendError is null when the ad came. */
    void onReceiveAd(NendAdNative ad, NendAdNativeClient.NendError nendError);

    void onClick(NendAdNative ad);
}
