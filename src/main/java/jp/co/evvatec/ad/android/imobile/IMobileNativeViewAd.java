/*
 * Fills a native ad view with i-mobile native ad data. init registers and starts the inline spot
 * and lays out the view. Each load call fetches native ad data, reports it loaded, and copies the
 * first item's title, description and image into the base class views, attaching its click
 * handling to the description view. Pause and destroy stop the spot, and resume starts it again.
 */
package jp.co.evvatec.ad.android.imobile;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.Gravity;

import java.util.Iterator;
import java.util.List;

import jp.co.imobile.sdkads.android.FailNotificationReason;
import jp.co.imobile.sdkads.android.ImobileSdkAd;
import jp.co.imobile.sdkads.android.ImobileSdkAdListener;
import jp.co.imobile.sdkads.android.ImobileSdkAdsNativeAdData;
import jp.co.evvatec.ad.android.NativeViewAd;
import jp.co.evvatec.ad.android.util.Vector2;

public class IMobileNativeViewAd extends NativeViewAd {
    protected IMobileAdInformation imobileAdInfo;

    public IMobileNativeViewAd(Activity activity) {
        super(activity);
    }


    @Override
    public void init(String spotInfoJson) {
        // Base initialization comes first; the title, description and image views and the position
        // and size used here are inherited members.
        super.init(spotInfoJson);

        this.imobileAdInfo = new IMobileAdInformation();
        this.imobileAdInfo.deserialize(spotInfoJson);

        ImobileSdkAd.registerSpotInline(this.activity, this.imobileAdInfo.publisherId, this.imobileAdInfo.mediaId, this.imobileAdInfo.spotId);
        ImobileSdkAd.start(this.imobileAdInfo.spotId);

        // Places the view at its current position and size.
        updateViewFrame(this.position.x, this.position.y, this.size.x, this.size.y);
    }

    @Override
    public Vector2 getDefaultSize() {
        // The size is 50 wide by 320 tall in density-independent units, converted to pixels; at
        // density 3.0 this is 150x960.
        return new Vector2(50.0f * this.displayMetrics.density, 320.0f * this.displayMetrics.density);
    }

    @Override
    public void load() {
        final IMobileNativeViewAd ad = this;
        ImobileSdkAd.getNativeAdData(this.activity, this.imobileAdInfo.spotId, new ImobileSdkAdListener() {
            @Override
            public void onNativeAdDataReciveCompleted(List<ImobileSdkAdsNativeAdData> nativeAdDatas) {
                // 広告データ受信完了通知
                ad.onAdLoaded();
                // The loaded event has already been raised, even if the list is empty; only the
                // first item is used and the rest are ignored.
                Iterator<ImobileSdkAdsNativeAdData> it = nativeAdDatas.iterator();
                if (it.hasNext()) {
                    // 先頭の広告データをTextViewにセット
                    ImobileSdkAdsNativeAdData nativeAdData = it.next();
                    titleView.setText(nativeAdData.getTitle());
                    descriptionView.setText(nativeAdData.getDescription());
                    descriptionView.setGravity(Gravity.CENTER_VERTICAL);

                    // 広告画像受信
                    nativeAdData.getAdImage(activity, new ImobileSdkAdListener() {
                        @Override
                        public void onNativeAdImageReciveCompleted(Bitmap adImage) {
                            // Runs after the text is set, once the image has been received.
                            imageView.setImageBitmap(adImage);
                        }
                    });
                    // クリックイベントを設定
                    nativeAdData.setClickEvent(descriptionView);
                }
            }

            @Override
            public void onAdCliclkCompleted() {
                // 広告のクリック完了通知
                ad.onAdClicked();
            }

            @Override
            public void onAdCloseCompleted() {
                // 閉じるボタンの押下通知
                ad.onAdClosed();
            }

            @Override
            public void onFailed(FailNotificationReason reason) {
                // 広告表示時のエラー通知
                ad.onAdLoadFailed(reason.toString());
            }
        });
    }

    @Override
    public void pauseAd() {
        ImobileSdkAd.stop(this.imobileAdInfo.spotId);
    }

    @Override
    public void resumeAd() {
        // Restarts the spot that pauseAd stopped.
        ImobileSdkAd.start(this.imobileAdInfo.spotId);
    }

    @Override
    public void destroyAd() {
        // Base cleanup runs first, then the spot is stopped as in pauseAd.
        super.destroyAd();
        ImobileSdkAd.stop(this.imobileAdInfo.spotId);
    }
}
