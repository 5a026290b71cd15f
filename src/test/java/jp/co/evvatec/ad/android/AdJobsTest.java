/*
 * Drives each ad job end to end as Unity would: create an ad from network and type ordinals,
 * register a GameObject, init it with spot JSON, then load, show, hide, pause, resume and destroy
 * it through the view or interstitial bridge. Each test checks the ad class that was chosen, the
 * views placed in the activity, and the "GameObject.Method(message)" lines logged under the Unity
 * tag. The helpers, the spot JSON and the shared activity come from AdTestBase, whose step() runs
 * posted work between calls.
 */
package jp.co.evvatec.ad.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import jp.co.evvatec.ad.android.admob.AdMobBannerAd;
import jp.co.evvatec.ad.android.admob.AdMobInterstitialAd;
import jp.co.evvatec.ad.android.admob.AdMobVerticalBannerAd;
import jp.co.evvatec.ad.android.amoad.AmoAdBannerAd;
import jp.co.evvatec.ad.android.amoad.AmoAdInterstitialAd;
import jp.co.evvatec.ad.android.amoad.AmoAdNativeViewAd;
import jp.co.evvatec.ad.android.amoad.AmoAdVerticalBannerAd;
import jp.co.evvatec.ad.android.chartboost.ChartboostInterstitialAd;
import jp.co.evvatec.ad.android.dummy.DummyBannerAd;
import jp.co.evvatec.ad.android.dummy.DummyInterstitialAd;
import jp.co.evvatec.ad.android.dummy.DummyVerticalBannerAd;
import jp.co.evvatec.ad.android.dummy.DummyViewAd;
import jp.co.evvatec.ad.android.five.FiveFullscreenAd;
import jp.co.evvatec.ad.android.five.FiveInterstitialAd;
import jp.co.evvatec.ad.android.imobile.IMobileBannerAd;
import jp.co.evvatec.ad.android.imobile.IMobileInterstitialAd;
import jp.co.evvatec.ad.android.imobile.IMobileNativeViewAd;
import jp.co.evvatec.ad.android.imobile.IMobileVerticalBannerAd;
import jp.co.evvatec.ad.android.nend.NendBannerAd;
import jp.co.evvatec.ad.android.nend.NendInterstitialAd;
import jp.co.evvatec.ad.android.nend.NendNativeViewAd;
import jp.co.evvatec.ad.android.nend.NendVerticalBannerAd;
import jp.co.evvatec.ad.android.unity.AdUnityBridge;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** One test for each job in jobs.md, through the bridges as Unity calls them. */
public class AdJobsTest extends AdTestBase {

