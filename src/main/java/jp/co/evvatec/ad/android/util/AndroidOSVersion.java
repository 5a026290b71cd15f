/*
 * Reports the running API level, read from Build.VERSION.SDK_INT on every call.
 */
package jp.co.evvatec.ad.android.util;

import android.os.Build;

public class AndroidOSVersion {
	private AndroidOSVersion() {
	}

	/// 実行中のAPIレベルを取得する
	public static int getVersion() {
		return Build.VERSION.SDK_INT;
	}
}
