/*
 * A seek bar with a floating text bubble that follows the thumb. When attached, it looks for a
 * sibling FrameLayout whose id comes from the layout attributes, and adds a hidden text view there
 * drawn on a TooltipDrawable; onLayout records the bar's width. The bar registers itself as its
 * own change listener and first forwards every event to the caller's listener. It then shows the
 * bubble during a drag, sets its text through the optional formatter and moves it sideways by its
 * left margin. With no matching sibling, no bubble is created and only the forwarding happens.
 */
package com.ixrora.widget.seekbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.ixrora.R;

public final class TooltipSeekBar extends AppCompatSeekBar implements SeekBar.OnSeekBarChangeListener {
    public final float tooltipPaddingX;
    public final float tooltipPaddingTop;
    public final float tooltipPaddingBottom;
    public final float arrowHeightPx;

    /**
     * Id of the sibling FrameLayout that hosts the bubble; -1 means none, so no bubble is created.
     */
    public int parentLayoutId;
    public int tooltipColor;
    /**
     * Null until attaching finds the host; every later use checks for null first.
     */
    public AppCompatTextView tooltipView;

    /**
     * Last non-zero width seen in onLayout; 0 until the first real layout.
     */
    public int seekBarWidth;

    public static final int defaultInt = 0;
    // User listener
    public OnSeekBarChangeListener userChangeListener;
    /**
     * Turns progress into bubble text; without a formatter the text is never set.
     */
    public TooltipTextFormatter tooltipFormatter;

    public interface TooltipTextFormatter {
        String format(int progress);
    }

