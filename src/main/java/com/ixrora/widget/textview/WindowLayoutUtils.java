/*
 * Two static helpers: one turns off font padding on a DynamicLayout builder, the other lets a
 * window extend into short-edge display cutouts.
 */
package com.ixrora.widget.textview;

import android.text.DynamicLayout;
import android.view.WindowManager;

public final class WindowLayoutUtils {

    public static DynamicLayout.Builder withoutIncludePad(DynamicLayout.Builder builder) {
        return builder.setIncludePad(false);
    }

    public static void setShortEdgesCutout(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
