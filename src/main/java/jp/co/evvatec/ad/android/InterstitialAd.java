/*
 * Full-screen ad base whose init ignores the spot JSON, leaving all other operations abstract.
 */
package jp.co.evvatec.ad.android;

import android.app.Activity;

// 全画面型広告
/// 全画面型広告の共通処理を定義する
public abstract class InterstitialAd extends Ad {
	public InterstitialAd(Activity activity){
		super(activity);
	}

	public void init(String spotInfoJson){
	}
};
