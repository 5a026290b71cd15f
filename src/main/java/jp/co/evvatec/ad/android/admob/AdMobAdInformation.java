/*
 * Parses a spot's JSON configuration to get the AdMob ad unit id. It also tells the shared ad code
 * which network this configuration belongs to.
 */
package jp.co.evvatec.ad.android.admob;

import android.util.Log;

import jp.co.evvatec.ad.android.AdInformation;
import jp.co.evvatec.ad.android.AdNetwork;

import org.json.JSONException;
import org.json.JSONObject;

public class AdMobAdInformation extends AdInformation {
	public String unitId = "";

	@Override
	public void deserialize(String json) {
		try {
			JSONObject jsonObject = new JSONObject(json);
			unitId = jsonObject.getString("unitId");
		}
		catch(JSONException ex) {
			// Bad JSON or a missing "unitId" key is only logged, so unitId keeps its empty default
			// and no exception reaches the caller.
			Log.e("Ads", "JSON Parse Error " + json + " - " + ex.getMessage());
		}
	}

	@Override
	public AdNetwork getAdNetwork() {
		return AdNetwork.AdMob;
	}
}
