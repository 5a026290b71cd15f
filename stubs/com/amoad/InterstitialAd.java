// Stand-in for the AMoAd SDK's InterstitialAd, not the SDK: a registered sid loads when every
// drawable that it was given can be read through the context; a shown ad closes at once, as if the
// user closed it.
package com.amoad;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unlike the SDK, which fetches and draws a real ad, only drawable ids and a loaded flag are kept
 * per sid in static collections; register resets both, and a load checks only that each listed
 * drawable exists.
 */
public final class InterstitialAd {
    public enum Result {
        Duplicated,
        Failure,
        Click,
        Close,
        CloseFromApp,
    }

    public interface OnCloseListener {
        void onClose(Result result);
    }

    private static final Map<String, List<Integer>> drawables = new HashMap<>();
    private static final Set<String> loaded = new HashSet<>();

    private InterstitialAd() {
    }

    public static void register(String sid) {
        drawables.put(sid, new ArrayList<Integer>());
        loaded.remove(sid);
    }

    public static void setCloseButton(String sid, int normalId, int highlightedId) {
        drawables.get(sid).add(normalId);
        drawables.get(sid).add(highlightedId);
    }

    public static void setLinkButton(String sid, int normalId, int highlightedId) {
        drawables.get(sid).add(normalId);
        drawables.get(sid).add(highlightedId);
    }

    public static void setPortraitPanel(String sid, int id) {
        drawables.get(sid).add(id);
    }

    public static void setLandscapePanel(String sid, int id) {
        drawables.get(sid).add(id);
    }

    public static void load(final Context context, final String sid, final AdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String problem = problemOf(context, sid);
            if (problem == null) {
                loaded.add(sid);
                listener.onLoaded(sid, AdResult.Success, null);
            } else {
                listener.onLoaded(sid, AdResult.Failure, new AMoAdError(problem));
            }
        });
    }

    private static String problemOf(Context context, String sid) {
        if (sid.isEmpty() || !drawables.containsKey(sid)) {
            return "sid '" + sid + "' is not registered";
        }
        for (int id : drawables.get(sid)) {
            try {
                context.getResources().getDrawable(id, null);
            } catch (Resources.NotFoundException e) {
                return "no drawable with id " + id;
            }
        }
        return null;
    }

    public static boolean isLoaded(String sid) {
        return loaded.contains(sid);
    }

    public static void show(String sid, final OnCloseListener listener) {
        final Result result = loaded.contains(sid) ? Result.Close : Result.Failure;
        new Handler(Looper.getMainLooper()).post(() -> listener.onClose(result));
    }

    /** A shown ad has closed already, so nothing is left on screen to close. */
    public static void close(String sid) {
    }
}
