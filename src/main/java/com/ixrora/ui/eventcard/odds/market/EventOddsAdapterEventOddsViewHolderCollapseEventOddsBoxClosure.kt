/*
 * Animation callbacks for one odds row: isOddsShowing stays false while the animation runs, and
 * when it ends the row's arrow image is animated with false and the flag is set back to true.
 */
package com.ixrora.ui.eventcard.odds.market

import androidx.appcompat.widget.AppCompatImageView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.odds.model.EventMarketItem
import com.ixrora.util.extensions.AnimationListener
import com.ixrora.util.extensions.ViewUtil

class EventOddsAdapterEventOddsViewHolderCollapseEventOddsBoxClosure(private val holder: EventOddsAdapter.EventOddsViewHolder,
    private val item: EventMarketItem) : AnimationListener {

    override fun onStart() {
        item.isOddsShowing = false
    }

    override fun onEnd() {
        ViewUtil.startArrowAnimation(holder.getCachedView(R.id.imageViewArrow) as AppCompatImageView, false)
        item.isOddsShowing = true
    }

}
