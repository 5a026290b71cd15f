/*
 * Covers the branches and error paths the jobs rest on: the factories' choice for a null type and
 * for low API levels, spot parsing that keeps the fields read before an error, and per-network
 * rules for Five's disable count, Chartboost's shared session, Nend results routed by spot id,
 * iMobile's close handling, and the display failures sent when show comes before any load. Like
 * AdJobsTest, it compares the Unity message lists that AdTestBase collects.
 */
package jp.co.evvatec.ad.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import com.chartboost.sdk.Chartboost;

import java.util.Arrays;

import jp.co.evvatec.ad.android.chartboost.ChartboostAdInformation;
import jp.co.evvatec.ad.android.dummy.DummyInterstitialAd;
import jp.co.evvatec.ad.android.dummy.DummyViewAd;
import jp.co.evvatec.ad.android.factory.InterstitialAdFactory;
import jp.co.evvatec.ad.android.factory.ViewAdFactroy;
import jp.co.evvatec.ad.android.imobile.IMobileAdInformation;
import jp.co.evvatec.ad.android.nend.NendAdInformation;
import jp.co.evvatec.ad.android.nend.NendBannerAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/** The rules, branches and error paths that the jobs rest on. */
public class AdRulesTest extends AdTestBase {

	@Test
	public void factoriesGiveDummiesForANullTypeAndForVerticalBannersBelowApi11() {
		// A null type gives dummy ads from both factories for every network.
		for (AdNetwork network : AdNetwork.values()) {
			assertSame(DummyViewAd.class, ViewAdFactroy.createInstance(activity, network, null).getClass());
			assertSame(DummyInterstitialAd.class, InterstitialAdFactory.createInstance(activity, network, null).getClass());
		}

		int sdk = Build.VERSION.SDK_INT;
		// SDK_INT is set to 10 by reflection and restored in finally, so the tests that follow see
		// the real level.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 10);
		try {
			for (AdNetwork network : AdNetwork.values()) {
				// Below API 11 every vertical banner is a DummyViewAd, while a plain Nend banner
				// is still built.
				assertSame(DummyViewAd.class, ViewAdFactroy.createInstance(activity, network, AdType.VerticalBanner).getClass());
			}
			assertSame(NendBannerAd.class, ViewAdFactroy.createInstance(activity, AdNetwork.Nend, AdType.Banner).getClass());
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
	}

	@Test
	public void spotInformationKeepsWhatItReadBeforeAParseError() {
		NendAdInformation nend = new NendAdInformation();
		// A missing apiKey leaves that field empty, while the spotId of 5 read before it is kept.
		nend.deserialize("{\"spotId\":5}");
		assertEquals(5, nend.spotId);
		assertEquals("", nend.apiKey);

		ChartboostAdInformation chartboost = new ChartboostAdInformation();
		// The same holds for Chartboost: appId is kept and the missing appSignature stays empty.
		chartboost.deserialize("{\"appId\":\"a\"}");
		assertEquals("a", chartboost.appId);
		assertEquals("", chartboost.appSignature);

		IMobileAdInformation imobile = new IMobileAdInformation();
		// Text that is not JSON leaves publisherId empty.
		imobile.deserialize("not json");
		assertEquals("", imobile.publisherId);
		// Three entries under the Ads tag across the three deserialize calls.
		assertEquals(3, ShadowLog.getLogsForTag("Ads").size());
	}

	@Test
	public void fiveLoadsOnlyWhenEveryDisableRequestIsMatched() {
		// Init sends the first OnAdLoaded. Disable count: pause, pause, resume leaves 1, so the
		// next load fails with NO_AD.
		InterstitialAd five = createInterstitialAd(AdNetwork.Five, AdType.Interstitial, "Five", FIVE_SPOT);
		interstitialBridge.pauseAd(activity, five);
		interstitialBridge.pauseAd(activity, five);
		interstitialBridge.resumeAd(activity, five);
		interstitialBridge.load(activity, five);
		step();
		// This resume brings the count to 0, so the load succeeds.
		interstitialBridge.resumeAd(activity, five);
		interstitialBridge.load(activity, five);
		step();
		// An enable beyond the requests is not kept: one disable after it stops loading again.
		interstitialBridge.resumeAd(activity, five);
		// The extra resume kept the count at 0, so this single pause makes it 1 and the load fails
		// again.
		interstitialBridge.pauseAd(activity, five);
		interstitialBridge.load(activity, five);
		step();

		assertEquals(Arrays.asList("Five.OnAdLoaded()", "Five.OnAdLoadFailed(NO_AD)", "Five.OnAdLoaded()", "Five.OnAdLoadFailed(NO_AD)"),
				unityMessages());
	}

	@Test
	public void fiveInterstitialShownWhileLoadingKeepsThatLoadAndReportsAFailedLoadOnShow() {
		// The ad is built without createInterstitialAd so that show runs before the load from init
		// has finished.
		InterstitialAd five = interstitialBridge.createAdInstance(activity, AdNetwork.Five.ordinal(), AdType.Interstitial.ordinal());
		interstitialBridge.registerCallback(five, "Five");
		interstitialBridge.init(activity, five, FIVE_SPOT);
		// The first show lands while loading and fails with LOADING, but the load in progress
		// still completes on step.
		interstitialBridge.show(activity, five);
		step();
		// The second show displays and closes, and another OnAdLoaded follows.
		interstitialBridge.show(activity, five);
		step();
		// With no spotId the load fails with NO_AD, and show then reports ERROR.
		InterstitialAd noSpot = createInterstitialAd(AdNetwork.Five, AdType.Interstitial, "NoSpot", "{\"applicationId\":\"a\"}");
		interstitialBridge.show(activity, noSpot);

		assertEquals(Arrays.asList("Five.OnAdDisplayFailed([FiveAd Interstitial] Show error. LOADING)", "Five.OnAdLoaded()",
				"Five.OnAdDisplay()", "Five.OnAdClosed()", "Five.OnAdLoaded()", "NoSpot.OnAdLoadFailed(NO_AD)",
				"NoSpot.OnAdDisplayFailed([FiveAd Interstitial] Show error. ERROR)"), unityMessages());
	}

	@Test
	public void chartboostSessionEndsWithItsLastAdAndEventsReachEveryRegisteredAd() {
		// Both ads belong to one Chartboost session.
		InterstitialAd first = createInterstitialAd(AdNetwork.Chartboost, AdType.Interstitial, "First", CHARTBOOST_SPOT);
		InterstitialAd second = createInterstitialAd(AdNetwork.Chartboost, AdType.Interstitial, "Second", CHARTBOOST_SPOT);

		// Destroying one of two ads keeps the session: the Default location still has an
		// interstitial.
		interstitialBridge.destroyAd(activity, first);
		assertTrue(Chartboost.hasInterstitial("Default"));
		interstitialBridge.show(activity, second);
		step();
		// Destroying the last ad ends the session.
		interstitialBridge.destroyAd(activity, second);
		assertFalse(Chartboost.hasInterstitial("Default"));

		// The next ad starts a new session.
		createInterstitialAd(AdNetwork.Chartboost, AdType.Interstitial, "Next", CHARTBOOST_SPOT);

		// First receives two OnAdLoaded, its own and the one raised while Second loads; once
		// destroyed, it gets none of Second's later events.
		assertEquals(Arrays.asList("First.OnAdLoaded()", "First.OnAdLoaded()", "Second.OnAdLoaded()",
				"Second.OnAdDisplay()", "Second.OnAdClosed()", "Second.OnAdLoaded()", "Next.OnAdLoaded()"), unityMessages());
	}

	@Test
	public void nendInterstitialResultsGoToTheAdOfTheirSpotId() {
		// Spot 201 has an apiKey and loads, while spot 202 has none and fails; each result goes
		// only to the ad with that spotId.
		InterstitialAd loaded = createInterstitialAd(AdNetwork.Nend, AdType.Interstitial, "Spot201", "{\"spotId\":201,\"apiKey\":\"k\"}");
		createInterstitialAd(AdNetwork.Nend, AdType.Interstitial, "Spot202", "{\"spotId\":202}");
		// After destroyAd, a new load on the same object finds no ad in the pool: it logs a line
		// and sends no Unity message.
		interstitialBridge.destroyAd(activity, loaded);
		loaded.load();
		step();

		assertEquals(Arrays.asList("Spot201.OnAdLoaded()", "Spot202.OnAdLoadFailed(NendAdInterstitial : INVALID_SPOT)"), unityMessages());
		assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.equals("[NendAdInterstitial] Not found interstitial ad.")));
	}

	@Test
	public void imobileInterstitialClosesOnlyAfterADisplayAndReportsNotReadyAsDisplayFailure() {
		InterstitialAd ad = createInterstitialAd(AdNetwork.iMobile, AdType.Interstitial, "Shown", IMOBILE_SPOT);
		interstitialBridge.show(activity, ad);
		// Only one posted task runs, so the first show's later events are still queued when the
		// second show starts.
		shadowOf(Looper.getMainLooper()).runOneTask();
		// Shown again before the first close arrives: that close belongs to no display of this show.
		interstitialBridge.show(activity, ad);
		step();

		// With no mediaId, the load from init fails with PARAM and show reports AD_NOT_READY.
		InterstitialAd notReady = createInterstitialAd(AdNetwork.iMobile, AdType.Interstitial, "NotReady", "{\"publisherId\":\"p\",\"spotId\":\"t\"}");
		interstitialBridge.show(activity, notReady);
		step();

		assertEquals(Arrays.asList("Shown.OnAdLoaded()", "Shown.OnAdDisplay()", "Shown.OnAdDisplay()", "Shown.OnAdClosed()",
				"NotReady.OnAdLoadFailed(PARAM)",
				"NotReady.OnAdDisplayFailed([i-mobile Interstitial]Can not show interstitial. AD_NOT_READY)"), unityMessages());
	}

	@Test
	public void showingAnAdThatHasNotLoadedReportsDisplayFailed() {
		// Each row holds a network, a type, spot JSON, and the text of the display failure
		// expected when show runs straight after init.
		Object[][] cases = {
				{AdNetwork.AdMob, AdType.Interstitial, ADMOB_SPOT, "[AdMob InterstitialAd] Ad not loaded."},
				{AdNetwork.AmoAd, AdType.Interstitial, AMOAD_SPOT, "[AmoAd Interstitial]No cache ads."},
				{AdNetwork.Chartboost, AdType.Interstitial, CHARTBOOST_SPOT, "[Chartboost Interstitial] No cached ads."},
				{AdNetwork.Nend, AdType.Interstitial, "{\"spotId\":909,\"apiKey\":\"k\"}", "[Nend Interstitial]Can not show interstitial. AD_LOAD_INCOMPLETE"},
				{AdNetwork.Five, AdType.Interstitial, "{\"applicationId\":\"a\"}", "[FiveAd Interstitial] Show error. LOADING"},
				{AdNetwork.Five, AdType.FullscreenAd, "{\"applicationId\":\"a\"}", "[Five Infeed] No cached ads."},
		};
		for (Object[] c : cases) {
			InterstitialAd ad = interstitialBridge.createAdInstance(activity, ((AdNetwork) c[0]).ordinal(), ((AdType) c[1]).ordinal());
			interstitialBridge.registerCallback(ad, "Early");
			// init runs without step, so show comes before any load result.
			interstitialBridge.init(activity, ad, (String) c[2]);
			interstitialBridge.show(activity, ad);
			// The check runs before step, and a failure names the network and the full list of
			// messages.
			assertTrue(c[0] + " " + unityMessages(), unityMessages().contains("Early.OnAdDisplayFailed(" + c[3] + ")"));
			// step drains this case's tasks before the next ad is created.
			step();
		}
	}
}
