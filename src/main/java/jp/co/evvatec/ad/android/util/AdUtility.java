/*
 * Static helpers that read an activity's resources: the display density for Unity's layout, and a
 * resource ID looked up by type and name in the activity's own package.
 */
package jp.co.evvatec.ad.android.util;

import android.app.Activity;

public class AdUtility {
	private AdUtility() {
	}

	/// 画面の密度（Unity側のレイアウト用）
	public static float getScreenScale(Activity activity) {
		return activity.getResources().getDisplayMetrics().density;
	}

	/// アクティビティのパッケージにある指定種別・名前のリソースID（無ければ0）
	public static int getResourceIdentifier(Activity activity, String type, String name) {
		return activity.getResources().getIdentifier(name, type, activity.getPackageName());
	}
}
