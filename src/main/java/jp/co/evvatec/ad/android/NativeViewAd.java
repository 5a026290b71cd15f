/*
 * Builds a native ad from plain views inside the ViewAd root layout: a base layout holding a
 * background, an image, a hidden title, a description and a "[PR]" label. init runs the parent
 * setup, reads colors from a raw JSON resource into style, then creates the views. Each
 * updateViewFrame stores the frame and recomputes the arrangement in setLayout. Because getAdView
 * returns the root's first child, this base layout is the view that ViewAd offsets, scales and
 * rotates.
 */
package jp.co.evvatec.ad.android;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import jp.co.evvatec.ad.android.util.AdUtility;
import jp.co.evvatec.ad.android.util.Vector2;

/// ネイティブアドビュー種別の広告クラスの共通処理を定義する \n
public abstract class NativeViewAd extends ViewAd {
	/**
	 * Name of the raw resource read by parseStyle, whose contents must be a JSON object with the
	 * NativeAdStyle keys.
	 */
	public static final String STYLE_DEF_FILE = "native_ad_style";

	// Native view base.
	protected RelativeLayout nativeViewBase = null;

	// Native ad object.
	protected View backgroundView = null;
	protected ImageView imageView = null;
	protected TextView titleView = null;
	protected TextView descriptionView = null;
	protected TextView prView = null;

	// Style
	protected NativeAdStyle style = new NativeAdStyle();

	public NativeViewAd(Activity activity){
		super(activity);
	}

	/**
	 * super.init must come first because it creates rootLayout, which createView adds to; the
	 * style colors are only applied later, in setLayout.
	 */
	public void init(String spotInfoJson){
		super.init(spotInfoJson);

		parseStyle();
		createView();
	}

	/**
	 * Children are removed before super.destroyAd detaches rootLayout from its parent layer.
	 */
	public void destroyAd(){
		rootLayout.removeAllViews();
		super.destroyAd();
	}

	/// Nativeレイアウト配置のデフォルト処理 \n
	/// 横幅が高さ以上の場合は横並び、それ以外は縦並びとして配置する
	@Override
	public void updateViewFrame(float x, float y, float width, float height){
		// The parent stores the frame in position and size, which setLayout then reads through
		// GetLayoutSize.
		super.updateViewFrame(x, y, width, height);

		setLayout();
	}

	///　ビューを生成する 
	protected void createView(){
		// Create native view base.
		nativeViewBase = new RelativeLayout(activity);
		// Clipping is turned off so children may draw outside the base's bounds.
		nativeViewBase.setClipChildren(false);
		nativeViewBase.setClipToPadding(false);

		// Add base view to layout.
		rootLayout.addView(nativeViewBase, getMatchParentLayoutParam());

		// Create background Color view.
		backgroundView = new View(activity);
		// Added first so it is drawn beneath every later child; the inset children leave its
		// border color showing along the edges.
		nativeViewBase.addView(backgroundView);
		
		// Create title text view.
		titleView = new TextView(activity);
		nativeViewBase.addView(titleView);
		
		// Create description text view.
		descriptionView = new TextView(activity);
		nativeViewBase.addView(descriptionView);

		// Create image view.
		imageView = new ImageView(activity);
		nativeViewBase.addView(imageView);
		
		// Create pr text view.
		prView = new TextView(activity);
		// Added last, so the label is drawn above the other children.
		nativeViewBase.addView(prView);
	}

