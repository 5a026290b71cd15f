// Stand-in for the Chartboost SDK's CBError, not the SDK.
package com.chartboost.sdk.Model;

public final class CBError {
    private CBError() {
    }

    public enum CBImpressionError {
        NO_AD,
    }
}
