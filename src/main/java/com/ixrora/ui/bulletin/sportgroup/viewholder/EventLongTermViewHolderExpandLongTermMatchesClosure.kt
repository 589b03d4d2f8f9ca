/*
 * Mirrors the collapse listener for an EventBoxItem's child items: isAnimatingChildItems is set on
 * start, and on end the arrow on imageViewArrow is animated with true before the flag is cleared.
 */
package com.ixrora.ui.bulletin.sportgroup.viewholder

import androidx.appcompat.widget.AppCompatImageView
import com.ixrora.app.R
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.util.extensions.AnimationListener
import com.ixrora.util.extensions.ViewUtil

class EventLongTermViewHolderExpandLongTermMatchesClosure(
    val holder: EventLongTermViewHolder,
    val item: EventBoxItem
) : AnimationListener {
    override fun onStart() {
        item.isAnimatingChildItems = true
    }

    override fun onEnd() {
        (holder.findView(R.id.imageViewArrow) as AppCompatImageView).apply {
            ViewUtil.startArrowAnimation(this, true)
        }

        // The flag is cleared only after startArrowAnimation is called, so it is still set during
        // that call.
        item.isAnimatingChildItems = false
    }
}
