package com.ixrora.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A part of a list row that opens and closes (the odds under a market, the legs of a coupon). */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var expanded = true

    fun isExpanded(): Boolean = expanded

    /** Opens or closes the layout; with [animate] it fades in or out. */
    fun setExpanded(expand: Boolean, animate: Boolean = true) {
        expanded = expand
        animate().cancel()
        if (!animate) {
            alpha = 1f
            visibility = if (expand) VISIBLE else GONE
        } else if (expand) {
            alpha = 0f
            visibility = VISIBLE
            animate().alpha(1f).setDuration(ANIMATION_DURATION)
        } else {
            animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction { visibility = GONE }
        }
    }

    companion object {
        private const val ANIMATION_DURATION = 200L
    }
}
