// Stand-in for the Five SDK's FiveAdInterface, not the SDK: what its listener is told about.
package com.five_corp.ad;

public interface FiveAdInterface {
}