	@Test
	public void bannerIsCreatedLoadedShownHiddenPausedResumedAndDestroyed() {
		// Each row holds a network, its spot JSON, and the banner class that must be created for
		// that network.
		Object[][] banners = {
				{AdNetwork.Nend, NEND_SPOT, NendBannerAd.class},
				{AdNetwork.AmoAd, AMOAD_SPOT, AmoAdBannerAd.class},
				{AdNetwork.AdMob, ADMOB_SPOT, AdMobBannerAd.class},
				{AdNetwork.iMobile, IMOBILE_SPOT, IMobileBannerAd.class},
		};
		for (Object[] banner : banners) {
			String gameObject = "Banner" + banner[0];
			// createViewAd has already run init and the tasks it posted, so the ad's layouts exist
			// when the checks below run.
			ViewAd ad = createViewAd((AdNetwork) banner[0], AdType.Banner, gameObject, (String) banner[1]);
			assertSame(banner[2], ad.getClass());
			// All ads share one RelativeLayout per activity, added to the content view; each ad's
			// rootLayout sits in it and holds just one child.
			RelativeLayout sharedView = ViewAd.getSharedView(activity);
			assertSame(activity.findViewById(android.R.id.content), sharedView.getParent());
			assertSame(sharedView, ad.rootLayout.getParent());
			assertEquals(1, ad.rootLayout.getChildCount());

			// The load is posted, so step() runs it before OnAdLoaded is looked for.
			viewBridge.load(activity, ad);
			step();
			assertTrue(unityMessages().contains(gameObject + ".OnAdLoaded()"));

			// show and hide take effect on rootLayout at once, VISIBLE and then GONE, with no step
			// in between.
			viewBridge.show(activity, ad);
			assertEquals(View.VISIBLE, ad.rootLayout.getVisibility());
			viewBridge.hide(activity, ad);
			assertEquals(View.GONE, ad.rootLayout.getVisibility());
			// pause and resume are only called here; nothing is asserted about them beyond not
			// throwing on each network.
			viewBridge.pauseAd(activity, ad);
			viewBridge.resumeAd(activity, ad);
			viewBridge.destroyAd(activity, ad);
			// destroyAd detaches the root layout from the shared layer.
			assertNull(ad.rootLayout.getParent());
		}

		// A later activity's ads go into its own window; an ad of the earlier one still leaves its layer.
		ViewAd earlier = createViewAd(AdNetwork.Nend, AdType.Banner, "Earlier", NEND_SPOT);
		// From here on, activity is a second activity; the earlier ad stays in the first
		// activity's window.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		ViewAd later = createViewAd(AdNetwork.Nend, AdType.Banner, "Later", NEND_SPOT);
		// The later ad's layout ends up under the new activity's decor view, not the first one's.
		assertSame(activity.getWindow().getDecorView(), later.rootLayout.getRootView());
		// destroyAd is given the new activity, yet the earlier ad's layout is still detached from
		// its parent.
		viewBridge.destroyAd(activity, earlier);
		assertNull(earlier.rootLayout.getParent());
	}

	@Test
	public void verticalBannerIsTheBannerTurnedInA50x320Frame() {
		// Vertical banners of the four networks that have one.
		Object[][] banners = {
				{AdNetwork.Nend, NEND_SPOT, NendVerticalBannerAd.class},
				{AdNetwork.AmoAd, AMOAD_SPOT, AmoAdVerticalBannerAd.class},
				{AdNetwork.AdMob, ADMOB_SPOT, AdMobVerticalBannerAd.class},
				{AdNetwork.iMobile, IMOBILE_SPOT, IMobileVerticalBannerAd.class},
		};
		for (Object[] banner : banners) {
			String gameObject = "Vertical" + banner[0];
			ViewAd ad = createViewAd((AdNetwork) banner[0], AdType.VerticalBanner, gameObject, (String) banner[1]);
			viewBridge.load(activity, ad);
			step();

			assertSame(banner[2], ad.getClass());
			// The bridge reports the upright 50x320 frame while the ad view itself is turned 90
			// degrees.
			assertEquals(50f, viewBridge.getWidth(ad), 0f);
			assertEquals(320f, viewBridge.getHeight(ad), 0f);
			assertEquals(90f, ad.getAdView().getRotation(), 0f);
			// The root layout is 320 wide, the longer side of the frame, not the 50 px width.
			assertEquals(320, ad.rootLayout.getLayoutParams().width);
			assertTrue(unityMessages().contains(gameObject + ".OnAdLoaded()"));
		}
	}

