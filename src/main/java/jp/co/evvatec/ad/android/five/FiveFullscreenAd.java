/*
 * Shows a Five in-feed ad inside a full-screen overlay laid over the activity. init parses the
 * spot JSON, initializes the shared SDK manager, builds a dimmed root layout with a black content
 * box sized from the screen, and starts a load. show moves the loaded in-feed view into the box,
 * centres it and makes the overlay visible. Pause and resume add and withdraw disable requests on
 * the shared FiveAdManager counter, and SDK listener callbacks are forwarded to the base class
 * events.
 */
package jp.co.evvatec.ad.android.five;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.five_corp.ad.FiveAdInFeed;
import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;

import jp.co.evvatec.ad.android.InterstitialAd;

public class FiveFullscreenAd extends InterstitialAd implements FiveAdListener {


    private FiveAdInformation fiveAdInfo;

    private RelativeLayout rootView;
    private RelativeLayout contentView;

    private FiveAdInFeed inFeedView;

    /**
     * Lets show and hide act only on a change of state; hide resets it, and the SDK close callback
     * calls hide.
     */
    private boolean isShown = false;

    private float screenWidth = 0.0f;
    private float screenHeight = 0.0f;

    private float contentWidth = 0.0f;
    private float contentHeight = 0.0f;

    public FiveFullscreenAd(Activity activity) {
        super(activity);
    }

    @Override
    public void init(String spotInfoJson) {
        this.fiveAdInfo = new FiveAdInformation();
        this.fiveAdInfo.deserialize(spotInfoJson);

        FiveAdManager.getInstance().init(this.activity, this.fiveAdInfo.applicationId);

        this.rootView = new RelativeLayout(this.activity);
        this.rootView.setBackgroundColor(Color.argb(0xCC, 0, 0, 0));
        // Consumes every touch while the overlay is visible, so the views underneath get none.
        this.rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        // The overlay covers the whole activity content.
        this.activity.addContentView(this.rootView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        DisplayMetrics _display = this.activity.getResources().getDisplayMetrics();
        Configuration _config = this.activity.getResources().getConfiguration();

        this.screenWidth = _display.widthPixels;
        this.screenHeight = _display.heightPixels;
        // Example: in portrait, metrics reporting 1920 wide and 1080 high are swapped to 1080 wide
        // and 1920 high; landscape swaps the other way.
        if (_config.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (this.screenWidth > this.screenHeight) {
                this.screenWidth = _display.heightPixels;
                this.screenHeight = _display.widthPixels;
            }
        } else {
            if (this.screenHeight > this.screenWidth) {
                this.screenWidth = _display.heightPixels;
                this.screenHeight = _display.widthPixels;
            }
        }

        float _contentAspect = 0.91767883f;
        float _baseSize = (this.screenWidth < this.screenHeight) ? this.screenWidth : this.screenHeight;
        // Example: a 1080x1920 screen gives a base of 1080, a content height of 1026 and a width
        // of about 941.5.
        this.contentHeight = _baseSize * 0.95f;
        this.contentWidth = this.contentHeight * _contentAspect;

        this.contentView = new RelativeLayout(this.activity);
        this.contentView.setBackgroundColor(Color.BLACK);
        this.rootView.addView(this.contentView);
        this.rootView.setVisibility(View.INVISIBLE);
        // The overlay stays hidden until show, and the first in-feed request starts right away.
        load();
    }

    @Override
    public void load() {
        refleshInstance();
    }

    @Override
    public void show() {
        if (!isShown) {
            // The in-feed view that load() started is shown once it reports LOADED; else display
            // fails and a pending load goes on.
            if (this.inFeedView.getState() == FiveAdState.LOADED) {
                isShown = true;
                // Clears the box so only the current in-feed view is inside it.
                this.contentView.removeAllViews();
                this.contentView.addView(this.inFeedView);

                RelativeLayout.LayoutParams _params = new RelativeLayout.LayoutParams((int) this.contentWidth, (int) this.contentHeight);
                Rect _rectgle= new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(_rectgle);
                // The top of the visible window frame is used as the status bar height.
                int _statusBarHeight = _rectgle.top;

                float _x = (this.screenWidth - this.contentWidth) / 2.0f;
                // Example: a screen 1920 high, a status bar of 63 and content 1026 high give y =
                // 415.5, cast to 415; a width of 1080 and content 941.5 wide give x = 69.25, cast
                // to 69.
                float _y = (this.screenHeight - _statusBarHeight - this.contentHeight) / 2.0f;
                _params.setMargins((int) _x, (int) _y, 0, 0);
                this.contentView.setLayoutParams(_params);

                this.rootView.setVisibility(View.VISIBLE);
                // Moves the overlay above any views added to the content after init.
                this.rootView.bringToFront();

                onAdDisplay();
            } else {
                // isShown stays false, so a later show can try again.
                onAdDisplayFailed("[Five Infeed] No cached ads.");
            }
        }
    }

    @Override
    public void hide() {
        // Only hides the overlay. The in-feed view stays in the box and no new load starts, so a
        // later show can display it again while it still reports LOADED.
        if (isShown) {
            isShown = false;
            this.rootView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void pauseAd() {
        FiveAdManager.getInstance().setLoadEnable(false);
    }

    @Override
    public void resumeAd() {
        FiveAdManager.getInstance().setLoadEnable(true);
    }

    @Override
    public void destroyAd() {
        // After this the fields are null, so no other method of this object should be called.
        this.rootView.removeAllViews();
        this.rootView = null;
        this.contentView = null;
        this.inFeedView = null;
        this.fiveAdInfo = null;
    }

    private void refleshInstance() {
        inFeedView = null;

        // The width passed is the pixel width computed in init(), so contentWidth must be set
        // before this is called.
        inFeedView = new FiveAdInFeed(this.activity, this.fiveAdInfo.spotId, (int) this.contentWidth);
        // The listener is set before loadAd so that load events reach this object.
        inFeedView.setListener(this);

        inFeedView.loadAd();
    }

    @Override
    public void onFiveAdLoad(FiveAdInterface ad) {
        onAdLoaded();
    }

    @Override
    public void onFiveAdError(FiveAdInterface ad, FiveAdListener.ErrorCode errorCode) {
        onAdLoadFailed(errorCode.toString());
    }

    @Override
    public void onFiveAdClick(FiveAdInterface ad) {
        onAdClicked();
    }

    @Override
    public void onFiveAdClose(FiveAdInterface ad) {
        // Notifies the close before hiding the overlay.
        onAdClosed();
        hide();
    }

    /**
     * The remaining playback callbacks are ignored.
     */
    @Override
    public void onFiveAdStart(FiveAdInterface fiveAdInterface) {
    }

    @Override
    public void onFiveAdPause(FiveAdInterface fiveAdInterface) {
    }

    @Override
    public void onFiveAdResume(FiveAdInterface fiveAdInterface) {
    }

    @Override
    public void onFiveAdViewThrough(FiveAdInterface fiveAdInterface) {
    }

    @Override
    public void onFiveAdReplay(FiveAdInterface fiveAdInterface) {
    }
}
