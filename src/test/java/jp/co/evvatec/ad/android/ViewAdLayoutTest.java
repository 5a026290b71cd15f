/*
 * Checks ViewAd's frame and scale arithmetic and NativeViewAd's two layouts through the layout
 * params the bridge sets, and also NativeAdStyle parsing. Frames are compared as one "left,top
 * widthxheight" string, so a failure shows all four values at once.
 */
package jp.co.evvatec.ad.android;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/** ViewAd's frame arithmetic and NativeViewAd's layouts, at density 1 (2 px padding). */
public class ViewAdLayoutTest extends AdTestBase {

	private static RelativeLayout.LayoutParams params(View view) {
		return (RelativeLayout.LayoutParams) view.getLayoutParams();
	}

	private static void assertFrame(View view, int left, int top, int width, int height) {
		RelativeLayout.LayoutParams params = params(view);
		// The expected and actual frames are joined the same way, so all four values are compared
		// in a single assertEquals.
		assertEquals(left + "," + top + " " + width + "x" + height,
				params.leftMargin + "," + params.topMargin + " " + params.width + "x" + params.height);
	}

	@Test
	public void scaleBelowOneMovesTheFrameAboutThePivotAndOnlyScalesAboveOneMoveTheView() {
		ViewAd ad = createViewAd(AdNetwork.Nend, AdType.Banner, "Frame", NEND_SPOT);
		viewBridge.updateViewFrame(activity, ad, 10, 20, 320, 50);

		// Worked numbers: 10 - 0.5 * 25 = -2.5 and 20 - 12.5 = 7.5, stored as -2 and 7, truncated
		// toward zero.
		viewBridge.setScale(activity, ad, 0.5f, 0.5f);
		// Pivot 25: the frame moves by (1 - 0.5) * 25; a scale below 1 never shrinks the square root.
		assertFrame(ad.rootLayout, -2, 7, 320, 320);
		assertEquals(0.5f, ad.getAdView().getScaleX(), 0f);

		viewBridge.setScale(activity, ad, 2, 2);
		// With both scales at 2 the view moves by (2 - 1) * 25 = 25 inside the root and keeps its
		// MATCH_PARENT size.
		assertFrame(ad.getAdView(), 25, 25, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

		// One scale at or below 1: neither the offset nor a displacement of the view.
		viewBridge.setScale(activity, ad, 2, 0.5f);
		assertFrame(ad.rootLayout, 10, 20, 640, 640);
		assertFrame(ad.getAdView(), 0, 0, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	}

	@Test
	public void scaleAndRotationStayAtRestBelowApi11() {
		ViewAd ad = createViewAd(AdNetwork.Nend, AdType.Banner, "Old", NEND_SPOT);
		int sdk = Build.VERSION.SDK_INT;
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 10);
		try {
			// Both calls are made while the level reads 10; afterwards the scale is still 1 and
			// the rotation 0.
			viewBridge.setScale(activity, ad, 2, 2);
			ad.rotate(45);
		} finally {
			ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
		}
		assertEquals(1f, viewBridge.getScaleX(ad), 0f);
		assertEquals(1f, viewBridge.getScaleY(ad), 0f);
		assertEquals(0f, ad.rotation, 0f);
		assertEquals(0f, ad.getAdView().getRotation(), 0f);
	}

	@Test
	public void nativeAdLaysOutSideBySideUnlessTallerThanWide() {
		NativeViewAd ad = (NativeViewAd) createViewAd(AdNetwork.iMobile, AdType.Native, "Native", IMOBILE_SPOT);

		// Wide 300x100 frame: the image is a 100 square at the left, the PR label is 50 wide after
		// it, and the description takes the rest less 1 px (300 - 150 - 1 = 149); both are inset 1
		// px, so their height is 100 - 2 = 98.
		viewBridge.updateViewFrame(activity, ad, 0, 0, 300, 100);
		assertFrame(ad.backgroundView, 0, 0, 300, 100);
		assertFrame(ad.imageView, 0, 0, 100, 100);
		assertFrame(ad.prView, 100, 1, 50, 98);
		assertFrame(ad.descriptionView, 150, 1, 149, 98);

		// Tall 100x300 frame: the same pieces stack downward with the insets on the sides, and the
		// title is hidden.
		viewBridge.updateViewFrame(activity, ad, 0, 0, 100, 300);
		assertFrame(ad.backgroundView, 0, 0, 100, 300);
		assertFrame(ad.imageView, 0, 0, 100, 100);
		assertFrame(ad.prView, 1, 100, 98, 50);
		assertFrame(ad.descriptionView, 1, 150, 98, 149);
		assertEquals(View.INVISIBLE, ad.titleView.getVisibility());
	}

	@Test
	public void nendNativeAdScalesEachAxisAndItsTextByTheVerticalScale() {
		NativeViewAd ad = (NativeViewAd) createViewAd(AdNetwork.Nend, AdType.Native, "Native", NEND_SPOT);
		// A 100x300 frame scaled 1.5 by 2 gives a 150x600 base and a 150 square image, while the
		// root keeps its left margin of 5.
		viewBridge.updateViewFrame(activity, ad, 5, 6, 100, 300);
		viewBridge.setScale(activity, ad, 1.5f, 2);

		assertFrame(ad.nativeViewBase, 0, 0, 150, 600);
		assertFrame(ad.imageView, 0, 0, 150, 150);
		assertEquals(5, params(ad.rootLayout).leftMargin);
		// At a vertical scale of 2 the description text is 24 px.
		assertEquals(24f, ad.descriptionView.getTextSize(), 0f);
	}

	@Test
	public void styleKeepsItsDefaultsFromTheFirstMissingKeyOn() {
		NativeAdStyle style = new NativeAdStyle();
		// Colours given as #RRGGBB come back with full alpha; no PR colour is given, and both it
		// and border-color, even though border-color is given, keep their defaults.
		style.parseFromJson("{\"background-color\":\"#010203\",\"color\":\"#040506\",\"border-color\":\"#070809\"}");
		assertEquals(0xFF010203, style.backgroundColor);
		assertEquals(0xFF040506, style.textColor);
		assertEquals(Color.BLUE, style.prColor);
		assertEquals(Color.GRAY, style.borderColor);

		// Text that cannot be parsed leaves the values already set unchanged.
		style.parseFromJson("not json");
		assertEquals(0xFF010203, style.backgroundColor);
	}
}
