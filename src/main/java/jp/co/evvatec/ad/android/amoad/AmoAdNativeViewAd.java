/*
 * Shows an AMoAd native ad. Each instance gets its own tag from a static counter, and the sid and
 * tag pair together is the key for every Native call: load, show, hide, rotation, resize and
 * dispose. init loads the ad and adds the Native view to the root layout at the default size.
 * updateViewFrame resizes that view together with the base frame. pauseAd and resumeAd stop and
 * restart rotation.
 */
package jp.co.evvatec.ad.android.amoad;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.amoad.Native;
import com.amoad.Result;
import com.amoad.ResultListener;

import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.util.Vector2;

import org.json.JSONObject;

public class AmoAdNativeViewAd extends ViewAd {
    /**
     * This value is passed to Native.startRotation by resumeAd.
     */
    public static final int AMOAD_NATIVE_REFLESHRATE = 60;

	/**
	 * Shared by all instances, so each call returns a new number-string tag. For example, the
	 * first three calls return "1", "2" and "3".
	 */
	private static int identifierCounter = 0;
	public static String getIndentifierString() {
		identifierCounter++;
		return "" + identifierCounter;
	}

	protected AmoAdAdInformation amoadAdInfo;
    protected String tag = "";

	public AmoAdNativeViewAd(Activity activity) {
		super(activity);

	}

	@Override
	public void init(String spotInfoJson) {
		super.init(spotInfoJson);

		// The tag must be set before the Native load, view and show calls below use it as the key.
		tag = getIndentifierString();

		amoadAdInfo = new AmoAdAdInformation();
		amoadAdInfo.deserialize(spotInfoJson);

		// This timeout is a static Native setting, so it applies to every native ad, not only this
		// one.
		Native.setNetworkTimeoutMillis(5000); // 5秒
		Native.load(activity, amoadAdInfo.sid, tag, new ResultListener() {
			public void onResult(String sid, String tag, Result result, JSONObject info) {
				switch (result) {
				case Success:
					onAdLoaded();
					break;
				case Failure:
				case Empty:
					// Failure and Empty both end in onAdLoadFailed, with the result name and the
					// info JSON as the message.
					onAdLoadFailed(result.toString() + " : " + info.toString());
					break;
				}
			}
		});

		// The view starts at the default size in pixels, for example 100x640 at density 2.0. It
		// keeps that size until updateViewFrame is called.
		Vector2 defaultSize = getDefaultSize();
		rootLayout.addView(Native.getView(amoadAdInfo.sid, tag), new RelativeLayout.LayoutParams((int)defaultSize.x, (int)defaultSize.y));
	}

	@Override
	public Vector2 getDefaultSize() {
		return new Vector2(50 * displayMetrics.density, 320 * displayMetrics.density);
	}

	@Override
	public void load() {
		Native.reload(amoadAdInfo.sid, tag);
	}

	@Override
	public void show() {
		super.show();
		// The base show runs first, and then the Native view for this sid and tag is shown.
		Native.show(amoadAdInfo.sid, tag);
	}

	@Override
	public void hide() {
		super.hide();
		Native.hide(amoadAdInfo.sid, tag);
	}

	@Override
	public void pauseAd() {
		Native.stopRotation(amoadAdInfo.sid, tag);
	}

	@Override
	public void resumeAd() {
		Native.startRotation(amoadAdInfo.sid, tag, AMOAD_NATIVE_REFLESHRATE);
	}


	@Override
	public void destroyAd() {
		// The Native view is disposed before the base teardown, while amoadAdInfo and the tag are
		// still available to name it.
		Native.disposeView(amoadAdInfo.sid, tag);
		super.destroyAd();
	}

	@Override
	public void updateViewFrame(float x, float y, float w, float h) {
		super.updateViewFrame(x, y, w, h);
		// Gives the Native view the same width and height as the frame, cut down to whole pixels.
		Native.getView(amoadAdInfo.sid, tag).setLayoutParams(new RelativeLayout.LayoutParams((int)w, (int)h));
	}
}
