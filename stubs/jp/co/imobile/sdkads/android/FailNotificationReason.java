// Stand-in for the i-mobile SDK's FailNotificationReason, not the SDK.
package jp.co.imobile.sdkads.android;

public enum FailNotificationReason {
    /** A spot without its publisher, media or spot id. */
    PARAM,
    AD_NOT_READY,
}
