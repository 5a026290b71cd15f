// Stand-in for the AMoAd SDK's native ad Result, not the SDK.
package com.amoad;

public enum Result {
    Success,
    Failure,
    Empty,
}
