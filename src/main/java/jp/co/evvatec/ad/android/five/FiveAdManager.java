/*
 * Keeps one process-wide manager that initializes the Five SDK once and turns its ad loading on or
 * off through a count of disable requests. init must run before setLoadEnable, since init stores
 * the SDK singleton that setLoadEnable calls.
 */
package jp.co.evvatec.ad.android.five;

import android.app.Activity;

import com.five_corp.ad.FiveAd;
import com.five_corp.ad.FiveAdConfig;
import com.five_corp.ad.FiveAdFormat;

import java.util.EnumSet;

public class FiveAdManager {

    // region singleton

    private static FiveAdManager instance = null;

    public static FiveAdManager getInstance() {
        if (instance == null) {
            instance = new FiveAdManager();
        }
        return instance;
    }

    private boolean isInitialized = false;

    private boolean loadEnable = false;
    private int loadDisableRequests = 0;

    // endregion


    private FiveAd fiveAdInstance;


    // region public

    public void init(Activity activity, String applicationId) {
        // Later calls do nothing, even with a different applicationId.
        if (!isInitialized) {
            isInitialized = true;

            FiveAdConfig config = new FiveAdConfig(applicationId);
            config.formats = EnumSet.of(FiveAdFormat.INTERSTITIAL_LANDSCAPE, FiveAdFormat.INTERSTITIAL_PORTRAIT, FiveAdFormat.IN_FEED);
            config.isTest = false;

            FiveAd.initialize(activity, config);

            fiveAdInstance = FiveAd.getSingleton();

            // The count is still zero here, so this flips loadEnable to true and enables loading
            // on the SDK.
            setLoadEnable(true);
        }
    }


    public void setLoadEnable(boolean enable) {
        // 無効化要求の数を数え、0 のときだけ読み込みを有効にする
        if (enable) {
            // Example: two disables give a count of 2, and one enable gives 1, so loading stays
            // off; extra enables stop at 0.
            loadDisableRequests = Math.max(loadDisableRequests - 1, 0);
        } else {
            loadDisableRequests++;
        }

        if (loadDisableRequests == 0) {
            if (!loadEnable) {
                loadEnable = true;
                fiveAdInstance.enableLoading(true);
            }
        } else {
            if (loadEnable) {
                loadEnable = false;
                fiveAdInstance.enableLoading(false);
            }
        }
    }

    // endregion

}
