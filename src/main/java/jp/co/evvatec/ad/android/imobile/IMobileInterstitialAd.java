/*
 * Shows an i-mobile full-screen ad that is registered and started in init. load does nothing, show
 * asks the SDK to display the ad, and the SDK listener drives the base class events. isShown is
 * set when the SDK reports a display, so a close is passed on only after a shown ad.
 */
package jp.co.evvatec.ad.android.imobile;

import android.app.Activity;

import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;
import jp.co.evvatec.ad.android.InterstitialAd;

public class IMobileInterstitialAd extends InterstitialAd {

    protected IMobileAdInformation imobileInfo;
    /**
     * Written from the listener callbacks as well as from show.
     */
    private  boolean isShown = false;

    public IMobileInterstitialAd(Activity activity) {
        super(activity);
    }

    @Override
    public void init(String spotInfoJson) {
        super.init(spotInfoJson);
        this.imobileInfo = new IMobileAdInformation();
        this.imobileInfo.deserialize(spotInfoJson);
        ImobileSdkAd.registerSpotFullScreen(this.activity, this.imobileInfo.publisherId, this.imobileInfo.mediaId, this.imobileInfo.spotId);
        ImobileSdkAd.start(this.imobileInfo.spotId);

        final IMobileInterstitialAd ad = this;
        ImobileSdkAd.setImobileSdkAdListener(this.imobileInfo.spotId, new ImobileSdkAdListener() {
            @Override
            public void onAdReadyCompleted() {
                ad.onAdLoaded();
            }

            @Override
            public void onAdShowCompleted() {
                isShown = true;
                ad.onAdDisplay();
            }

            @Override
            public void onAdCliclkCompleted() {
                ad.onAdClicked();
            }

            @Override
            public void onAdCloseCompleted() {
                // 表示中の場合のみクローズを通知する
                if (isShown) {
                    ad.onAdClosed();
                    isShown = false;
                }
            }

            @Override
            public void onFailed(FailNotificationReason reason) {
                // Only AD_NOT_READY is treated as a failed show; any other reason is passed on as
                // a load failure with its name.
                if (reason == FailNotificationReason.AD_NOT_READY) {
                    ad.onAdDisplayFailed("[i-mobile Interstitial]Can not show interstitial. " + reason.toString());
                } else {
                    ad.onAdLoadFailed(reason.toString());
                }
            }
        });
    }

    /**
     * Loading starts with ImobileSdkAd.start in init, so nothing is requested here.
     */
    @Override
    public void load() {
        // no operation
    }

    @Override
    public void show() {
        // Cleared first so that a close arriving before the SDK reports a display is not passed
        // on.
        this.isShown = false;
        ImobileSdkAd.showAd(this.activity, this.imobileInfo.spotId);
    }

    /**
     * Hide, pause, resume and destroy do nothing for this network.
     */
    @Override
    public void hide() {
    }

    @Override
    public void pauseAd() {
    }

    @Override
    public void resumeAd() {
    }

    @Override
    public void destroyAd() {
    }
}
