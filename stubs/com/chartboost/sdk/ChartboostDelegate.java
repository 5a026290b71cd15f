// Stand-in for the Chartboost SDK's ChartboostDelegate, not the SDK.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

/**
 * Each hook does nothing except allow every request.
 */
public class ChartboostDelegate {
    public boolean shouldRequestInterstitial(String location) {
        return true;
    }

    public void didCacheInterstitial(String location) {
    }

    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
    }

    public void didCloseInterstitial(String location) {
    }

    public void didClickInterstitial(String location) {
    }
}