	/**
	 * With density 2, padding is 4 and halfPadding is 2. For a 100x250 frame, the image is 100x100
	 * at the top, PR is 96x50 at top 100 and left 2, and the text is 96x98 at top 150. For a
	 * 320x50 frame, the image is 50x50 at the left, PR is 25x46 at left 50, and the text is 243x46
	 * at left 75.
	 */
	protected void setLayout(){
		int padding = (int)(2 * displayMetrics.density);
		int halfPadding = (int)(padding / 2.0f);
		Vector2 layoutSize = GetLayoutSize();

		// A square frame takes the horizontal branch, since only x < y selects the vertical one.
		float shortSide = layoutSize.x <= layoutSize.y ? layoutSize.x : layoutSize.y;
		float longSide = layoutSize.x > layoutSize.y ? layoutSize.x : layoutSize.y;

		float targetPosition = 0;
		float remainLongSize = 0;

		RelativeLayout.LayoutParams backgroundLP = null;
		RelativeLayout.LayoutParams imageLP = null;
		RelativeLayout.LayoutParams prLP = null;
		RelativeLayout.LayoutParams descriptionLP = null;
		
		// 縦並び
		if(layoutSize.x < layoutSize.y){
			/*
			 |-----------|
			 |			 |
			 |			 |
			 |	image	 |
			 |			 |
			 |-----------|
			 |	PR		 |
			 |-----------|
			 |			 |
			 |			 |
			 |	text	 |
			 |			 |
			 |-----------|
			 */
			backgroundLP = new RelativeLayout.LayoutParams((int)shortSide, (int)longSide);
			
			targetPosition = 0;
			
			// Image
			imageLP = new RelativeLayout.LayoutParams((int)shortSide, (int)shortSide);
			imageLP.setMargins(0, (int)targetPosition, 0, 0);
			
			// Offsets accumulate along the long side: the image takes shortSide, PR takes half of
			// it, and the text takes whatever remains.
			targetPosition += (int)shortSide;
			
			// PR
			prLP = new RelativeLayout.LayoutParams((int)shortSide - padding, (int)(shortSide / 2.0f));
			prLP.setMargins(halfPadding, (int)targetPosition, 0, 0);

			targetPosition += (shortSide / 2.0f);
			
			// Text
			remainLongSize = longSide - targetPosition;
			descriptionLP = new RelativeLayout.LayoutParams((int)shortSide - padding, (int)remainLongSize - padding / 2);
			descriptionLP.setMargins(halfPadding, (int)targetPosition, 0, 0);
		}
		// 横並び
		else{
			/*
			  ======================== 
			 ||		   ||			 |
			 ||		   ||	PR		 |
			 ||		   ||-----------|
			 ||		   ||			 |
			 ||	image  ||----------|
			 ||		   ||			 |
			 ||		   ||----------|
		     ||		   ||			 |
			  ========================
			 
			 */
			backgroundLP = new RelativeLayout.LayoutParams((int)longSide, (int)shortSide);

			targetPosition = 0;

			// Image
			imageLP = new RelativeLayout.LayoutParams((int)shortSide, (int)shortSide);
			imageLP.setMargins((int)targetPosition, 0, 0, 0);

			targetPosition += (int)shortSide;

			// PR
			prLP = new RelativeLayout.LayoutParams((int)(shortSide / 2.0f), (int)shortSide - padding);
			prLP.setMargins((int)targetPosition, halfPadding, 0, 0);

			targetPosition += (shortSide / 2.0f);

			// Text
			remainLongSize = longSide - targetPosition;
			descriptionLP = new RelativeLayout.LayoutParams((int)remainLongSize - padding / 2, (int)shortSide - padding);
			descriptionLP.setMargins((int)targetPosition, halfPadding, 0, 0);
		}

		backgroundView.setLayoutParams(backgroundLP);
		imageView.setLayoutParams(imageLP);
		descriptionView.setLayoutParams(descriptionLP);
		prView.setLayoutParams(prLP);

		// Title is not displayed.
		titleView.setVisibility(View.INVISIBLE);

		descriptionView.setTextColor(style.textColor);
		prView.setTextColor(style.prColor);

		// Every content view shares the background color, while the full-size background view
		// takes borderColor, so only its uncovered strips read as a border.
		imageView.setBackgroundColor(style.backgroundColor);
		titleView.setBackgroundColor(style.backgroundColor);
		descriptionView.setBackgroundColor(style.backgroundColor);
		prView.setBackgroundColor(style.backgroundColor);
		backgroundView.setBackgroundColor(style.borderColor);

		prView.setText("[PR]");
		prView.setGravity(Gravity.CENTER);
		descriptionView.setGravity(Gravity.CENTER);
	}

	/**
	 * Returns the stored size vector itself. A subclass can override this to lay out against
	 * another size.
	 */
	protected Vector2 GetLayoutSize(){
		return size;
	}

	private void parseStyle(){
		// If the resource cannot be opened, the outer catch logs the error and the default colors
		// stay.
		int id = AdUtility.getResourceIdentifier(activity, "raw", STYLE_DEF_FILE);

		try{
            BufferedReader reader = new BufferedReader(new InputStreamReader(activity.getResources().openRawResource(id)));
			// Lines are joined without newlines, which JSON treats only as whitespace between
			// tokens.
			String json = "";

			try {
                for (String line = reader.readLine();
						line != null; line = reader.readLine()) {
					json += line;
				}

				style.parseFromJson(json);
			} catch (Exception e) {
                Log.e("Ads", "[NativeAd Style Parse]" + e.getMessage());
			}
			// Runs after parsing or after its logged failure; an exception from close itself falls
			// to the outer catch.
			reader.close();
		}catch(Exception e){
            Log.e("Ads", "[NativeAd Style Parse]" + e.getMessage());
		}
	}
};
