/*
 * Orientation sensor listener that shows the SDK banner again when the screen's rotation changes.
 * On each sensor callback it reads the display's current rotation and acts only when that differs
 * from the last one it recorded. Until some close has been counted in bannerCloseCount, it removes
 * the existing popup and web layer views and calls showBanner again. That call uses the action,
 * params and bitmap captured when the listener was built.
 */
package mivetra.android_wis;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.ixrora.app.R;

import org.json.JSONObject;

class OrientationChangeListener extends OrientationEventListener {
    public final JSONObject params;
    public final String action;
    public final Bitmap bitmap;
    public final Activity activity;
    /**
     * Last display rotation acted on. It starts at 0, which equals Surface.ROTATION_0, so a first
     * reading of ROTATION_0 triggers nothing.
     */
    public int lastRotation = 0;

    public OrientationChangeListener(Context context, Activity activity, String action, JSONObject params, Bitmap bitmap) {

        // The context is used only to set up the sensor listener; callbacks arrive only after
        // enable() is called on this listener.
        super(context, SensorManager.SENSOR_DELAY_NORMAL);
        this.activity = activity;
        this.action = action;
        this.params = params;
        this.bitmap = bitmap;

    }

    @Override
    public final void onOrientationChanged(int orientation) {
        Activity activity = this.activity;
        WindowManager windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        // The sensor angle passed in is ignored and the display's rotation constant is compared
        // instead, so small angle changes do nothing until the screen itself rotates.
        int rotation = windowManager.getDefaultDisplay().getRotation();
        if (lastRotation != rotation) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    // Recorded before the close check, so after a close, rotations are still
                    // tracked but no banner is shown.
                    lastRotation = rotation;
                    // The banner is re-shown only while no close has been counted by
                    // PopupRemoveTask or DelayedPopupRemoveTask; once one fires, rotations leave
                    // the banner gone.
                    if (Mivetra.bannerCloseCount < 1) {

                        try {
                            // The popup and the web layer are removed in separate try blocks, so a
                            // failure on one still lets the other go before the banner is shown
                            // again.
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
                                View view = activity.findViewById(R.id.wisweblayer);
                                ViewGroup parent = (ViewGroup) view.getParent();
                                parent.removeView(view);
                                WisUtil.logPrefs(Mivetra.preferences, "webview banner removed from parent");
                            }

                        } catch (Exception e) {
                            WisUtil.logPrefs(Mivetra.preferences, "webview banner not found");
                        }
                        JSONObject jsonParams = this.params;
                        Bitmap bitmap = this.bitmap;
                        // Shown again with the values captured at construction, so a rotated
                        // banner reflects the original campaign params and bitmap.
                        Mivetra.showBanner(activity, action, jsonParams, bitmap);
                    }
                    break;
                // Landscape rotation gets the same record, remove and re-show steps as ROTATION_0.
                case Surface.ROTATION_90:
                    lastRotation = rotation;
                    if (Mivetra.bannerCloseCount < 1) {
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
                                View view = activity.findViewById(R.id.wisweblayer);
                                ViewGroup parent = (ViewGroup) view.getParent();
                                parent.removeView(view);
                                WisUtil.logPrefs(Mivetra.preferences, "webview banner removed from parent");
                            }

                        } catch (Exception e) {
                            WisUtil.logPrefs(Mivetra.preferences, "webview banner not found");
                        }
                        JSONObject jsonParams = this.params;
                        Bitmap bitmap = this.bitmap;
                        // showBanner runs only after both old views have been removed from their
                        // parents.
                        Mivetra.showBanner(activity, action, jsonParams, bitmap);

                    }
                    break;
                // Upside-down rotation is handled the same way; only this reading updates
                // lastRotation.
                case Surface.ROTATION_180:
                    lastRotation = rotation;
                    if (Mivetra.bannerCloseCount < 1) {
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
                                View view = activity.findViewById(R.id.wisweblayer);
                                ViewGroup parent = (ViewGroup) view.getParent();
                                parent.removeView(view);
                                WisUtil.logPrefs(Mivetra.preferences, "webview banner removed from parent");
                            }

                        } catch (Exception e) {
                            WisUtil.logPrefs(Mivetra.preferences, "webview banner not found");
                        }
                        JSONObject jsonParams = this.params;
                        Bitmap bitmap = this.bitmap;
                        Mivetra.showBanner(activity, action, jsonParams, bitmap);
                    }
                    break;

                // The last of the four rotation constants. Any other value from getRotation
                // updates nothing and shows nothing.
                case Surface.ROTATION_270:
                    lastRotation = rotation;
                    if (Mivetra.bannerCloseCount < 1) {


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
                                View view = activity.findViewById(R.id.wisweblayer);
                                ViewGroup parent = (ViewGroup) view.getParent();
                                parent.removeView(view);
                                WisUtil.logPrefs(Mivetra.preferences, "webview banner removed from parent");
                            }

                        } catch (Exception e) {
                            WisUtil.logPrefs(Mivetra.preferences, "webview banner not found");
                        }
                        JSONObject jsonParams = this.params;
                        Bitmap bitmap = this.bitmap;
                        // The banner is re-shown for this rotation while bannerCloseCount is still
                        // below 1.
                        Mivetra.showBanner(activity, action, jsonParams, bitmap);
                    }
                    break;
            }
        }
    }


}
