// Stand-in for the AdMob SDK's AdListener, not the SDK.
package com.google.android.gms.ads;

public interface AdListener {
    void onAdLoaded();

    void onAdClosed();

    /** A tap on the ad. */
    void onAdLeftApplication();

    void onAdFailedToLoad(int errorCode);
}
