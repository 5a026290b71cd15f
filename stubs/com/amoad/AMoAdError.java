// Stand-in for the AMoAd SDK's AMoAdError, not the SDK.
package com.amoad;

public class AMoAdError {
    private final String message;

    AMoAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