    public final float toPixels(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public TooltipSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        tooltipPaddingX = toPixels(5f);
        tooltipPaddingTop = toPixels(3f);
        // Bottom padding is top padding plus the arrow height (3 + 4 dp), so the text sits in the
        // body above the arrow.
        tooltipPaddingBottom = toPixels(7f);
        arrowHeightPx = toPixels(4f);

        parentLayoutId = -1;
        tooltipColor = Color.GRAY;
        tooltipView = null;
        seekBarWidth = 0;

        userChangeListener = null;
        tooltipFormatter = null;

        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.TooltipSeekBar);
        // These indices must match the attribute positions in the TooltipSeekBar styleable array;
        // swapped, the colour would be read as the id and the id as the colour.
        final int PARENT_LAYOUT_ID_ATTR_INDEX = 1;
        final int TOOLTIP_COLOR_ATTR_INDEX = 0;
        parentLayoutId = attr.getResourceId(PARENT_LAYOUT_ID_ATTR_INDEX, -1);
        tooltipColor = attr.getColor(TOOLTIP_COLOR_ATTR_INDEX, Color.GRAY);
        attr.recycle();
        // Calls the superclass method because this class overrides setOnSeekBarChangeListener to
        // store the caller's listener. Going through the override would store the bar as its own
        // user listener, so every event would be forwarded back into itself.
        super.setOnSeekBarChangeListener(this);
    }

    private void setTooltipText(String text) {
        if (tooltipView == null) {
            return;
        }
        tooltipView.setText(text);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent is cast to ViewGroup, and only direct siblings are searched. The first child
        // whose id matches and that is a FrameLayout is used.
        ViewGroup seekBarParentGroup = (ViewGroup) getParent();
        ViewGroup layoutToRender = null;
        if (parentLayoutId != -1 && seekBarParentGroup != null) {
            int i = 0;
            while (true) {
                if (i >= seekBarParentGroup.getChildCount()) {
                    break;
                }

                View childView = seekBarParentGroup.getChildAt(i);
                if (childView.getId() == parentLayoutId && childView instanceof FrameLayout) {
                    layoutToRender = (FrameLayout) childView;
                    break;
                }

                i++;
            }
        }

        if (layoutToRender != null) {
            tooltipView = new AppCompatTextView(getContext());
            tooltipView.setSingleLine();
            tooltipView.setTypeface(ResourcesCompat.getFont(getContext(), com.ixrora.app.R.font.ubuntu_medium));
            tooltipView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(com.ixrora.app.R.dimen.tooltipseekbar_text_size));
            tooltipView.setPadding((int) tooltipPaddingX, (int) tooltipPaddingTop, (int) tooltipPaddingX, (int) tooltipPaddingBottom);
            tooltipView.setTextColor(getResources().getColor(com.ixrora.app.R.color.white_four));
            tooltipView.setBackground(new TooltipDrawable(tooltipColor, (int) arrowHeightPx));
            // Starts hidden; onStartTrackingTouch shows it and onStopTrackingTouch hides it again.
            tooltipView.setVisibility(View.INVISIBLE);
            tooltipView.setGravity(Gravity.CENTER_HORIZONTAL);
            // FrameLayout params are needed because onProgressChanged casts them to
            // FrameLayout.LayoutParams to set the margin.
            layoutToRender.addView(tooltipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutToRender.requestLayout();
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Skips layout-editor previews and zero sizes, so an earlier real width is not overwritten
        // with 0.
        if (isInEditMode() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        seekBarWidth = getWidth();
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The caller's listener is notified before the bubble is updated, and also when no bubble
        // exists.
        if (userChangeListener != null) {
            userChangeListener.onProgressChanged(seekBar, progress, fromUser);
        }

        if (tooltipFormatter != null) {
            setTooltipText(tooltipFormatter.format(progress));
        }
        int max = seekBarWidth;
        // Thumb center in the bar's own coordinates, read from the bounds of the thumb drawable.
        int seekCenterX = seekBar.getThumb().getBounds().centerX();
        if (tooltipView == null) {
            return;
        }
        int tooltipWidth = tooltipView.getWidth();
        // Centers the bubble on the thumb shifted 10 px right, then clamps it between 0 and the
        // bar width minus the bubble width. With width 400 and a 60 px bubble, center 20 gives 0,
        // center 200 gives 180, and center 390 gives 370, clamped to 340. Before onLayout records
        // a width, the upper bound is minus the bubble width, so the margin takes that value.
        int layoutLeftMargin = Math.min(Math.max(defaultInt, seekCenterX - (tooltipWidth / 2) + 10), max - tooltipWidth);
        FrameLayout.LayoutParams seekBarLayout = (FrameLayout.LayoutParams) tooltipView.getLayoutParams();
        // Only the left margin positions the bubble; the other margins are set to 0.
        seekBarLayout.setMargins(layoutLeftMargin, defaultInt, defaultInt, defaultInt);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        if (userChangeListener != null) {
            userChangeListener.onStartTrackingTouch(seekBar);
        }
        if (tooltipView == null) {
            return;
        }
        tooltipView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (userChangeListener != null) {
            userChangeListener.onStopTrackingTouch(seekBar);
        }
        if (tooltipView == null) {
            return;
        }
        tooltipView.setVisibility(View.INVISIBLE);
    }


    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener objListener) {
        this.userChangeListener = objListener;
    }

    public void setTooltipTextFormatter(TooltipTextFormatter tooltipFormatter) {
        this.tooltipFormatter = tooltipFormatter;
    }

    /**
     * Paints a filled body with a downward triangle centered under it, both in one colour; the
     * triangle is tipHeight tall and twice that wide.
     */
    public static final class TooltipDrawable extends Drawable {
        /**
         * The 12 px rounding is set on the body paint only; the arrow paint has none, so its tip
         * stays sharp.
         */
        public static final CornerPathEffect cornerEffect = new CornerPathEffect(12.0f);

        public final Paint bodyPaint;
        public final Paint arrowPaint;
        public final int tipHeight;

        public Path bodyPath;
        public Path arrowPath;

        public TooltipDrawable(int backgroundColor, int arrowHeight) {
            this.bodyPath = new Path();
            this.arrowPath = new Path();

            this.bodyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bodyPaint.setStyle(Paint.Style.FILL);
            bodyPaint.setColor(backgroundColor);
            bodyPaint.setPathEffect(cornerEffect);

            this.arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            arrowPaint.setStyle(Paint.Style.FILL);
            arrowPaint.setColor(backgroundColor);
            this.tipHeight = arrowHeight;
        }

        @Override
        public final void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            int bw = bounds.width();
            int bh = bounds.height();

            Path body = new Path();
            body.setFillType(Path.FillType.EVEN_ODD);

            body.reset();
            // The body runs from the top down to height minus tipHeight. The path starts and ends
            // midway along the top edge, so each of the four corners is a joint between segments
            // and is rounded.
            body.moveTo((float) (bw / 2), 0.0f);
            body.lineTo(bw, 0.0f);
            body.lineTo(bw, 0.0f + (bh - tipHeight));
            body.lineTo(0.0f, (float) (bh - tipHeight));
            body.lineTo(0.0f, 0.0f);
            body.lineTo((float) (bw / 2), 0.0f);
            bodyPath = body;

            int bw2 = bounds.width();
            int bh2 = bounds.height();

            Path arrow = new Path();
            arrow.setFillType(Path.FillType.EVEN_ODD);

            arrow.reset();
            // For bounds of 100 by 40 with tipHeight 8, the body covers 0 to 100 by 0 to 32, and
            // the arrow points are (42,32), (50,40) and (58,32).
            int left = (bw2 / 2) - tipHeight;
            int top = bh2 - tipHeight;
            arrow.moveTo((float) left, (float) top);
            arrow.lineTo((float) (bw2 / 2), bh2);
            arrow.lineTo((float) ((bw2 / 2) + tipHeight), (float) top);
            arrow.lineTo((float) left, (float) top);
            arrowPath = arrow;
            invalidateSelf();
        }

        @Override
        public final int getOpacity() {
            return bodyPaint.getAlpha();
        }

        @Override
        public final void draw(@NonNull Canvas canvas) {
            canvas.drawPath(bodyPath, bodyPaint);
            canvas.drawPath(arrowPath, arrowPaint);
        }

        @Override
        public final void setColorFilter(@Nullable ColorFilter colorFilter) {
            bodyPaint.setColorFilter(colorFilter);
            arrowPaint.setColorFilter(colorFilter);
        }

        @Override
        public final void setAlpha(int alpha) {
            bodyPaint.setAlpha(alpha);
            arrowPaint.setAlpha(alpha);
        }
    }
}
