/*
 * Parses a spot's JSON configuration to get the AMoAd "sid" value. It also tells the shared ad
 * code which network this configuration belongs to.
 */
package jp.co.evvatec.ad.android.amoad;

import android.util.Log;

import jp.co.evvatec.ad.android.AdInformation;
import jp.co.evvatec.ad.android.AdNetwork;

import org.json.JSONException;
import org.json.JSONObject;

public class AmoAdAdInformation extends AdInformation {
	public String sid = "";

	@Override
	public void deserialize(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			sid = jsonObject.getString("sid");
		}
		catch(JSONException ex) {
			// A parse error is only logged, so sid stays at its empty default and callers go on
			// with that value.
			Log.e("Ads", "JSON Parse Error " + json + " - " + ex.getMessage());
		}
	}

	@Override
	public AdNetwork getAdNetwork() {
		return AdNetwork.AmoAd;
	}
}
