// Stand-in for the Nend SDK's NendAdNative, not the SDK: an ad whose title and text name its spot, with
// a small solid image.
package net.nend.android;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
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

    /** Puts the image, the title and the text into the binder's views (an id of 0 is skipped); a tap on the view is a click. */
    public void intoView(View view, NendAdNativeViewBinder binder) {
        if (binder.adImageId != 0) {
            Bitmap image = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            image.eraseColor(0xFF2E7D32);
            ((ImageView) view.findViewById(binder.adImageId)).setImageBitmap(image);
        }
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
