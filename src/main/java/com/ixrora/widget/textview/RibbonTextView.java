/*
 * Shows text on a ribbon background: a rectangle with a V notch cut into its left edge, filled
 * with a left-to-right gradient between two colours. The colours come from layout attributes or
 * the setters. Each change builds a new RibbonDrawable, because the drawable keeps its colours in
 * final fields. The drawable rebuilds its gradient and outline whenever its bounds change.
 */
package com.ixrora.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.ixrora.R;

public final class RibbonTextView extends AppCompatTextView {

    public int startColor;
    public int endColor;

    public static final int defaultInt = 0;

    public RibbonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.startColor = Color.GRAY;
        this.endColor = Color.LTGRAY;
        // Converts the dp sizes to pixels for the current display; the 4 dp value is later used
        // for top, right and bottom padding.
        float paddingStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, getResources().getDisplayMetrics());
        float paddingBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics());

        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.RibbonTextView);

        // Indices must match the attribute positions in the RibbonTextView styleable array, where
        // the end colour is at 0 and the start colour at 1.
        final int END_COLOR_ATTR_INDEX = 0;
        final int START_COLOR_ATTR_INDEX = 1;
        this.startColor = attr.getColor(START_COLOR_ATTR_INDEX, Color.GRAY);
        this.endColor = attr.getColor(END_COLOR_ATTR_INDEX, Color.LTGRAY);
        attr.recycle();

        setBackground(new RibbonDrawable(this.startColor, this.endColor));
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding((int) paddingStart, (int) paddingBottom, (int) paddingBottom, (int) paddingBottom);
    }

    /**
     * Each setter replaces the whole background rather than changing it, because RibbonDrawable
     * fixes its colours when constructed.
     */
    public void setEndColor(@ColorInt int endColor) {
        this.endColor = endColor;
        setBackground(new RibbonDrawable(this.startColor, this.endColor));
    }

    public void setEndColorRes(@ColorRes int endColorRes) {
        // Resolves the colour resource through the view's context before rebuilding the
        // background.
        this.endColor = ContextCompat.getColor(getContext(), endColorRes);
        setBackground(new RibbonDrawable(this.startColor, this.endColor));
    }

    public void setStartColor(@ColorInt int startColor) {
        this.startColor = startColor;
        setBackground(new RibbonDrawable(this.startColor, this.endColor));
    }

    public void setStartColorRes(@ColorRes int startColorRes) {
        this.startColor = ContextCompat.getColor(getContext(), startColorRes);
        setBackground(new RibbonDrawable(this.startColor, this.endColor));
    }

    public static final class RibbonDrawable extends Drawable {
        /**
         * Rounds every joint of the ribbon outline by 4 px, including the notch point.
         */
        public static final CornerPathEffect cornerEffect = new CornerPathEffect(4.0f);

        public final Paint paint;
        public final int startColor;
        public final int endColor;

        public Path path;

        public RibbonDrawable(int startColor, int endColor) {
            this.path = new Path();
            this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.paint.setPathEffect(cornerEffect);

            this.startColor = startColor;
            this.endColor = endColor;
        }

        @Override
        public final void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);

            // The gradient runs from x 0 to the full width at a constant y of 0, so colour varies
            // only left to right; MIRROR tiling affects only points outside that span.
            float width = bounds.width();
            float height = 0.0f;
            paint.setShader(
                    new LinearGradient(height, height, width, height, this.startColor, this.endColor, Shader.TileMode.MIRROR)
            );

            int width2 = bounds.width();
            int height2 = bounds.height();

            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.reset();
            path.moveTo(0.0f, 0.0f);
            path.lineTo((float) width2, 0.0f);
            path.lineTo((float) width2, (float) height2);
            path.lineTo(0.0f, (float) height2);
            // The notch point sits 0.3 of the height in from the left edge, at mid-height. For a
            // view 40 px tall that is (12, 20), so the left side forms a V between the top-left
            // and bottom-left corners.
            path.lineTo(height2 * 0.3f, height2 / 2f);
            path.lineTo(0.0f, 0.0f);
            this.path = path;
            invalidateSelf();
        }

        @Override
        public final int getOpacity() {
            return paint.getAlpha();
        }

        @Override
        public final void draw(@NonNull Canvas canvas) {
            canvas.drawPath(path, paint);
        }

        @Override
        public final void setColorFilter(@Nullable ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public final void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }
    }
}
