/*
 * Shows a Nend banner inside the shared ad layout. init parses the spot JSON, creates the SDK
 * banner view, registers this object as its listener and attaches the view. The SDK callbacks at
 * the bottom are passed on as the base class's loaded, failed, clicked and closed events. Pause
 * and resume go straight to the SDK view.
 */
package jp.co.evvatec.ad.android.nend;

import android.app.Activity;

import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.util.Vector2;

import net.nend.android.NendAdListener;
import net.nend.android.NendAdView;

public class NendBannerAd extends ViewAd implements NendAdListener
{
	protected NendAdInformation nendAdInfo;
	protected NendAdView nendAdView;

	public NendBannerAd(Activity activity)
	{
		super(activity);
	}

	@Override
	public void init(String spotInfoJson)
	{
		super.init(spotInfoJson);
		nendAdInfo = new NendAdInformation();
		nendAdInfo.deserialize(spotInfoJson);
		// The SDK view needs the spot id and API key, so the JSON must be parsed before this line.
		nendAdView = new NendAdView(activity, nendAdInfo.spotId, nendAdInfo.apiKey);
		nendAdView.setListener(this);
		rootLayout.addView(nendAdView, getMatchParentLayoutParam());
		// Applies the current position and size now that the banner view is in rootLayout.
		updateViewFrame(position.x, position.y, size.x, size.y);
	}

	@Override
	public void load()
	{
		nendAdView.loadAd();
	}

	@Override
	public void show()
	{
		super.show();
	}

	@Override
	public void hide()
	{
		super.hide();
	}

	@Override
	public void pauseAd()
	{
		nendAdView.pause();
	}

	@Override
	public void resumeAd()
	{
		nendAdView.resume();
	}

	@Override
	public void destroyAd()
	{
		super.destroyAd();
		// After this, load, pauseAd and resumeAd must not be called, because they use nendAdView
		// directly.
		nendAdView = null;
		nendAdInfo = null;
	}

	@Override
	public Vector2 getDefaultSize()
	{
		// 320 x 50 density-independent units turned into pixels; at density 2.0 this is 640 x 100.
		return new Vector2(320.0f * displayMetrics.density, 50.0f * displayMetrics.density);
	}

	@Override
	public void onFailedToReceiveAd(NendAdView view)
	{
		onAdLoadFailed(view.getNendError().getMessage());
	}

	@Override
	public void onReceiveAd(NendAdView view)
	{
		onAdLoaded();
	}

	@Override
	public void onClick(NendAdView view)
	{
		onAdClicked();
	}

	@Override
	public void onDismissScreen(NendAdView view)
	{
		onAdClosed();
	}
}
