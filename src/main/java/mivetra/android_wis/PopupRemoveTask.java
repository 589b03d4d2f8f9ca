/*
 * Timer task that closes the banner after the delay that ImpressionTrackTask computes from clsde.
 * When it fires, it posts work to the activity's UI thread. That work removes the popup view and
 * the web layer view from their parents, each in its own try so one failure does not block the
 * other. It then increments the shared bannerCloseCount, which stops OrientationChangeListener
 * from showing the banner again.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixrora.app.R;

import java.util.TimerTask;

class PopupRemoveTask extends TimerTask {
    public final Activity activity;

    public PopupRemoveTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The timer fires on a background thread, and views may only be removed on the UI thread,
        // so the work is posted there.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                try {
                    if (activity.findViewById(R.id.wispop) != null) {
                        View view = activity.findViewById(R.id.wispop);
                        ViewGroup parent = (ViewGroup) view.getParent();
                        parent.removeView(view);
                        WisUtil.logPrefs(Mivetra.preferences, "popup banner removed from parent");
                    }

                } catch (Exception e) {
                    WisUtil.logPrefs(Mivetra.preferences, "popup banner not found");
                }
                try {
                    if (activity.findViewById(R.id.wisweblayer) != null) {
                        View layoutView = activity.findViewById(R.id.wisweblayer);
                        ViewGroup parent2 = (ViewGroup) layoutView.getParent();
                        parent2.removeView(layoutView);
                        WisUtil.logPrefs(Mivetra.preferences, "webview banner removed from parent");
                    }

                } catch (Exception e) {
                    WisUtil.logPrefs(Mivetra.preferences, "webview banner not found");
                }
                // Counted even when neither view was found, so firing this task always counts as a
                // close.
                Mivetra.bannerCloseCount++;
            }
        });
    }
}
