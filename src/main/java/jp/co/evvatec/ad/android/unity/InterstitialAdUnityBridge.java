/*
 * Interstitial version of the bridge. It keeps its own singleton and builds InterstitialAd
 * instances from integer codes sent by Unity.
 */
package jp.co.evvatec.ad.android.unity;

import android.app.Activity;

import jp.co.evvatec.ad.android.AdNetwork;
import jp.co.evvatec.ad.android.AdType;
import jp.co.evvatec.ad.android.InterstitialAd;
import jp.co.evvatec.ad.android.factory.InterstitialAdFactory;

/**
 * インタースティシャル用のAdUnityBridge
 * 
 */
public class InterstitialAdUnityBridge extends AdUnityBridge {

	private static InterstitialAdUnityBridge instance = null;

	/**
	 * シングルトンクラスの為、インスタンスの取得
	 * @return
	 */
	public static AdUnityBridge getInstance() {
		if (instance == null) {
			instance = new InterstitialAdUnityBridge();
		}
		return instance;
	}
	
	public InterstitialAd createAdInstance(Activity activity, int adNetwork, int adType) {
		
		// Both integers are enum ordinals: 0 picks the first declared constant. A negative or
		// too-large value throws ArrayIndexOutOfBoundsException.
		return InterstitialAdFactory.createInstance(activity, AdNetwork.values()[adNetwork], AdType.values()[adType]);
	}
}
