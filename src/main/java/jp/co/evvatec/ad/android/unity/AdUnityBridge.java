/*
 * Forwards ad commands from Unity to an Ad instance and sends the Ad's events back to a named
 * Unity GameObject. Each lifecycle method wraps its call in a Runnable and hands it to the
 * activity's runOnUiThread, so the Ad runs on the UI thread. The bridge holds no ad state: every
 * method takes the Ad to act on, so the caller owns and keeps that instance. Subclasses add their
 * own singleton and factory method.
 */
package jp.co.evvatec.ad.android.unity;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import jp.co.evvatec.ad.android.Ad;
import jp.co.evvatec.ad.android.IAdCallback;
import jp.co.evvatec.ad.android.util.AdUtility;

/**
 * Unity用のブリッジクラス（共通）
 * 
 */
public class AdUnityBridge {

	/**
	 * Created lazily by getInstance on its first call. Subclasses declare a field with the same
	 * name, which hides this one, so each class keeps a separate instance.
	 */
	private static AdUnityBridge instance = null;

	/**
	 * シングルトンクラスの為、インスタンスの取得
	 * @return
	 */
	public static AdUnityBridge getInstance() {
		if (instance == null) {
			instance = new AdUnityBridge();
		}
		return instance;
	}
	
	/**
	 * 画面スケールの取得
	 * @param activity
	 * @return
	 */
	public static float getScreenScale(Activity activity) {
		return AdUtility.getScreenScale(activity);
	}
	
	/**
	 * 広告機能クラスの初期化
	 * @param activity
	 * @param instance
	 * @param spotInfoJson
	 */
	public void init(Activity activity, final Ad instance, final String spotInfoJson) {
		
		// Off the UI thread the Runnable is queued, so init returns before instance.init runs.
		// Later calls queued the same way run after it, in the order they were posted.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				instance.init(spotInfoJson);
			}});
	}
	
	/**
	 * 広告の読み込み
	 * @param activity
	 * @param instance
	 */
	public void load(Activity activity, final Ad instance) {
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				instance.load();
			}});
	}
	
	/**
	 * 広告の表示
	 * @param activity
	 * @param instance
	 */
	public void show(Activity activity, final Ad instance) {
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				instance.show();
			}});
	}
	
	/**
	 * 広告の非表示
	 * @param activity
	 * @param instance
	 */
	public void hide(Activity activity, final Ad instance) {
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				instance.hide();
			}});
	}

	/**
	 * 広告の一時停止
	 * @param activity
	 * @param instance
	 */
	public void pauseAd(Activity activity, final Ad instance) {
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				instance.pauseAd();
			}});
	}

	/**
	 * 広告の再開
	 * @param activity
	 * @param instance
	 */
	public void resumeAd(Activity activity, final Ad instance) {
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				instance.resumeAd();
			}});
	}

	/**
	 * 広告の破棄
	 * @param activity
	 * @param instance
	 */
	public void destroyAd(Activity activity, final Ad instance) {
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				instance.destroyAd();
			}});
	}

	/**
	 * コールバックの登録
	 * unityのメソッドを呼び出すので、送信先のGameObject名を渡す
	 * @param instance
	 * @param gameObjectName
	 */
	public void registerCallback(Ad instance, final String gameObjectName) {

		// Registration is not posted to the UI thread. Each event is sent on whatever thread the
		// Ad uses to invoke the callback, and it calls the Unity method of the same name on
		// gameObjectName.
		instance.registerCallback(new IAdCallback() {

			@Override
			public void onAdLoaded() {
				// UnitySendMessage always takes a string argument, so events that carry no data
				// pass an empty string.
				UnityPlayer.UnitySendMessage(gameObjectName, "OnAdLoaded", "");
			}

			@Override
			public void onAdClicked() {
				UnityPlayer.UnitySendMessage(gameObjectName, "OnAdClicked", "");
			}

			@Override
			public void onAdClosed() {
				UnityPlayer.UnitySendMessage(gameObjectName, "OnAdClosed", "");
			}

			@Override
			public void onAdLoadFailed(String message) {
				// The failure text is passed through unchanged, as the only payload.
				UnityPlayer.UnitySendMessage(gameObjectName, "OnAdLoadFailed", message);
			}

			@Override
			public void onAdDisplay() {
				UnityPlayer.UnitySendMessage(gameObjectName, "OnAdDisplay", "");
			}

			@Override
			public void onAdDisplayFailed(String message) {
				UnityPlayer.UnitySendMessage(gameObjectName, "OnAdDisplayFailed", message);
			}
		});
	}
}
