/*
 * Wraps the Nend interstitial, which the SDK drives through static calls and one static listener
 * for the whole app. Every initialized instance is kept in a static pool, and SDK callbacks carry
 * only a spot id, so they are routed to the matching instance by searching that pool. init parses
 * the spot JSON, joins the pool, starts a load and installs the shared load listener on the first
 * call. show reports success or failure at once and attaches a click listener that turns close and
 * download clicks into events. destroyAd removes the instance from the pool.
 */
package jp.co.evvatec.ad.android.nend;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;

import jp.co.evvatec.ad.android.InterstitialAd;

import net.nend.android.NendAdInterstitial;

public class NendInterstitialAd extends InterstitialAd
{

	protected NendAdInformation nendAdInfo;

	/**
	 * Shared by all instances and created on first use by getAdPool.
	 */
	private static ArrayList<NendInterstitialAd> adPool = null;
	/**
	 * The SDK holds a single load listener, so it is installed only once for all instances.
	 */
	private static boolean delegateInitialized = false;

	public static ArrayList<NendInterstitialAd> getAdPool()
	{
		if (adPool == null)
		{
			adPool = new ArrayList<NendInterstitialAd>();
		}
		return adPool;
	}

	/**
	 * Returns the first pooled ad whose spot id matches, or null if none does. With two instances
	 * on the same spot id, only the one added earlier receives callbacks.
	 */
	public static NendInterstitialAd getAdInstanceBySpotId(int spotId)
	{
		NendInterstitialAd _target = null;
		ArrayList<NendInterstitialAd> _list = getAdPool();
		for (int i = 0; i < _list.size(); i++)
		{
			NendInterstitialAd _ad = _list.get(i);
			// This reads nendAdInfo, which init sets before adding the instance to the pool.
			if (_ad.nendAdInfo.spotId == spotId)
			{
				_target = _ad;
				break;
			}
		}
		return _target;
	}

	private static NendAdInterstitial.OnCompletionListenerSpot loadListener = new NendAdInterstitial.OnCompletionListenerSpot()
	{

		@Override
		public void onCompletion(NendAdInterstitial.NendAdInterstitialStatusCode status)
		{
		}

		@Override
		public void onCompletion(NendAdInterstitial.NendAdInterstitialStatusCode status, int spotId)
		{
			NendInterstitialAd _target = getAdInstanceBySpotId(spotId);
			if (_target == null)
			{
				Log.w("Ads", "[NendAdInterstitial] Not found interstitial ad.");
			}
			else
			{
				// Any status other than SUCCESS becomes a load failure that carries the status
				// name.
				if (status == NendAdInterstitial.NendAdInterstitialStatusCode.SUCCESS)
				{
					_target.onAdLoaded();
				}
				else
				{
					_target.onAdLoadFailed("NendAdInterstitial : " + status.toString());
				}
			}
		}
	};

	public NendInterstitialAd(Activity activity)
	{
		super(activity);
	}

	@Override
	public void init(String spotInfoJson)
	{
		super.init(spotInfoJson);
		nendAdInfo = new NendAdInformation();
		nendAdInfo.deserialize(spotInfoJson);
		getAdPool().add(this);
		this.load();
		if (delegateInitialized == false)
		{
			delegateInitialized = true;
			NendAdInterstitial.setListener(loadListener);
		}
	}

	@Override
	public void load()
	{
		NendAdInterstitial.loadAd(activity, nendAdInfo.apiKey, nendAdInfo.spotId);
	}

	@Override
	public void show()
	{
		NendAdInterstitial.NendAdInterstitialShowResult _result = NendAdInterstitial.showAd(activity, nendAdInfo.spotId, new NendAdInterstitial.OnClickListenerSpot()
		{
			@Override
			public void onClick(NendAdInterstitial.NendAdInterstitialClickType clickType)
			{
			}

			@Override
			public void onClick(NendAdInterstitial.NendAdInterstitialClickType clickType, int id)
			{
				final NendInterstitialAd _target = getAdInstanceBySpotId(id);
				if (_target == null)
				{
					Log.w("Ads", "[NendAdInterstitial] Not found interstitial ad.");
				}
				else if (clickType == NendAdInterstitial.NendAdInterstitialClickType.CLOSE)
				{
					_target.onAdClosed();
				}
				else if (clickType == NendAdInterstitial.NendAdInterstitialClickType.DOWNLOAD)
				{
					_target.onAdClicked();
				}
			}
		});

		switch (_result)
		{
		case AD_SHOW_SUCCESS:
			onAdDisplay();
			break;
		case AD_LOAD_INCOMPLETE:
		// Every result other than AD_SHOW_SUCCESS, including AD_LOAD_INCOMPLETE, is reported as a
		// display failure.
		default:
			onAdDisplayFailed("[Nend Interstitial]Can not show interstitial. " + _result.toString());
		}
	}

	@Override
	public void hide()
	{
		NendAdInterstitial.dismissAd();
		// The close event is raised here directly, not through the CLOSE click callback.
		onAdClosed();
	}

	@Override
	public void pauseAd()
	{
	}

	@Override
	public void resumeAd()
	{
	}

	@Override
	public void destroyAd()
	{
		// After removal, SDK callbacks for this spot id no longer reach this instance.
		ArrayList<NendInterstitialAd> _list = getAdPool();
		int _index = _list.indexOf(this);
		if (_index > -1)
		{
			_list.remove(_index);
		}
	}

	@Override
	protected void onAdClosed()
	{
		super.onAdClosed();
	}
}
