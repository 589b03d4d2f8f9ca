/*
 * RecyclerView adapter for home sport categories, each showing an image loaded with Glide, a name
 * and an event-count badge, with taps reported to a CategoriesCallback. createItemViewHolder
 * always returns one holder type. Its bind looks views up through a per-holder id cache and styles
 * the badge from the item's live and new flags.
 */
package com.ixrora.ui.home

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixrora.app.R
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setMarginStartRes
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide

class SportCategoryAdapter(
    val callback: CategoriesCallback
) : BaseRecyclerViewAdapter<HomeCategoryItem>() {

    /**
     * Receives the bound item when its row is tapped.
     */
    interface CategoriesCallback {
        fun onCategoryClick(homeCategoryItem: HomeCategoryItem)
    }

    inner class SportCategoryViewHolder(
        viewGroup: ViewGroup
    ) : BaseViewHolder<HomeCategoryItem>(viewGroup, R.layout.recycler_item_home_sport_category) {

        // Views looked up by id, kept so each one is found only once
        val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

        /**
         * Returns the cached view if there is one; otherwise searches the item view and caches a
         * hit. A missing id is never cached, so it is searched again on each call and null is
         * returned.
         */
        fun findCachedView(id: Int): View? {
            val view = viewCache[id]
            if (view != null) {
                return view
            }
            val foundView: View? = itemView.findViewById(id)
            if (foundView != null) {
                viewCache[id] = foundView
            }
            return foundView
        }

        override fun bind(item: HomeCategoryItem) {
            // The image URL is scaled to fit inside the category image view.
            Glide.with(itemView.context)
                .load(item.imageUrl)
                .centerInside()
                .into(findCachedView(R.id.imageViewCategory) as ImageView)
            val isLive = item.isLive
            val isNew = item.isNew
            // Live wins over new: an item that is both gets the red badge with white text, yet the
            // start margin below still follows the new flag alone.
            if (isLive) {
                val textView = findCachedView(R.id.textViewEventCount) as TextView
                textView.setTextColorRes(R.color.theme_white)
                (findCachedView(R.id.textViewEventCount) as TextView).setBackgroundDrawableRes(R.drawable.badge_red_radius_8dp)
            } else if (isNew) {
                val textView2 = findCachedView(R.id.textViewEventCount) as TextView
                textView2.setTextColorRes(R.color.theme_white)
                (findCachedView(R.id.textViewEventCount) as TextView).setBackgroundDrawableRes(R.drawable.badge_green_radius_8dp)
            } else {
                val textView3 = findCachedView(R.id.textViewEventCount) as TextView
                textView3.setTextColorRes(R.color.theme_grey)
                (findCachedView(R.id.textViewEventCount) as TextView).setBackgroundDrawableRes(R.drawable.badge_grey_radius_8dp)
            }
            (findCachedView(R.id.textViewEventCount) as TextView).setMarginStartRes(
                if (isNew) R.dimen.home_new_badge_margin_start_positive else R.dimen.home_new_badge_margin_start_negative
            )
            (findCachedView(R.id.textViewName) as TextView).setTextColorRes(R.color.black_five)
            (findCachedView(R.id.textViewName) as TextView).text = item.name
            // The badge text also sets visibility: null or empty text hides the counter as GONE,
            // and any other text shows it.
            val eventCountView = findCachedView(R.id.textViewEventCount) as TextView
            val badge = item.badge
            eventCountView.text = badge
            (findCachedView(R.id.textViewEventCount) as TextView).setVisibleOrGone(!badge.isNullOrEmpty())
            // The listener is set again on each bind so it captures the item this recycled holder
            // now shows.
            itemView.setOnClickListener {
                callback.onCategoryClick(item)
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same holder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return SportCategoryViewHolder(parent)
    }
}
