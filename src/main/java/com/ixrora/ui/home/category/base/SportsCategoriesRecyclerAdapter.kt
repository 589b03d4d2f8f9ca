/*
 * Shows a list of CategorySummary rows, each with a Glide-loaded image, a name and an event count,
 * and passes a tapped row's item to the given listener. The adapter creates one
 * SportCategoriesViewHolder per row, which inflates row_other_category, and binds the item at each
 * position into it. Each holder looks up its child views once and reuses them on later binds.
 */
package com.ixrora.ui.home.category.base

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ixrora.app.R
import com.ixrora.domain.usecase.home.model.CategorySummary
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide

class SportsCategoriesRecyclerAdapter(private val clickListener: CategoriesItemClickListener) :
    BaseRecyclerViewAdapter<CategorySummary>() {
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return SportCategoriesViewHolder(parent, clickListener)
    }

    /**
     * The cast holds because createItemViewHolder only ever creates SportCategoriesViewHolder; the
     * non-null assertion throws if getItem gives null for the position.
     */
    override fun onBindViewHolder(viewHolder: BaseViewHolder<*>, position: Int) {
        (viewHolder as SportCategoriesViewHolder).bind(getItem(position)!!)
    }

    class SportCategoriesViewHolder(
        parentView: ViewGroup,
        private val listener: CategoriesItemClickListener
    ) : BaseViewHolder<CategorySummary>(parentView, R.layout.row_other_category) {

        /**
         * Maps a view id to the row's child view; it is filled lazily and nothing in this class
         * clears it, as the row views live as long as the holder.
         */
        private val viewCache = LinkedHashMap<Int, View>()

        // Looks up a child view of the row once and keeps it for later binds
        fun findCachedView(id: Int): View? {
            var cached = viewCache[id]
            if (cached == null) {
                // An id missing from the row layout returns null without being cached, so it is
                // searched again on every call.
                cached = itemView.findViewById<View>(id) ?: return null
                viewCache[id] = cached
            }
            return cached
        }

        @SuppressLint("SetTextI18n")
        override fun bind(item: CategorySummary) {
            Glide.with(itemView.context)
                .load(item.imageUrl)
                .centerInside()
                .into(findCachedView(R.id.imageViewCategory) as ImageView)
            (findCachedView(R.id.textViewName) as TextView).text = item.sportTypeName
            (findCachedView(R.id.textViewEventCount) as TextView).text = item.count.toString()
            // The listener is replaced on every bind so a click reports the item bound now, not
            // one from an earlier position after the holder is recycled.
            itemView.setOnClickListener {
                listener.onItemClick(item)
            }
        }

        companion object {
            const val INITIAL_VALUE = 0
        }
    }

    interface CategoriesItemClickListener {
        fun onItemClick(categorySummary: CategorySummary)
    }
}
