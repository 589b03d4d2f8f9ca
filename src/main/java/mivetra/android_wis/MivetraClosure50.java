/*
 * Responds to a Mivetra.pageEnd event. It reads the "img" value from data, then either shows the
 * notification at once or first queues a Volley download of that image. The stored fields stay
 * readable by the success and error listeners, which both receive this object.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import org.json.JSONObject;

import com.android.volley.toolbox.ImageRequest;

class MivetraClosure50 implements Mivetra.pageEnd {
    public final Activity activity;
    public final JSONObject data;
    public final String message;
    public final String tag;
    public final String title;

    public MivetraClosure50(Activity activity, String title, String message, String tag, JSONObject data) {
        this.data = data;
        this.title = title;
        this.message = message;
        this.tag = tag;
        this.activity = activity;
    }

    @Override // mivetra.android_wis.Mivetra.pageEnd
    public final void onEvent() {
        String jsonString = Mivetra.getJsonString("img", "", this.data);
        if (jsonString.startsWith("//")) {
            jsonString = "https:".concat(jsonString);
        }
        // Zero max width and height mean no downscaling. The request is built every time but
        // queued only when the URL is non-empty.
        ImageRequest imageRequest = new ImageRequest(jsonString, new MivetraClosure50ImageListener(this), 0, 0, ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, new MivetraClosure50ErrorListener(this));
        if (jsonString.equals("")) {
            Mivetra.showNotification(this.title, this.message, this.tag, this.activity, this.data, Mivetra.prefs, null);
        } else {
            Mivetra.queue().add(imageRequest);
        }
    }
}
