// Stand-in for the AMoAd SDK's native ad ResultListener, not the SDK.
package com.amoad;

import org.json.JSONObject;

public interface ResultListener {
    /** info is never null. */
    void onResult(String sid, String tag, Result result, JSONObject info);
}
