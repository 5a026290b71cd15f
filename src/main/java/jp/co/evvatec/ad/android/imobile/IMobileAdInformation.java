/*
 * Parses a JSON spot string into the i-mobile publisher, media and spot IDs, and identifies itself
 * as the i-mobile network; all three stay empty strings until they are parsed.
 */
package jp.co.evvatec.ad.android.imobile;

import android.util.Log;

import jp.co.evvatec.ad.android.AdInformation;
import jp.co.evvatec.ad.android.AdNetwork;

import org.json.JSONException;
import org.json.JSONObject;

public class IMobileAdInformation extends AdInformation {

    public String publisherId = "";
    public String mediaId = "";
    public String spotId = "";

    @Override
    public void deserialize(String json) {
        try {
            JSONObject _jsonObject = new JSONObject(json);
            // A missing key throws, leaving that field and those after it unchanged.
            publisherId = _jsonObject.getString("publisherId");
            mediaId = _jsonObject.getString("mediaId");
            spotId = _jsonObject.getString("spotId");
        } catch (JSONException e) {
            Log.e("Ads", "JSON Parse Error " + json + " - " + e.getMessage());
        }
    }

    @Override
    public AdNetwork getAdNetwork() {
        return AdNetwork.iMobile;
    }
}
