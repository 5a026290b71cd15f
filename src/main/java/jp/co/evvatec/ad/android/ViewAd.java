package jp.co.evvatec.ad.android;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import jp.co.evvatec.ad.android.util.AndroidOSVersion;
import jp.co.evvatec.ad.android.util.Vector2;

/// **各ネットワークアドの実装クラスの共通処理を定義する**
public abstract class ViewAd extends Ad {
	// position
	public RelativeLayout rootLayout;
	/**
	 * The getters return these same instances, so a caller that mutates one changes this ad's
	 * state directly.
	 */
	public Vector2 position = new Vector2(0, 0);
	public Vector2 scale = new Vector2(1, 1);
	public Vector2 size = new Vector2(0, 0);
	public Vector2 pivot = new Vector2(0, 0);
	public float rotation = 0;

	// logic
	private static RelativeLayout sharedView = null;
	private Handler adViewInitializeHandler;
	private Runnable adViewInitializer;

	// tamp logic.
	private int initializeCounter = 0;

	// variable caches.
	protected DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

	/**
	 * One layer is shared by every ViewAd of an activity. It is created with and attached to the
	 * activity passed in, and made anew when another activity is passed.
	 */
	public static RelativeLayout getSharedView(Activity activity){
		if(sharedView == null || sharedView.getContext() != activity){
			// Get content size.
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

			// Create shared view.
			sharedView = new RelativeLayout(activity);
			// The layer is twice the screen in each dimension: at 1080x1920 it is 2160x3840.
			activity.addContentView(sharedView, new RelativeLayout.LayoutParams(displayMetrics.widthPixels * 2, displayMetrics.heightPixels * 2));
		}

		return sharedView;
	}

	public static RelativeLayout.LayoutParams getMatchParentLayoutParam(){
		return new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
	}

	/**
	 * Field initializers such as displayMetrics run after super(activity) has set activity.
	 */
	public ViewAd(Activity activity){
		super(activity);

		// getDefaultSize runs before the subclass's own field initializers, so it must not depend
		// on them.
		size = getDefaultSize();
	}

