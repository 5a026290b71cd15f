/*
 * Parses a spot-information JSON string into a Nend spot id and API key, which the Nend ad classes
 * pass to the SDK, and reports Nend as the network for this information.
 */
package jp.co.evvatec.ad.android.nend;

import android.util.Log;

import jp.co.evvatec.ad.android.AdInformation;
import jp.co.evvatec.ad.android.AdNetwork;

import org.json.JSONException;
import org.json.JSONObject;

public class NendAdInformation extends AdInformation
{
	/**
	 * Nend spot Id
	 */
	public int spotId = 0;

	/**
	 * Nend API key
	 */
	public String apiKey = "";

	public NendAdInformation()
	{
	}

	@Override
	public void deserialize(String json)
	{
		try
		{
			JSONObject _jsonObject = new JSONObject(json);
			// Both keys are required: a missing or mistyped key throws, and the catch only logs,
			// so any field not yet read keeps its previous value (0 and "" on a new instance).
			spotId = _jsonObject.getInt("spotId");
			apiKey = _jsonObject.getString("apiKey");
		}
		catch (JSONException e)
		{
			Log.e("Ads", "JSON Parse Error " + json + " - " + e.getMessage());
		}
	}

	@Override
	public AdNetwork getAdNetwork()
	{
		return AdNetwork.Nend;
	}
}
