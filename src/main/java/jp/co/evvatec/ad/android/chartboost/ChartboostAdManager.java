/*
 * Shares one started Chartboost SDK among all ad objects. init() and destroy() count references,
 * so the SDK starts once and is torn down only after the last user leaves. A single SDK delegate
 * fans each callback out to a list of registered delegates. init() must run before
 * registerDelegate(), since the list is built there, and pause()/resume() act on the activity
 * stored by the first init().
 */
package jp.co.evvatec.ad.android.chartboost;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;

import java.util.ArrayList;

public class ChartboostAdManager {
    /**
     * Created on the first getInstance() call and reused afterwards.
     */
    private static ChartboostAdManager instance = null;

    private Activity activity;
    /**
     * True from the start-up init() until destroy() brings the count to zero; decides whether
     * init() starts the SDK.
     */
    private boolean isInitialized = false;

    /**
     * Tracks pause state so repeated pause() or resume() calls reach the SDK only once each.
     */
    private boolean isRunning = false;
    /**
     * Number of init() calls not yet matched by destroy().
     */
    private int referenceCount = 0;

    private ArrayList<ChartboostDelegate> delegates;

    public static ChartboostAdManager getInstance() {
        if (instance == null) {
            instance = new ChartboostAdManager();
        }

        return instance;
    }

    /**
     * Only the first call, or the first after the count fell to zero, starts the SDK. Other calls
     * only raise the reference count, so their activity and ids are ignored. Each call should be
     * matched by one destroy().
     */
    public void init(Activity activity, ChartboostAdInformation data) {
        if (!isInitialized) {
            // A fresh list on each start, so delegates registered before a full teardown are
            // dropped.
            this.delegates = new ArrayList<>();
            this.activity = activity;

            // The SDK is started and driven through onCreate and onStart once, on the first
            // caller's activity.
            Chartboost.startWithAppId(activity, data.appId, data.appSignature);
            Chartboost.onCreate(activity);
            Chartboost.onStart(activity);

            isInitialized = true;
            isRunning = true;

            // Forwards SDK callbacks to every registered delegate
            Chartboost.setDelegate(new ChartboostDelegate() {
                @Override
                public boolean shouldRequestInterstitial(String location) {
                    super.shouldRequestInterstitial(location);
                    Log.d("Ads", "shouldRequestInterstitial");
                    // Each registered delegate is notified but its return value is ignored, so
                    // requests are always allowed.
                    for (int i = 0; i < delegates.size(); i++) {
                        delegates.get(i).shouldRequestInterstitial(location);
                    }

                    return true;
                }

                @Override
                public void didCacheInterstitial(String location) {
                    super.didCacheInterstitial(location);

                    for (int i = 0; i < delegates.size(); i++) {
                        delegates.get(i).didCacheInterstitial(location);
                    }
                }

                @Override
                public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
                    super.didFailToLoadInterstitial(location, error);

                    for (int i = 0; i < delegates.size(); i++) {
                        delegates.get(i).didFailToLoadInterstitial(location, error);
                    }

                }

                @Override
                public void didCloseInterstitial(String location) {
                    super.didCloseInterstitial(location);

                    for (int i = 0; i < delegates.size(); i++) {
                        delegates.get(i).didCloseInterstitial(location);
                    }
                }

                @Override
                public void didClickInterstitial(String location) {
                    super.didClickInterstitial(location);

                    for (int i = 0; i < delegates.size(); i++) {
                        delegates.get(i).didClickInterstitial(location);
                    }
                }
            });
        }

        // Counted whether or not this call started the SDK.
        referenceCount++;
    }

    /**
     * Throws if init() has never run, because the list is still null.
     */
    public void registerDelegate(ChartboostDelegate delegate) {
        delegates.add(delegate);
    }

    /**
     * Removes the first equal entry; a delegate that was never registered is ignored.
     */
    public void unregisterDelegate(ChartboostDelegate delegate) {
        delegates.remove(delegate);
    }

    /**
     * Both lifecycle calls use the activity saved by the first init(), whichever ad calls them.
     */
    public void pause() {
        if (isRunning) {
            isRunning = false;
            Chartboost.onPause(activity);
        }
    }

    public void resume() {
        if (!isRunning) {
            isRunning = true;
            Chartboost.onResume(activity);
        }
    }

    public void destroy() {
        referenceCount--;
        // The SDK is torn down only when the count reaches exactly zero, using the activity from
        // the first init(); the next init() starts it again.
        if (referenceCount == 0) {
            Chartboost.onDestroy(activity);
            isInitialized = false;
        }
    }
}
