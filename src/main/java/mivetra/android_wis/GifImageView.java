/*
 * A View that reports zero size when measured and paints nothing. The only state it keeps is the
 * uptime of its first draw.
 */
package mivetra.android_wis;

import android.content.Context;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

public class GifImageView extends View  {

    /**
     * Uptime in milliseconds of the first onDraw. Zero means it has not been drawn yet, and it is
     * set only once.
     */
    public long firstDrawTime;

    public GifImageView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        final long now = SystemClock.uptimeMillis();
        if (firstDrawTime == 0) {
            firstDrawTime = now;
        }
    }

    public void setGifImageUri(final Uri uri) {
        throw null;
    }

    public void setGifImageResource(final int id) {
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always zero by zero, whatever measure specs are passed.
        setMeasuredDimension(0 ,0);
    }
}