	@Test
	public void nativeAdIsLaidOutWithTheStyleFileAndFilledByItsNetwork() {
		// The cast to NativeViewAd gives access to its title, description, PR, image and
		// background views.
		NativeViewAd nend = (NativeViewAd) createViewAd(AdNetwork.Nend, AdType.Native, "NativeNend", NEND_SPOT);
		viewBridge.load(activity, nend);
		step();
		assertSame(NendNativeViewAd.class, nend.getClass());
		// The title and description come from the network's ad for spot 3172, the spotId in
		// NEND_SPOT.
		assertEquals("Ad of spot 3172", nend.titleView.getText().toString());
		assertEquals("Text of the ad of spot 3172", nend.descriptionView.getText().toString());
		assertEquals("[PR]", nend.prView.getText().toString());
		// The background, description and PR colours are those the native style applies, checked
		// as exact ARGB values.
		assertEquals(0xFFBDBDBD, ((ColorDrawable) nend.backgroundView.getBackground()).getColor());
		assertEquals(0xFF212121, nend.descriptionView.getCurrentTextColor());
		assertEquals(0xFF1565C0, nend.prView.getCurrentTextColor());

		NativeViewAd imobile = (NativeViewAd) createViewAd(AdNetwork.iMobile, AdType.Native, "NativeIMobile", IMOBILE_SPOT);
		viewBridge.load(activity, imobile);
		step();
		assertSame(IMobileNativeViewAd.class, imobile.getClass());
		// iMobile fills the description and an image drawable; its title is not checked.
		assertEquals("Text of the ad of spot s", imobile.descriptionView.getText().toString());
		assertTrue(imobile.imageView.getDrawable() != null);
		assertEquals(0xFFFAFAFA, ((ColorDrawable) imobile.descriptionView.getBackground()).getColor());

		// AmoAd's native ad is not cast: its rootLayout holds a single child, and hide and show
		// set the visibility of the ad view itself.
		ViewAd amoad = createViewAd(AdNetwork.AmoAd, AdType.Native, "NativeAmoAd", AMOAD_SPOT);
		assertSame(AmoAdNativeViewAd.class, amoad.getClass());
		assertEquals(1, amoad.rootLayout.getChildCount());
		viewBridge.hide(activity, amoad);
		assertEquals(View.GONE, amoad.getAdView().getVisibility());
		viewBridge.show(activity, amoad);
		assertEquals(View.VISIBLE, amoad.getAdView().getVisibility());

		// Other messages may come between these, so only their order is checked; AmoAd reports a
		// load even though load was never called on it.
		assertMessagesInOrder("NativeNend.OnAdLoaded()", "NativeIMobile.OnAdLoaded()", "NativeAmoAd.OnAdLoaded()");
	}

	@Test
	public void interstitialLoadsShowsAndCloses() {
		// Six networks, Chartboost and Five included, each with the interstitial class it must
		// give.
		Object[][] interstitials = {
				{AdNetwork.Nend, NEND_SPOT, NendInterstitialAd.class},
				{AdNetwork.AmoAd, AMOAD_SPOT, AmoAdInterstitialAd.class},
				{AdNetwork.AdMob, ADMOB_SPOT, AdMobInterstitialAd.class},
				{AdNetwork.iMobile, IMOBILE_SPOT, IMobileInterstitialAd.class},
				{AdNetwork.Chartboost, CHARTBOOST_SPOT, ChartboostInterstitialAd.class},
				{AdNetwork.Five, FIVE_SPOT, FiveInterstitialAd.class},
		};
		for (Object[] interstitial : interstitials) {
			String gameObject = "Interstitial" + interstitial[0];
			InterstitialAd ad = createInterstitialAd((AdNetwork) interstitial[0], AdType.Interstitial, gameObject, (String) interstitial[1]);
			assertSame(interstitial[2], ad.getClass());
			interstitialBridge.load(activity, ad);
			// step after load and again after show lets the display and close events arrive; the
			// order check then skips whatever comes between load, display and close.
			step();
			interstitialBridge.show(activity, ad);
			step();
			assertMessagesInOrder(gameObject + ".OnAdLoaded()", gameObject + ".OnAdDisplay()", gameObject + ".OnAdClosed()");
		}
	}

