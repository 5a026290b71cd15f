package jp.co.evvatec.ad.android.unity;

import android.app.Activity;

import jp.co.evvatec.ad.android.AdNetwork;
import jp.co.evvatec.ad.android.AdType;
import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.factory.ViewAdFactroy;
import jp.co.evvatec.ad.android.util.Vector2;

/**
 * ビュー広告用のAdUnityBridge
 * 
 */
public class ViewAdUnityBridge extends AdUnityBridge {

	private static ViewAdUnityBridge instance = null;

	/**
	 * シングルトンクラスの為、インスタンスの取得
	 * @return
	 */
	public static AdUnityBridge getInstance() {
		// Own instance field, separate from the base class one. The declared return type needs a
		// cast to reach createAdInstance.
		if (instance == null) {
			instance = new ViewAdUnityBridge();
		}
		return instance;
	}

	public ViewAd createAdInstance(Activity activity, int adNetwork, int adType) {
		
		// Ordinal lookup as in the interstitial bridge: 0 maps to the first constant, and an
		// out-of-range value throws.
		return ViewAdFactroy.createInstance(activity, AdNetwork.values()[adNetwork], AdType.values()[adType]);
	}
	
	/**
	 * ビューのスケールの設定
	 * @param activity
	 * @param instance
	 * @param x
	 * @param y
	 */
	public void setScale(Activity activity, final ViewAd instance, final float x, final float y) {

		// 保存
		instance.scale.x = x;
		instance.scale.y = y;

		// 反映
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// The fields above change at once on the caller's thread. The view itself is
				// updated later, on the UI thread.
				instance.setScale(new Vector2(x, y));
			}
		});
	}

	/**
	 * ビューフレームの更新
	 * @param activity
	 * @param instance
	 * @param x
	 * @param y
	 * @param w
	 * @param h
	 */
	public void updateViewFrame(Activity activity, final ViewAd instance, final float x, final float y, final float w, final float h) {

		// 保存
		instance.position.x = x;
		instance.position.y = y;
		instance.size.x = w;
		instance.size.y = h;

		// 反映
		activity.runOnUiThread(new Runnable() {
			public void run() {
				// Same split: the stored frame changes now, and the view changes when the UI
				// thread runs this.
				instance.updateViewFrame(x, y, w, h);
			}
		});
	}

	/**
	 * ビューのX座標の取得
	 * @param instance
	 */
	public float getX(ViewAd instance) {
		return instance.getPosition().x;
	}

	/**
	 * ビューのY座標の取得
	 * @param instance
	 */
	public float getY(ViewAd instance) {
		return instance.getPosition().y;
	}

	/**
	 * ビューの幅の取得
	 * @param instance
	 */
	public float getWidth(ViewAd instance) {
		return instance.getSize().x;
	}

	/**
	 * ビューの高さの取得
	 * @param instance
	 */
	public float getHeight(ViewAd instance) {
		return instance.getSize().y;
	}

	/**
	 * ビューのスケールXの取得
	 * @param instance
	 */
	public float getScaleX(ViewAd instance) {
		return instance.getScale().x;
	}

	/**
	 * ビューのスケールYの取得
	 * @param instance
	 */
	public float getScaleY(ViewAd instance) {
		return instance.getScale().y;
	}
}
