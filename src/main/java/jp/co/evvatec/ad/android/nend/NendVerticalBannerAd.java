/*
 * Shows the Nend banner turned 90 degrees, with width and height swapped in its default size so
 * the frame matches the rotated view.
 */
package jp.co.evvatec.ad.android.nend;

import android.app.Activity;

import jp.co.evvatec.ad.android.util.Vector2;

import net.nend.android.NendAdView;

public class NendVerticalBannerAd extends NendBannerAd
{

	public NendVerticalBannerAd(Activity activity)
	{
		super(activity);
	}

	@Override
	public void init(String spotInfoJson)
	{
		super.init(spotInfoJson);
		updateViewFrame(position.x, position.y, size.x, size.y);
		// Rotation follows the frame update, so the turn applies to the final frame.
		rotate(90.0f);
	}

	@Override
	public Vector2 getDefaultSize()
	{
		return new Vector2(50.0f * displayMetrics.density, 320.0f * displayMetrics.density);
	}

	@Override
	public void onReceiveAd(NendAdView view)
	{
		super.onReceiveAd(view);
		// The rotation is applied again after each received ad.
		rotate(90.0f);
	}
}