	@Test
	public void fullscreenAdIsShown() {
		InterstitialAd five = createInterstitialAd(AdNetwork.Five, AdType.FullscreenAd, "FullscreenFive", FIVE_SPOT);
		assertSame(FiveFullscreenAd.class, five.getClass());
		interstitialBridge.load(activity, five);
		step();
		interstitialBridge.show(activity, five);
		// The fullscreen layer is looked up as the first child of the content view.
		ViewGroup overlay = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertMessagesInOrder("FullscreenFive.OnAdLoaded()", "FullscreenFive.OnAdDisplay()");
		interstitialBridge.hide(activity, five);
		// hide leaves the overlay INVISIBLE, not GONE.
		assertEquals(View.INVISIBLE, overlay.getVisibility());
		// Shown again: the content box holds the one ad view.
		interstitialBridge.show(activity, five);
		// A second show does not add the ad view again: the overlay's content box still has
		// exactly one child.
		assertEquals(1, ((ViewGroup) overlay.getChildAt(0)).getChildCount());

		// iMobile's fullscreen type gives its interstitial class; show is called with no explicit
		// load, and the load from init is followed by display and close.
		InterstitialAd imobile = createInterstitialAd(AdNetwork.iMobile, AdType.FullscreenAd, "FullscreenIMobile", IMOBILE_SPOT);
		assertSame(IMobileInterstitialAd.class, imobile.getClass());
		interstitialBridge.show(activity, imobile);
		step();
		assertMessagesInOrder("FullscreenIMobile.OnAdLoaded()", "FullscreenIMobile.OnAdDisplay()", "FullscreenIMobile.OnAdClosed()");
	}

	@Test
	public void eventsReachTheNamedGameObject() {
		ViewAd banner = createViewAd(AdNetwork.Nend, AdType.Banner, "Tapped", NEND_SPOT);
		// A click on the ad view reaches the GameObject as OnAdClicked once step() has run.
		banner.getAdView().performClick();
		step();

		// The spot JSON has no apiKey, so the load from init fails and the later show reports that
		// loading is incomplete.
		InterstitialAd noKey = createInterstitialAd(AdNetwork.Nend, AdType.Interstitial, "NoKey", "{\"spotId\":77}");
		interstitialBridge.show(activity, noKey);

		// Comparing the whole list also proves that no other message, such as an OnAdLoaded, was
		// sent.
		assertEquals(java.util.Arrays.asList(
				"Tapped.OnAdClicked()",
				"NoKey.OnAdLoadFailed(NendAdInterstitial : INVALID_SPOT)",
				"NoKey.OnAdDisplayFailed([Nend Interstitial]Can not show interstitial. AD_LOAD_INCOMPLETE)"),
				unityMessages());
	}

