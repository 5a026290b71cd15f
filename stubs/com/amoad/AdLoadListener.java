// Stand-in for the AMoAd SDK's AdLoadListener, not the SDK.
package com.amoad;

public interface AdLoadListener {
    /** error is null on Success. */
    void onLoaded(String sid, AdResult result, AMoAdError error);
}
