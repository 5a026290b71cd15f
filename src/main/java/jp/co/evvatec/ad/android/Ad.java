/*
 * Abstract base for every ad. It holds the activity and at most one callback. Subclasses implement
 * the lifecycle operations from init through resumeAd. They report events through the protected
 * onAd hooks, and each hook forwards the event to the registered callback when one is set.
 */
package jp.co.evvatec.ad.android;

import android.app.Activity;
import android.util.Log;

/// 広告種別共通のインタフェースを規定 \n
/// フレームワーク外・フレームワーク内共通のデータ構造を定義する
public abstract class Ad {
	public Activity getActivity(){return activity;}

	public Ad(Activity activity){
		this.activity = activity;
	};

	/// 広告の初期化を行う \n
	/// @param spotInfoJson この広告スポットの情報を含むJSONデータ
	public abstract void init(String spotInfoJson);

	/// 広告の読み込みを行う
	public abstract void load();

	/// 広告の表示を行う
	public abstract void show();

	/// 広告の非表示を行う
	public abstract void hide();

	/// 広告の破棄処理を行う
	public abstract void destroyAd();

	/// 広告の一時停止を行う
	public abstract void pauseAd();

	/// 広告の動作を再開する
	public abstract void resumeAd();

	/// 広告関連イベントのコールバックを登録する \n
	/// @param callback IAdCallbackインタフェースを継承したインスタンス
	public void registerCallback(IAdCallback callback){
		// A null argument is ignored, so a callback that was registered earlier stays in place and
		// cannot be cleared this way.
		if(callback != null){
			this.callback = callback;
		}
	}

	/// 広告が読みこまれた際に呼び出される
	protected void onAdLoaded(){
        // Unlike the other hooks, this one logs before the null check, so it logs even with no
        // callback registered.
        Log.d("Ads", "Invoke onAdLoaded");
		if(callback != null){
			callback.onAdLoaded();
		}
	}

	protected void onAdClicked(){
		if(callback != null){
            Log.d("Ads", "Invoke onAdClicked");
			callback.onAdClicked();
		}
	}

	protected void onAdClosed(){
		if(callback != null){
            Log.d("Ads", "Invoke onAdClosed");
			callback.onAdClosed();
		}
	}

	protected void onAdLoadFailed(String cause){
		if(callback != null){
            Log.d("Ads", "Invoke onAdLoadFailed " + cause);
			callback.onAdLoadFailed(cause);
		}
	}

	protected void onAdDisplay(){
		if(callback != null){
            Log.d("Ads", "Invoke onAdDisplay ");
			callback.onAdDisplay();
		}
	}

	protected void onAdDisplayFailed(String cause){
		if(callback != null){
            Log.d("Ads", "Invoke onAdDisplayFailed " + cause);
			callback.onAdDisplayFailed(cause);
		}
	}

	protected Activity activity;

	/**
	 * Stays null until registerCallback receives a non-null argument, and every hook checks it
	 * before forwarding.
	 */
	protected IAdCallback callback;
};
