/*
 * Holds four colors for a native ad, which start as white background, black text, blue PR text and
 * gray border. parseFromJson overwrites these colors from a JSON object keyed by the PROP_
 * constants.
 */
package jp.co.evvatec.ad.android;

import android.graphics.Color;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdStyle {
	public static final String PROP_BACKGROUND_COLOR = "background-color";
	public static final String PROP_TEXT_COLOR = "color";
	public static final String PROP_BORDER_COLOR = "border-color";
	public static final String PROP_PR_COLOR = "pr-text-color";

	public int backgroundColor = Color.WHITE;

	public int textColor = Color.BLACK;

	public int prColor = Color.BLUE;

	public int borderColor = Color.GRAY;

	/**
	 * Colors are assigned one by one, so a missing key throws JSONException after the earlier
	 * colors were already replaced, and the later ones keep their values. An unparsable color
	 * string makes Color.parseColor throw IllegalArgumentException, which passes this catch and is
	 * logged by parseStyle's catch of Exception.
	 */
	public void parseFromJson(String json){
		try {
			JSONObject obj = new JSONObject(json);
			backgroundColor = Color.parseColor(obj.getString(PROP_BACKGROUND_COLOR));
			textColor = Color.parseColor(obj.getString(PROP_TEXT_COLOR));
			prColor = Color.parseColor(obj.getString(PROP_PR_COLOR));
			borderColor = Color.parseColor(obj.getString(PROP_BORDER_COLOR));

		} catch (JSONException e) {
            Log.e("Ads", "[NativeAd Style Parse]" + e.getMessage());
		}
	}
}
