// Stand-in for the Five SDK's FiveAdState, not the SDK.
package com.five_corp.ad;

public enum FiveAdState {
    LOADING,
    LOADED,
    ERROR,
}
