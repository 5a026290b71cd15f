/*
 * Sets each test up as a Unity player: it clears the plug-in's static singletons, builds a new
 * activity, and holds the two bridge singletons. Ads are created in the same create,
 * registerCallback, init order Unity uses, followed by step() to drain the main looper. Messages
 * meant for GameObjects are read back from ShadowLog under the Unity tag.
 */
package jp.co.evvatec.ad.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import jp.co.evvatec.ad.android.chartboost.ChartboostAdManager;
import jp.co.evvatec.ad.android.five.FiveAdManager;
import jp.co.evvatec.ad.android.nend.NendInterstitialAd;
import jp.co.evvatec.ad.android.unity.InterstitialAdUnityBridge;
import jp.co.evvatec.ad.android.unity.ViewAdUnityBridge;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Unity's part in the tests: a player activity, the bridges, and the messages that reach GameObjects. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
	/**
	 * Spot JSON for each network, with the keys that each network's spot settings read.
	 */
	protected static final String NEND_SPOT = "{\"spotId\":3172,\"apiKey\":\"k\"}";
	protected static final String AMOAD_SPOT = "{\"sid\":\"s1\"}";
	protected static final String ADMOB_SPOT = "{\"unitId\":\"u1\"}";
	protected static final String IMOBILE_SPOT = "{\"publisherId\":\"p\",\"mediaId\":\"m\",\"spotId\":\"s\"}";
	protected static final String CHARTBOOST_SPOT = "{\"appId\":\"a\",\"appSignature\":\"sig\"}";
	protected static final String FIVE_SPOT = "{\"applicationId\":\"a\",\"spotId\":\"s\"}";

	protected Activity activity;
	protected final ViewAdUnityBridge viewBridge = (ViewAdUnityBridge) ViewAdUnityBridge.getInstance();
	protected final InterstitialAdUnityBridge interstitialBridge = (InterstitialAdUnityBridge) InterstitialAdUnityBridge.getInstance();

	@Before
	public void startPlayer() {
		// The plug-in's singletons outlive a test in Robolectric's class loader; each test plays a new game.
		ReflectionHelpers.setStaticField(FiveAdManager.class, "instance", null);
		ReflectionHelpers.setStaticField(ChartboostAdManager.class, "instance", null);
		ReflectionHelpers.setStaticField(NendInterstitialAd.class, "adPool", null);
		// setup() takes the activity through create, start and resume, so its content view exists
		// for the shared ad layout.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	/** Runs posted tasks, at most a bounded number: some of the plug-in's tasks repost themselves. */
	protected static void step() {
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// The loop stops as soon as the looper is idle; if 500 tasks have run, any still queued
		// wait for the next step.
		for (int i = 0; i < 500 && !looper.isIdle(); i++) {
			looper.runOneTask();
		}
	}

	/** The messages that reached GameObjects, as "GameObject.Method(message)". */
	protected static List<String> unityMessages() {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
			messages.add(item.msg);
		}
		return messages;
	}

	/** Asserts that these messages reached GameObjects in this order, others between them. */
	protected static void assertMessagesInOrder(String... expected) {
		List<String> messages = unityMessages();
		int from = 0;
		for (String message : expected) {
			// Worked example: with messages [A, X, B] and expected A, B, A is found at 0 and from
			// becomes 1; B is at index 1 of [X, B], so from becomes 3. Each expected entry uses up
			// one occurrence, so a repeated expectation needs a repeated message.
			int at = messages.subList(from, messages.size()).indexOf(message);
			if (at < 0) {
				throw new AssertionError("no " + message + " after position " + from + " in " + messages);
			}
			from += at + 1;
		}
	}

	protected ViewAd createViewAd(AdNetwork network, AdType type, String gameObject, String spotJson) {
		// The callback is registered before init, and step runs what init posts, so a load started
		// by init has already reported to the GameObject when the ad is returned.
		ViewAd ad = viewBridge.createAdInstance(activity, network.ordinal(), type.ordinal());
		viewBridge.registerCallback(ad, gameObject);
		viewBridge.init(activity, ad, spotJson);
		step();
		return ad;
	}

	protected InterstitialAd createInterstitialAd(AdNetwork network, AdType type, String gameObject, String spotJson) {
		// Same sequence for interstitials, where the type is Interstitial or FullscreenAd.
		InterstitialAd ad = interstitialBridge.createAdInstance(activity, network.ordinal(), type.ordinal());
		interstitialBridge.registerCallback(ad, gameObject);
		interstitialBridge.init(activity, ad, spotJson);
		step();
		return ad;
	}
}
