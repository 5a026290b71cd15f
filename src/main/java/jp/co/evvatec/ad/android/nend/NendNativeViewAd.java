/*
 * Shows a Nend native ad in a layout inflated from the app's resources by name, not by a compiled
 * resource id. createView inflates the layout, keeps references to its text, image and background
 * views and sets base text sizes. init parses the spot JSON, builds a binder that maps the
 * layout's view ids to ad fields and creates the SDK client. On a successful load the SDK fills
 * nativeViewBase through that binder. setLayout resizes the layout by size times scale and scales
 * the text sizes by the vertical scale.
 */
package jp.co.evvatec.ad.android.nend;

import android.app.Activity;
import android.widget.RelativeLayout;

import jp.co.evvatec.ad.android.NativeViewAd;
import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.util.AdUtility;
import jp.co.evvatec.ad.android.util.Vector2;

import net.nend.android.NendAdNative;
import net.nend.android.NendAdNativeClient;
import net.nend.android.NendAdNativeListener;
import net.nend.android.NendAdNativeViewBinder;

public class NendNativeViewAd extends NativeViewAd
{
	/**
	 * Name of the layout resource; the layout must also contain views with the ID_ names below.
	 */
	static final public String LAYOUT_NAME = "nend_native_ad_layout";

	static final public String ID_ROOT = "nend_native_ad";
	static final public String ID_BACKGROUND = "nend_native_ad_bg";
	static final public String ID_PROM_URL = "nend_native_ad_promotion_url";
	static final public String ID_PROM_NAME = "nend_native_ad_promotion_name";
	static final public String ID_PR = "nend_native_ad_pr";
	static final public String ID_TITLE = "nend_native_ad_title";
	static final public String ID_IMAGE = "nend_native_ad_image";
	static final public String ID_CONTENT = "nend_native_ad_content";
	static final public String ID_ACTION = "nend_native_ad_action";
	static final public String ID_LOGO_IMAGE = "nend_native_ad_logo_image";

	protected NendAdInformation nendAdInfo;
	protected NendAdNativeClient nendClient;
	protected NendAdNativeViewBinder nendBinder;

	private float titleTextSize = 0.0f;
	private float descriptionTextSize = 0.0f;
	private float prTextSize = 0.0f;

	public NendNativeViewAd(Activity activity)
	{
		super(activity);
	}

	@Override
	public void init(String spotInfoJson)
	{
		super.init(spotInfoJson);
		nendAdInfo = new NendAdInformation();
		nendAdInfo.deserialize(spotInfoJson);
		// Each id is looked up by name at runtime. The PR field is bound with the SDK's PR label
		// text.
		nendBinder = new NendAdNativeViewBinder.Builder()
			.adImageId(GetIdFromLayoutXml(ID_IMAGE))
			.logoImageId(GetIdFromLayoutXml(ID_LOGO_IMAGE))
			.titleId(GetIdFromLayoutXml(ID_TITLE))
			.contentId(GetIdFromLayoutXml(ID_CONTENT))
			.prId(GetIdFromLayoutXml(ID_PR), NendAdNative.AdvertisingExplicitly.PR)
			.promotionUrlId(GetIdFromLayoutXml(ID_PROM_URL))
			.promotionNameId(GetIdFromLayoutXml(ID_PROM_NAME))
			.actionId(GetIdFromLayoutXml(ID_ACTION))
			.build();
		nendClient = new NendAdNativeClient(activity, nendAdInfo.spotId, nendAdInfo.apiKey);
		nendClient.setListener(new NendAdNativeListener()
		{
			@Override
			public void onDisplayAd(Boolean result)
			{
			}

			@Override
			public void onReceiveAd(NendAdNative ad, NendAdNativeClient.NendError nendError)
			{
				// A null error means success: the ad is written into the inflated layout through
				// the binder before the loaded event is raised.
				if (nendError == null)
				{
					ad.intoView(nativeViewBase, nendBinder);
					onAdLoaded();
				}
				else
				{
					onAdLoadFailed(nendError.getMessage());
				}
			}

			@Override
			public void onClick(NendAdNative ad)
			{
				onAdClicked();
			}
		});
	}

