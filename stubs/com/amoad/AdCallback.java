// Stand-in for the AMoAd SDK's AdCallback, not the SDK.
package com.amoad;

public interface AdCallback {
    void didReceiveAd();

    void didFailToReceiveAdWithError();

    void didReceiveEmptyAd();
}
