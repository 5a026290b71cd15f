/*
 * Shows an i-mobile inline banner inside a layout added to the base view's root layout. init
 * registers the spot, starts it and shows it into that layout, then forwards SDK events to the
 * base class. load and resume restart the spot, and pause stops it.
 */
package jp.co.evvatec.ad.android.imobile;

import android.app.Activity;
import android.widget.RelativeLayout;

import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;
import jp.co.evvatec.ad.android.ViewAd;
import jp.co.evvatec.ad.android.util.Vector2;

public class IMobileBannerAd extends ViewAd {

    protected IMobileAdInformation imobileAdInfo;
    protected RelativeLayout adLayout;

    public IMobileBannerAd(Activity activity) {
        super(activity);

    }

    @Override
    public void init(String spotInfoJson) {
        // Base initialization runs before rootLayout is used below.
        super.init(spotInfoJson);

        this.imobileAdInfo = new IMobileAdInformation();
        this.imobileAdInfo.deserialize(spotInfoJson);

        // ViewAdコンテナ
        this.adLayout = new RelativeLayout(this.activity);
        this.rootLayout.addView(this.adLayout, ViewAd.getMatchParentLayoutParam());

        // The calls run in order: register, then start, then show. The later two refer to the spot
        // only by the spotId given here.
        ImobileSdkAd.registerSpotInline(this.activity, this.imobileAdInfo.publisherId, this.imobileAdInfo.mediaId, this.imobileAdInfo.spotId);
        ImobileSdkAd.start(this.imobileAdInfo.spotId);
        ImobileSdkAd.showAd(this.activity, this.imobileAdInfo.spotId, this.adLayout);

        // Captured so the anonymous listener can forward events to this banner.
        final IMobileBannerAd ad = this;
        ImobileSdkAd.setImobileSdkAdListener(this.imobileAdInfo.spotId, new ImobileSdkAdListener() {

            @Override
            public void onAdReadyCompleted() {
                // 広告の準備完了通知
                ad.onAdLoaded();
            }

            // Display completion raises no event.
            @Override
            public void onAdShowCompleted() {
                // 広告の表示完了通知
            }

            @Override
            public void onAdCliclkCompleted() {
                // 広告のクリック完了通知
                ad.onAdClicked();
            }

            @Override
            public void onAdCloseCompleted() {
                // 広告のクローズ完了通知
                ad.onAdClosed();
            }

            // Every failure is reported as a load failure.
            @Override
            public void onFailed(FailNotificationReason reason) {
                // 広告表示時のエラー通知
                ad.onAdLoadFailed(reason.toString());
            }
        });
    }

    @Override
    public Vector2 getDefaultSize() {
        // The size is 320x50 in density-independent units, converted to pixels; at density 2.0
        // this is 640x100.
        return new Vector2(320.0f * this.displayMetrics.density, 50.0f * this.displayMetrics.density);
    }

    @Override
    public void load() {
        // Same as resumeAd: this restarts the spot rather than requesting a separate load.
        ImobileSdkAd.start(this.imobileAdInfo.spotId);
    }

    @Override
    public void pauseAd() {
        ImobileSdkAd.stop(this.imobileAdInfo.spotId);
    }

    @Override
    public void resumeAd() {
        ImobileSdkAd.start(this.imobileAdInfo.spotId);
    }
}
