// Stand-in for the AMoAd SDK's AdResult, not the SDK.
package com.amoad;

public enum AdResult {
    Success,
    Failure,
    Empty,
}
