package jp.co.evvatec.ad.android.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import jp.co.evvatec.ad.android.Ad;
import jp.co.evvatec.ad.android.AdNetwork;
import jp.co.evvatec.ad.android.AdType;
import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.unity.AdUnityBridge;
import jp.co.evvatec.ad.android.unity.InterstitialAdUnityBridge;
import jp.co.evvatec.ad.android.unity.ViewAdUnityBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Plays Unity's part for one ad, with Robolectric as the Android host (not a test: it asserts nothing):
 *
 *   mvn -q test -Dtest=UnityHostExample -Dnetwork=Nend -Dtype=Banner -Dspot='{"spotId":3172,"apiKey":"k"}'
 *
 * network and type name AdNetwork and AdType constants, spot is the spot's JSON; a view ad also takes
 * -Dframe=x,y,w,h and -Dscale=sx,sy. The plug-in's log lines ("Ads") and the messages that reach the
 * GameObject ("Unity") go to the console.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	private static final String GAME_OBJECT = "AdReceiver";

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		AdNetwork network = AdNetwork.valueOf(System.getProperty("network", "Nend"));
		AdType type = AdType.valueOf(System.getProperty("type", "Banner"));
		String spot = System.getProperty("spot", "{\"spotId\":3172,\"apiKey\":\"k\"}");

		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		System.out.println("screen scale: " + AdUnityBridge.getScreenScale(activity));

		boolean interstitial = type == AdType.Interstitial || type == AdType.FullscreenAd;
		AdUnityBridge bridge = interstitial ? InterstitialAdUnityBridge.getInstance() : ViewAdUnityBridge.getInstance();
		Ad ad = interstitial
				? ((InterstitialAdUnityBridge) bridge).createAdInstance(activity, network.ordinal(), type.ordinal())
				: ((ViewAdUnityBridge) bridge).createAdInstance(activity, network.ordinal(), type.ordinal());
		System.out.println(network + " x " + type + ": " + ad.getClass().getName());

		bridge.registerCallback(ad, GAME_OBJECT);
		bridge.init(activity, ad, spot);
		step("init");

		if (ad instanceof ViewAd) {
			ViewAdUnityBridge viewBridge = (ViewAdUnityBridge) bridge;
			ViewAd viewAd = (ViewAd) ad;
			// Without -Dframe and -Dscale the ad keeps its own frame and scale.
			float[] frame = numbers("frame", viewBridge.getX(viewAd) + "," + viewBridge.getY(viewAd) + ","
					+ viewBridge.getWidth(viewAd) + "," + viewBridge.getHeight(viewAd));
			float[] scale = numbers("scale", viewBridge.getScaleX(viewAd) + "," + viewBridge.getScaleY(viewAd));
			viewBridge.updateViewFrame(activity, viewAd, frame[0], frame[1], frame[2], frame[3]);
			viewBridge.setScale(activity, viewAd, scale[0], scale[1]);
			step("frame");
			System.out.println("frame: x=" + viewBridge.getX(viewAd) + " y=" + viewBridge.getY(viewAd)
					+ " width=" + viewBridge.getWidth(viewAd) + " height=" + viewBridge.getHeight(viewAd)
					+ " scaleX=" + viewBridge.getScaleX(viewAd) + " scaleY=" + viewBridge.getScaleY(viewAd));
		}

		bridge.load(activity, ad);
		step("load");
		bridge.show(activity, ad);
		step("show");
		bridge.pauseAd(activity, ad);
		step("pause");
		bridge.resumeAd(activity, ad);
		step("resume");
		bridge.hide(activity, ad);
		step("hide");
		bridge.destroyAd(activity, ad);
		step("destroy");
	}

	/** Runs the main looper a bounded number of tasks: some of the plug-in's tasks repost themselves. */
	private static void step(String name) {
		System.out.println("-- " + name);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		for (int i = 0; i < 500 && !looper.isIdle(); i++) {
			looper.runOneTask();
		}
	}

	private static float[] numbers(String property, String fallback) {
		String[] parts = System.getProperty(property, fallback).split(",");
		float[] values = new float[parts.length];
		for (int i = 0; i < parts.length; i++) {
			values[i] = Float.parseFloat(parts[i].trim());
		}
		return values;
	}
}
