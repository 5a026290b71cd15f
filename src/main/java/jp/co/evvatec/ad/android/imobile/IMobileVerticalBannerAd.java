/*
 * Turns the i-mobile banner into a vertical one by rotating it 90 degrees after init and after
 * every loaded ad, with a 50x320 default size.
 */
package jp.co.evvatec.ad.android.imobile;

import android.app.Activity;

import jp.co.evvatec.ad.android.util.Vector2;

/**
 * iMobile向け、90度回転した縦向きバナー
 */
public class IMobileVerticalBannerAd extends IMobileBannerAd {

    public IMobileVerticalBannerAd(Activity activity) {
        super(activity);
    }

    @Override
    public void init(String spotInfoJson) {
        super.init(spotInfoJson);

        // 初期値設定どおりの位置とサイズに配置する
        updateViewFrame(this.position.x, this.position.y, this.size.x, this.size.y);
        rotate(90.0f);
    }

    @Override
    public void updateViewFrame(float x, float y, float w, float h) {
        applyTransform();
        // layout
        super.updateViewFrame(x, y, w, h);
        // attached adView
        getAdView();
    }

    @Override
    public Vector2 getDefaultSize() {
        // At density 2.0 this is 100x640 pixels.
        return new Vector2(50.0f * this.displayMetrics.density, 320.0f * this.displayMetrics.density);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // The rotation is set again after each load, not only once in init.
        rotate(90.0f);
    }
}
