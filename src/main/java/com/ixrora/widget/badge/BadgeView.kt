/*
 * The constructor swaps the target out of its parent for a FrameLayout that holds the target plus
 * this badge at its top end corner. The frame takes the target's old index and layout params. The
 * badge starts hidden, and setCount shows it only for counts above zero.
 */
package com.ixrora.widget.badge

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R

/** A count badge on the top end corner of a target view (a toolbar button, an avatar); the target is wrapped in a frame to hold it. */
class BadgeView(context: Context?, target: View) : AppCompatTextView(context ?: target.context) {

    init {
        setBackgroundResource(R.drawable.badge_red_radius_8dp)
        gravity = Gravity.CENTER
        visibility = GONE
        val parent = target.parent as ViewGroup
        val index = parent.indexOfChild(target)
        val targetParams = target.layoutParams
        // The target must leave its parent before the frame can take it. The frame then reuses the
        // target's index and params, so the siblings keep their order and the space stays the
        // same.
        parent.removeView(target)
        val container = FrameLayout(target.context)
        container.addView(target, FrameLayout.LayoutParams(targetParams.width, targetParams.height))
        container.addView(this, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END
        ))
        parent.addView(container, index, targetParams)
    }

    fun setCount(count: Int) {
        text = count.toString()
        setVisible(count > 0)
    }

    fun setBadgeCount(count: Int) = setCount(count)

    fun setBadgeValue(count: Int) = setCount(count)

    fun setVisible(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }
}
