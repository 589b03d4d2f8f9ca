/*
 * Forwards a click on the feed title's show/hide control to the holder's listener with the
 * opposite of the title's current showHiddenCoupons flag, whatever the index.
 */
package com.ixrora.ui.tribune.profile.base.viewholder

import android.view.View
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem

class TribuneFeedTitleClickListener(
    val holder:TribuneFeedTitleViewHolder,
    val title: TribuneFeedItem.FeedTitle,
    val index: Int
) : View.OnClickListener{
    override fun onClick(v: View?) {
        when(index){
            0 -> holder.clickListener?.onShowAllToggled(!title.showHiddenCoupons)
            else -> holder.clickListener?.onShowAllToggled(!title.showHiddenCoupons)
        }
    }
}
