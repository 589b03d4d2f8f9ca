/*
 * Horizontal progress bar, built on a fixed horizontal style, whose fill colour and fill direction
 * come from XML attributes. The constructor reads the colour and the mirror flag and applies the
 * mirror at once, but the colour tint reaches the bar only when inflation finishes or when
 * setProgressColor is called.
 */
package com.ixrora.widget.linechart

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.ixrora.app.R

class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ProgressBar(context, attrs, 0, R.style.LineChartViewHorizontal) {

    @ColorInt
    private var progressColor = ContextCompat.getColor(context, R.color.pink_red)

    init {
        val array = context.obtainStyledAttributes(attrs, com.ixrora.R.styleable.LineChartView)
        // index 0: progress colour, index 1: right-to-left flag
        progressColor = array.getColor(0, progressColor)
        setRightToLeft(array.getBoolean(1, false))
    }

    private fun setRightToLeft(value: Boolean) {
        if (value) {
            // Mirroring the view horizontally makes the fill grow from the right edge; passing
            // false leaves scaleX as it is.
            scaleX = -1f
        }
    }

    private fun setTint(skipIndeterminate: Boolean) {
        val tint = ColorStateList.valueOf(progressColor)
        progressTintList = tint
        secondaryProgressTintList = tint
        if (!skipIndeterminate) {
            indeterminateTintList = tint
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setTint(false)
    }

    fun setProgressColor(@ColorInt color: Int) {
        progressColor = color
        setTint(false)
    }
}