	@Test
	public void frameScaleAndRotationAreAppliedAndReadBack() {
		ViewAd ad = createViewAd(AdNetwork.Nend, AdType.Banner, "Frame", NEND_SPOT);
		// Frame at 10,20 and 320x50, scaled by 2, then rotated 30 degrees directly on the ad.
		viewBridge.updateViewFrame(activity, ad, 10, 20, 320, 50);
		viewBridge.setScale(activity, ad, 2, 2);
		ad.rotate(30);

		// The bridge reads back the frame and scale exactly as they were given, unscaled.
		assertEquals(10f, viewBridge.getX(ad), 0f);
		assertEquals(20f, viewBridge.getY(ad), 0f);
		assertEquals(320f, viewBridge.getWidth(ad), 0f);
		assertEquals(50f, viewBridge.getHeight(ad), 0f);
		assertEquals(2f, viewBridge.getScaleX(ad), 0f);
		assertEquals(2f, viewBridge.getScaleY(ad), 0f);

		RelativeLayout.LayoutParams root = (RelativeLayout.LayoutParams) ad.rootLayout.getLayoutParams();
		// The root layout is a 640 square, 320 times 2, and rotating afterwards leaves it that
		// size.
		assertEquals(640, root.width);
		assertEquals(640, root.height);
		assertEquals(10, root.leftMargin);
		assertEquals(20, root.topMargin);
		View view = ad.getAdView();
		RelativeLayout.LayoutParams viewParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
		// With both scales above 1 the view moves inside the root by (2 - 1) * 25 = 25 on each
		// axis, 25 being its pivot.
		assertEquals(25, viewParams.leftMargin);
		assertEquals(25, viewParams.topMargin);
		assertEquals(25f, view.getPivotX(), 0f);
		assertEquals(2f, view.getScaleX(), 0f);
		// rotate(30) is applied to the ad view as given.
		assertEquals(30f, view.getRotation(), 0f);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void screenScaleIsTheDisplayDensity() {
		// At xhdpi the display density, which is what the screen scale reports, is 2.
		assertEquals(2f, AdUnityBridge.getScreenScale(activity), 0f);
	}

	@Test
	public void fallbackAdsStandInForWhatANetworkDoesNotOffer() {
		// These network and type pairs give DummyViewAd: Chartboost and Five banners, and Nend's
		// UnityNative.
		assertSame(DummyViewAd.class, createViewAd(AdNetwork.Chartboost, AdType.Banner, "Fallback", "{}").getClass());
		assertSame(DummyViewAd.class, createViewAd(AdNetwork.Five, AdType.Banner, "Fallback", "{}").getClass());
		assertSame(DummyViewAd.class, createViewAd(AdNetwork.Nend, AdType.UnityNative, "Fallback", NEND_SPOT).getClass());

		// A Nend fullscreen ad is a DummyInterstitialAd; show sends display and then close at
		// once, with no step and no load message before them.
		InterstitialAd ad = createInterstitialAd(AdNetwork.Nend, AdType.FullscreenAd, "Fallback", NEND_SPOT);
		assertSame(DummyInterstitialAd.class, ad.getClass());
		interstitialBridge.show(activity, ad);
		assertEquals(java.util.Arrays.asList("Fallback.OnAdDisplay()", "Fallback.OnAdClosed()"), unityMessages());
	}

	@Test
	public void placeholderBannersAreBlackAndTheVerticalOneTurned() {
		// These banners are built directly rather than through the factory, and inited through the
		// base bridge instance.
		AdUnityBridge bridge = AdUnityBridge.getInstance();
		DummyBannerAd banner = new DummyBannerAd(activity);
		bridge.init(activity, banner, "{}");
		DummyVerticalBannerAd vertical = new DummyVerticalBannerAd(activity);
		bridge.init(activity, vertical, "{}");
		step();

		View view = banner.getAdView();
		// The banner is a black 320x50 view with no rotation.
		assertEquals(0xFF000000, ((ColorDrawable) view.getBackground()).getColor());
		assertEquals(320, view.getLayoutParams().width);
		assertEquals(50, view.getLayoutParams().height);
		assertEquals(0f, view.getRotation(), 0f);
		// The vertical one reports a size of 50 by 320 and turns its view 90 degrees.
		assertEquals(50f, vertical.getSize().x, 0f);
		assertEquals(320f, vertical.getSize().y, 0f);
		assertEquals(90f, vertical.getAdView().getRotation(), 0f);
	}

	@Test
	public void aSpotWithAMissingKeyOrBadSyntaxFailsToLoad() {
		// Two load failures: a Nend spot with no apiKey, and AdMob spot JSON that stops in the
		// middle of a value.
		ViewAd noKey = createViewAd(AdNetwork.Nend, AdType.Banner, "NoKey", "{\"spotId\":3172}");
		viewBridge.load(activity, noKey);
		ViewAd badSyntax = createViewAd(AdNetwork.AdMob, AdType.Banner, "BadSyntax", "{\"unitId\":");
		viewBridge.load(activity, badSyntax);
		step();

		// The syntax error is logged under Ads together with the raw JSON, and AdMob's load still
		// runs and reports error 1.
		assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.startsWith("JSON Parse Error {\"unitId\":")));
		assertEquals(java.util.Arrays.asList(
				"NoKey.OnAdLoadFailed(The spot id or the api key is missing.)",
				"BadSyntax.OnAdLoadFailed(AdMob Banner Error 1)"),
				unityMessages());
	}
}
