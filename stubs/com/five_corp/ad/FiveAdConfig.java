// Stand-in for the Five SDK's FiveAdConfig, not the SDK.
package com.five_corp.ad;

import java.util.EnumSet;

public class FiveAdConfig {
    final String appId;
    public EnumSet<FiveAdFormat> formats = EnumSet.noneOf(FiveAdFormat.class);
    public boolean isTest = false;

    public FiveAdConfig(String appId) {
        this.appId = appId;
    }
}
