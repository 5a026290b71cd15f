/*
 * Parses a JSON spot string into the Five application and spot IDs, which stay empty strings until
 * parsing succeeds.
 */
package jp.co.evvatec.ad.android.five;

import android.util.Log;

import jp.co.evvatec.ad.android.AdInformation;
import jp.co.evvatec.ad.android.AdNetwork;

import org.json.JSONException;
import org.json.JSONObject;

public class FiveAdInformation extends AdInformation {

    public String applicationId = "";
    public String spotId = "";

    @Override
    public void deserialize(String json) {
        try {
            JSONObject _jsonObject = new JSONObject(json);
            // If a key is missing, getString throws and that field and any after it keep their
            // prior values.
            applicationId = _jsonObject.getString("applicationId");
            spotId = _jsonObject.getString("spotId");
        } catch (JSONException e) {
            Log.e("Ads", "JSON Parse Error " + json + " - " + e.getMessage());
        }
    }

    @Override
    public AdNetwork getAdNetwork() {
        return AdNetwork.Five;
    }
}