	/// 広告の初期化を行う \n
	/// @param spotInfoJson この広告スポットの情報を含むJSONデータ
	@SuppressLint("InlinedApi")
	public void init(String spotInfoJson){
		// Create root view.
        rootLayout = new RelativeLayout(activity);

		// Clear background color.
		rootLayout.setBackgroundColor(Color.TRANSPARENT);

        // setLayerType exists only from API 11.
        if(AndroidOSVersion.getVersion() >= Build.VERSION_CODES.HONEYCOMB){
            rootLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Add view to shared view.
        getSharedView(activity).addView(rootLayout, ViewAd.getMatchParentLayoutParam());

		// Initialzie handler.
		adViewInitializeHandler = new Handler();
		// While the ad view is absent, this task reposts itself on every pass without limit. Once
		// the view is present, it runs 61 times, re-laying out on each run. On the run where the
		// counter is 60, it also applies the transform and stops reposting.
		adViewInitializer = new Runnable(){
			@Override
			public void run() {
				// Initialize frame of the view at ready.
				View view = getAdView();
				if(view != null){
					if(initializeCounter == 60){
						// Update layout.
						updateViewFrame(position.x, position.y, size.x, size.y);
						
						// Update transform.
						applyTransform();
					}
					else{
						// Post initializer.
						adViewInitializeHandler.post(adViewInitializer);
					}
					
					// Count up.
					initializeCounter++;
					
					// Update layout.
					updateViewFrame(position.x, position.y, size.x, size.y);
				}
				else
				{
					adViewInitializeHandler.post(adViewInitializer);
				}
			}
		};
		// Handler() binds to the calling thread's Looper, so init must run on a Looper thread,
		// normally the main thread.
		adViewInitializeHandler.post(adViewInitializer);
	}

	/// 広告の表示を行う
	@Override
	public void show(){
		// Requires init to have run; rootLayout is null before that.
		rootLayout.setVisibility(View.VISIBLE);
	};

	/// 広告の非表示を行う
	@Override
	public void hide(){
		// GONE also drops the view from layout, unlike INVISIBLE.
		rootLayout.setVisibility(View.GONE);
	};

	/// 広告の破棄処理を行う
	@Override
	public void destroyAd(){
		// The layer that rootLayout was added to, which may belong to an earlier activity.
		((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
	}

	/// 指定したサイズに拡大する
	/// @param scale 拡大するサイズ(倍率)
	public void setScale(Vector2 scale){
		// View scaling exists only from API 11. On older versions scale is forced back to 1.
		if(AndroidOSVersion.getVersion() >= Build.VERSION_CODES.HONEYCOMB){
			this.scale.x = scale.x;
			this.scale.y = scale.y;

			updateViewFrame(position.x, position.y, size.x, size.y);
			applyTransform();
		}else{
			this.scale.x = 1;
			this.scale.y = 1;
            Log.w("Ads", "[ViewAd] SetScale is not supported.");
		}
	};

	/// 回転する
	/// @param rotateAngle 回転する角度
	public void rotate(float rotateAngle){
		// Rotation needs API 11. Below that, rotation stays 0.
		if(AndroidOSVersion.getVersion() >= Build.VERSION_CODES.HONEYCOMB){
			this.rotation = rotateAngle;

			updateViewFrame(position.x, position.y, size.x, size.y);
			applyTransform();
		}else{
			this.rotation = 0;
            Log.w("Ads", "[ViewAd] Rotate is not supported.");
		}
	};

	/// 広告領域の更新を行う
	/// @param x 広告を表示する領域のX座標
	/// @param y 広告を表示する領域のY座標
	/// @param width 広告を表示する領域の横幅
	/// @param height 広告を表示する領域の高さ
	public void updateViewFrame(float x, float y, float width, float height){
		// Store layout info.
		position.x = x;
		position.y = y;
		size.x = width;
		size.y = height;
		
		// Calculate scaled size.
		float scaleTarget = 0.0f;
		// The root is a square with side max(width·max(1,sx), height·max(1,sy)). At 320x50 with
		// scale 2, that is max(640, 100) = 640. A scale below 1 never shrinks it.
		scaleTarget = width * Math.max(1, scale.x);
		scaleTarget = (scaleTarget > height * Math.max(1, scale.y)) ? scaleTarget : height * Math.max(1, scale.y);
		
		// Create layout parameter
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams((int)scaleTarget, (int)scaleTarget);
		
		// Calculate offset
		calcPivot();
		
		// With pivot 25 and scale 0.5, the offset is 12.5. It is applied only when both scales are
		// below 1.
		float offsetX = (1 - scale.x) * pivot.x;
		float offsetY = (1 - scale.y) * pivot.y;

		// We will support scale from center only when scale rate is under 1.
		if(scale.x < 1 && scale.y < 1){
			x -= offsetX;
			y -= offsetY;
		}
		
		// Update adView margin.
		View view = getAdView();
		if(view != null){
			// The view is displaced only when both scales exceed 1; otherwise its margins are 0. At
			// 320x50, scale 2 and pivot 25, X gives 160·(0.078125/0.5) = 25 and Y gives
			// 25·(0.5/0.5) = 25.
			if(scale.x > 1 && scale.y > 1){
				// Holds for a child of RelativeLayout, whose params extend MarginLayoutParams.
				ViewGroup.MarginLayoutParams adViewParam = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
				float targetWidth = size.x * scale.x;
				float targetHeight = size.y * scale.y;
				float displaceRateX = pivot.x / size.x;
				float displaceRateY = pivot.y / size.y;
				float displaceValueX = ((targetWidth - size.x) / 2) * (displaceRateX / 0.5f);
				float displaceValueY = ((targetHeight - size.y) / 2) * (displaceRateY / 0.5f);

				adViewParam.setMargins((int)displaceValueX, (int)displaceValueY, 0, 0);

				view.setLayoutParams(adViewParam);
			}
			else{
				((ViewGroup.MarginLayoutParams)view.getLayoutParams()).setMargins(0, 0, 0, 0);
			}
		}
		
		// Apply position
		param.setMargins((int)x, (int)y, 0, 0);
		rootLayout.setLayoutParams(param);
	}

	/// ViewのフレームにTransformを適用する
	protected void applyTransform(){
		View view = getAdView();
		if(view != null){
			// Re-calculate pibot.
			calcPivot();

			// Apply transform.
			
			view.setPivotX(pivot.x);
			view.setPivotY(pivot.y);
			
			view.setScaleX(scale.x);
			view.setScaleY(scale.y);
			
			view.setRotation(rotation);
			
			view.refreshDrawableState();
		}
		else
		{
            Log.w("Ads", "[ViewAd] Ad view not found.");
		}
	}

	/// その広種のデフォルトのサイズを取得する
	/// @retval Vector2 デフォルトのサイズ
	public abstract Vector2 getDefaultSize();

	/// 広告領域の座標を取得する
	/// @retval Vector2 広告領域の座標
	public Vector2 getPosition(){
		return  position;
	};

	/// 広告領域のサイズを取得する
	/// @retval Vector2 広告領域のサイズ
	public Vector2 getSize(){
		return size;
	};

	/// 広告領域の拡大率を取得する
	/// @retval Vector2 広告領域の拡大率
	public Vector2 getScale(){
		return scale;
	};

	protected View getAdView(){
		// The ad view is the first child of rootLayout, so subclasses must add their network view
		// before any other child.
		return (rootLayout.getChildCount() <= 0) ? null
				: rootLayout.getChildAt(0);
	}

	private void calcPivot(){
		View view = getAdView();
		if(view != null) {
			// Calculate current pivot.
			float halfShorterSide = 0;

			// The pivot is half the shorter side: 320x50 gives (25, 25). With no ad view, the
			// previous pivot is kept.
			halfShorterSide = (size.x < size.y) ? size.x : size.y;
			halfShorterSide /= 2.0f;

			pivot.x = halfShorterSide;		// Pivot is half of the shorter side.
			pivot.y = halfShorterSide;
		}
	}

	/// 広告が読みこまれた際に呼び出される
	@Override
	public void onAdLoaded(){
		super.onAdLoaded();

		// Re-applies the stored frame and transform to the content that has just loaded.
		updateViewFrame(position.x, position.y, size.x, size.y);
		applyTransform();
	}
};
