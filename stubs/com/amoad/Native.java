// Stand-in for the AMoAd SDK's Native, not the SDK: each sid and tag gets one plain amber view, and a
// load succeeds when the sid is not empty. Nothing is fetched, so there is no timeout and no rotation.
package com.amoad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Where the SDK fetches a new ad, reload only reruns the stored request of the last load for that
 * sid and tag, with that load's listener.
 */
public final class Native {
    private static final Map<String, View> views = new HashMap<>();
    private static final Map<String, Runnable> requests = new HashMap<>();

    private Native() {
    }

    public static void setNetworkTimeoutMillis(int millis) {
    }

    public static void load(final Context context, final String sid, final String tag, final ResultListener listener) {
        views.computeIfAbsent(sid + "/" + tag, key -> {
            View view = new View(context);
            view.setBackgroundColor(0xFFFFB300);
            return view;
        });
        Runnable request = () -> new Handler(Looper.getMainLooper()).post(() -> {
            if (sid.isEmpty()) {
                listener.onResult(sid, tag, Result.Failure, new JSONObject(Collections.singletonMap("error", "no sid")));
            } else {
                listener.onResult(sid, tag, Result.Success, new JSONObject());
            }
        });
        requests.put(sid + "/" + tag, request);
        request.run();
    }

    public static View getView(String sid, String tag) {
        return views.get(sid + "/" + tag);
    }

    public static void reload(String sid, String tag) {
        requests.get(sid + "/" + tag).run();
    }

    public static void show(String sid, String tag) {
        getView(sid, tag).setVisibility(View.VISIBLE);
    }

    public static void hide(String sid, String tag) {
        getView(sid, tag).setVisibility(View.GONE);
    }

    public static void startRotation(String sid, String tag, int seconds) {
    }

    public static void stopRotation(String sid, String tag) {
    }

    public static void disposeView(String sid, String tag) {
        views.remove(sid + "/" + tag);
        requests.remove(sid + "/" + tag);
    }
}
