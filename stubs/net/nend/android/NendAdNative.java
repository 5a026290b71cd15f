// Stand-in for the Nend SDK's NendAdNative, not the SDK: an ad whose title and text name its spot.
package net.nend.android;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

public class NendAdNative {
    public enum AdvertisingExplicitly {
        PR,
    }

    private final NendAdNativeClient client;
    private final int spotId;

    NendAdNative(NendAdNativeClient client, int spotId) {
        this.client = client;
        this.spotId = spotId;
    }

    /** Writes the title and the text into the binder's views (an id of 0 is skipped); a tap on the view is a click. */
    public void intoView(View view, NendAdNativeViewBinder binder) {
        setText(view, binder.titleId, "Ad of spot " + spotId);
        setText(view, binder.contentId, "Text of the ad of spot " + spotId);
        view.setOnClickListener(v -> new Handler(Looper.getMainLooper()).post(() -> client.listener.onClick(this)));
    }

    private static void setText(View view, int id, String text) {
        if (id != 0) {
            ((TextView) view.findViewById(id)).setText(text);
        }
    }
}
