/*
 * Parses the Chartboost app id and signature from JSON and tags them as the Chartboost network.
 */
package jp.co.evvatec.ad.android.chartboost;

import android.util.Log;

import jp.co.evvatec.ad.android.AdInformation;
import jp.co.evvatec.ad.android.AdNetwork;

import org.json.JSONException;
import org.json.JSONObject;

public class ChartboostAdInformation extends AdInformation {

    public String appId = "";
    public String appSignature = "";

    public ChartboostAdInformation() {
        super();
    }

    @Override
    public void deserialize(String data) {
        try {
            JSONObject json = new JSONObject(data);
            // Fields are set in order, so if "appSignature" is missing, appId already holds the
            // new value while appSignature keeps its old one.
            appId     = json.getString("appId");
            appSignature = json.getString("appSignature");
        } catch (JSONException e) {
            // Failures are only logged; no exception reaches the caller.
            Log.e("Ads" , "JSON Parse Error " + data  + " - " + e.getMessage());
        }
    }

    @Override
    public AdNetwork getAdNetwork() {
        return AdNetwork.Chartboost;
    }
}
