/*
 * Feeds a ViewPager with one new BannerBetCardView per banner item. Each card gets the shared bet
 * callback and is added to the pager container when its page is created, then removed when the
 * page is destroyed.
 */
package com.ixrora.ui.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.ixrora.widget.BannerBetCardView
import com.ixrora.widget.BannerCardItem

class BetBannerPagerAdapter(
    private val context: Context,
    private val items: List<BannerCardItem>,
    private val callback: BannerBetCardView.BetItemCallback
) : PagerAdapter() {

    /**
     * The page object returned by instantiateItem is the card view itself, so a reference check is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: Any) =
        view === obj

    override fun getCount() =
        items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val itemView = BannerBetCardView(context)
        itemView.callback = callback
        itemView.setBannerItem(item)
        // The first and last pages are never tagged, and a single item is never tagged either. For
        // example, with four items only positions 1 and 2 carry their event id as the tag.
        if (items.size > 1 && !arrayOf(0, items.size - 1).contains(position))
            itemView.tag = item.eventBoxItem?.eventId
        container.addView(itemView)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
