/*
 * Wraps a Five interstitial ad. init parses the spot JSON, initializes the shared SDK manager and
 * loads, and each load creates a fresh FiveAdInterstitial with this object as its listener. show
 * displays the ad only in the LOADED state and then starts the next load unless one is pending.
 * SDK callbacks are forwarded to the base class events.
 */
package jp.co.evvatec.ad.android.five;

import android.app.Activity;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdInterstitial;
import com.five_corp.ad.FiveAdListener;
import com.five_corp.ad.FiveAdState;

import jp.co.evvatec.ad.android.InterstitialAd;

public class FiveInterstitialAd extends InterstitialAd implements FiveAdListener {

    protected FiveAdInformation fiveAdInfo;
    /**
     * Replaced by a new object on every load.
     */
    protected FiveAdInterstitial fiveInterstitial;


    public FiveInterstitialAd(Activity activity) {
        super(activity);
    }

    @Override
    public void init(String spotInfoJson) {
        this.fiveAdInfo = new FiveAdInformation();
        this.fiveAdInfo.deserialize(spotInfoJson);


        // The SDK is initialized through the manager before the first interstitial is created.
        FiveAdManager.getInstance().init(this.activity, this.fiveAdInfo.applicationId);
        load();
    }

    @Override
    public void load() {
        refleshAdInstance();

        this.fiveInterstitial.loadAd();
    }

    @Override
    public void show() {
        // Any state other than LOADED, such as still loading, reports a display failure.
        if (this.fiveInterstitial.getState() == FiveAdState.LOADED) {
            // A false result from the SDK show call is reported as a display failure.
            if (!this.fiveInterstitial.show()) {
                onAdDisplayFailed("[FiveAd Interstitial] Show error.");
            } else {
                onAdDisplay();
            }
        } else {
            onAdDisplayFailed("[FiveAd Interstitial] Show error. " + this.fiveInterstitial.getState().toString());
        }

        // Reloads after a show attempt unless a load is still pending. This replaces the
        // interstitial object and registers the listener on the new one.
        if (this.fiveInterstitial.getState() != FiveAdState.LOADING) {
            load();
        }
    }

    @Override
    public void hide() {
        // Does not close the interstitial. It adds one disable request to the shared load counter,
        // which a later resumeAd can withdraw.
        FiveAdManager.getInstance().setLoadEnable(false);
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
        this.fiveInterstitial = null;
    }

    private void refleshAdInstance() {
        this.fiveInterstitial = new FiveAdInterstitial(this.activity, this.fiveAdInfo.spotId);
        this.fiveInterstitial.setListener(this);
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
        // No reload happens here; the next load follows the show call instead.
        onAdClosed();
    }

    /**
     * The playback callbacks are ignored.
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