	/**
	 * Turns a view id name into its resource id through the activity's resources.
	 */
	private int GetIdFromLayoutXml(String name)
	{
		return AdUtility.getResourceIdentifier(activity, "id", name);
	}

	@Override
	public Vector2 getDefaultSize()
	{
		// Width 50 and height 320 in density-independent units; at density 3.0 this gives 150 x
		// 960 pixels.
		return new Vector2(50.0f * displayMetrics.density, 320.0f * displayMetrics.density);
	}

	@Override
	public void load()
	{
		// Uses nativeViewBase and nendBinder, so createView and init must have run first.
		nendClient.loadAd(nativeViewBase, nendBinder);
	}

	@Override
	public void pauseAd()
	{
	}

	@Override
	public void resumeAd()
	{
	}

	@Override
	public void destroyAd()
	{
		super.destroyAd();
	}

	@Override
	protected void createView()
	{
		// The layout is inflated with no parent, so its layout params are set explicitly before it
		// is added to rootLayout.
		nativeViewBase = (RelativeLayout) activity.getLayoutInflater().inflate(AdUtility.getResourceIdentifier(activity, "layout", LAYOUT_NAME), null);
		nativeViewBase.setClipChildren(false);
		nativeViewBase.setClipToPadding(false);
		nativeViewBase.setLayoutParams(getMatchParentLayoutParam());
		rootLayout.addView(nativeViewBase);
		backgroundView = nativeViewBase.findViewById(GetIdFromLayoutXml(ID_BACKGROUND));
		titleView = nativeViewBase.findViewById(GetIdFromLayoutXml(ID_TITLE));
		descriptionView = nativeViewBase.findViewById(GetIdFromLayoutXml(ID_CONTENT));
		imageView = nativeViewBase.findViewById(GetIdFromLayoutXml(ID_IMAGE));
		prView = nativeViewBase.findViewById(GetIdFromLayoutXml(ID_PR));

		// Base sizes that setLayout multiplies by scale.y; with scale.y 1.5, each becomes 18.
		titleTextSize = 12.0f;
		descriptionTextSize = 12.0f;
		prTextSize = 12.0f;
	}

	/**
	 * No transform is applied to the Nend native ad view.
	 */
	@Override
	protected void applyTransform()
	{
	}

	@Override
	public void updateViewFrame(float x, float y, float w, float h)
	{
		super.updateViewFrame(x, y, w, h);

		// Set the position of root layout.
		RelativeLayout.LayoutParams _layoutParam = (RelativeLayout.LayoutParams) rootLayout.getLayoutParams();
		// The position becomes a left and top margin on rootLayout, cut to whole pixels: x 10.7
		// gives 10.
		_layoutParam.setMargins((int) x, (int) y, 0, 0);
		// Padding is cleared so the ad content starts exactly at that margin.
		nativeViewBase.setPadding(0, 0, 0, 0);
		rootLayout.setLayoutParams(_layoutParam);
	}

	@Override
	protected Vector2 GetLayoutSize()
	{
		// With size 300 x 100 and scale 0.5 x 2.0, this gives 150 x 200.
		return new Vector2(size.x * scale.x, size.y * scale.y);
	}

	@Override
	protected void setLayout()
	{
		super.setLayout();

		// Native View Specific Settings.
		nativeViewBase.setLayoutParams(new RelativeLayout.LayoutParams((int) (size.x * scale.x), (int) (size.y * scale.y)));
		// setTextSize with one argument reads the value as scaled pixels.
		titleView.setTextSize(titleTextSize * scale.y);
		descriptionView.setTextSize(descriptionTextSize * scale.y);
		prView.setTextSize(prTextSize * scale.y);
	}
}
