/*
 * Text view that shrinks its text size one pixel at a time, from the preferred size down to
 * minTextSize, until the text fits the available width. preferredTextSize follows every size set
 * through setTextSize or setTextAppearance, and the shrink always starts again from it. The
 * available width comes from maxWidth and the last bounded width measure. Fitting runs when the
 * text changes or the width changes.
 */
package com.ixrora.widget.textview

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.R

class AutoSizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    var preferredTextSize: Float = 0F
        private set(value) {
            field = value
            invalidate()
        }

    private var autoSize: Boolean = false
        set(value) {
            field = value
            invalidate()
        }

    var minTextSize: Float = 0F
        private set(value) {
            field = value
            invalidate()
        }

    private val measurePaint = Paint()

    /**
     * This holds Int.MAX_VALUE until the first bounded measure, so until then maxWidth alone
     * limits the width.
     */
    private var measuredAvailableWidth: Int = Int.MAX_VALUE

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AutoSizeTextView).let {
            // getDimension returns pixels, so the minimum size defaults to 1px.
            val minTextSizeFromAttr = it.getDimension(2, 1f)
            val autoTextSizeFromAttr = it.getBoolean(0, false)
            it.recycle()

            // textSize already holds the size the superclass read from XML, so that size becomes
            // the preferred size.
            this.preferredTextSize = this.textSize
            this.autoSize = autoTextSizeFromAttr
            this.minTextSize = minTextSizeFromAttr
        }
    }

    fun shrinkTextToFit(text: String?) {
        if (!autoSize || text == null || text.isEmpty())
            return
        // For example, with maxWidth unset, a measured width of 300 and padding of 10 on each
        // side, 280px is available.
        val availableWidth = minOf(maxWidth, measuredAvailableWidth) - paddingLeft - paddingRight

        val usePaint = measurePaint
        // A separate Paint copied from the view's paint keeps the typeface and style of the text
        // but leaves the drawn paint unchanged during the search.
        usePaint.set(paint)

        var size = preferredTextSize
        usePaint.textSize = size

        // For example, preferred 40px and min 12px: sizes 39, 38 and so on are tried until the
        // text fits or 12 is reached. A width of 0 means the view is not laid out yet, so no
        // shrinking happens.
        while (usePaint.measureText(text) > availableWidth && availableWidth != 0 && size > minTextSize) {
            size = maxOf(size - 1, minTextSize)
            usePaint.textSize = size
        }

        // This uses the two-argument setTextSize, so preferredTextSize stays as it was and the
        // next fit starts from the full size again.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    override fun getSuggestedMinimumWidth(): Int {
        // This reports the text's width at the smallest size; other paint settings carry over from
        // the last copy made in shrinkTextToFit.
        measurePaint.textSize = minTextSize
        return measurePaint.measureText(text.toString()).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // An UNSPECIFIED spec carries no usable size, so the last bounded width is kept.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            measuredAvailableWidth = MeasureSpec.getSize(widthMeasureSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Only width changes affect fitting, so height-only changes skip the work.
        if (w != oldw) {
            shrinkTextToFit(text.toString())
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        @Suppress("DEPRECATION")
        shrinkTextToFit(text.toString())
    }

    override fun setTextAppearance(@StyleRes resId: Int) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> super.setTextAppearance(resId)
            else -> setTextAppearance(context, resId)
        }
        // The new appearance's size becomes the starting point for later shrinking.
        preferredTextSize = this.textSize
    }

    override fun setTextSize(size: Float) {
        super.setTextSize(size)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        // The resulting size in pixels is recorded, so later fitting starts from it.
        preferredTextSize = this.textSize
    }

    override fun setTextAppearance(context: Context?, resId: Int) {
        super.setTextAppearance(context, resId)
        preferredTextSize = this.textSize
    }
}
