/*
 * Shows a count badge in the top-right corner of a FrameLayout and toggles it with scale
 * animations. The layout template is held in a companion field, so every badge reads the same one,
 * and each show copies it into fresh params.
 */
package com.ixrora.widget.badge

import android.content.Context
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R

class SmallBadgeView(context: Context) : AppCompatTextView(context) {
    var container: FrameLayout? = null
    fun setCount(currentCount: Int) {
        text = currentCount.toString()
    }

    fun setVisibleAnimated(visible: Boolean) {
        if (visible) {
            if (visibility == VISIBLE) return
            // Built once, on the first show, with 9 px top and 6 px right margins. Later badges
            // reuse it, so a change here affects all of them.
            if (defaultLayoutParams == null) {
                defaultLayoutParams =
                    FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                        android.widget.FrameLayout.LayoutParams.WRAP_CONTENT).apply {
                        gravity = Gravity.TOP or Gravity.RIGHT
                        setMargins(0, 9, 6, 0)
                    }
            }
            val params = FrameLayout.LayoutParams(defaultLayoutParams!!)
            layoutParams = params
            animation =
                AnimationUtils.loadAnimation(context, R.anim.scale_in)
            visibility = VISIBLE
        } else {
            if (visibility == GONE) return
            visibility = GONE
            animation =
                AnimationUtils.loadAnimation(context, R.anim.scale_out)
        }
    }

    companion object {
        var defaultLayoutParams: FrameLayout.LayoutParams? = null
    }
}
