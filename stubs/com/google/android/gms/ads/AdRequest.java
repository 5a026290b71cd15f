// Stand-in for the AdMob SDK's AdRequest, not the SDK: a request carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The code that a load without an ad unit id fails with. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
