/*
 * Receives an ad's events: load, click, close and display, with a message on each failure.
 */
package jp.co.evvatec.ad.android;

/// 広告関連イベントの通知先
public interface IAdCallback {
	void onAdLoaded();

	void onAdClicked();

	void onAdClosed();

	void onAdLoadFailed(String message);

	void onAdDisplay();

	void onAdDisplayFailed(String message);
}
