/*
 * Recycler adapter that shows each string in items as a paragraph row. Every holder is a
 * ParagraphViewHolder built on the paragraph layout, whatever the viewType. bind puts the string
 * into that row's text view.
 */
package com.ixrora.ui.raffle.detail

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.navigation.NavigationHelpers
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class AdapterResultParagraph : BaseRecyclerViewAdapter<String>() {
    override fun getItemCount(): Int = items.size

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        return ParagraphViewHolder(parent)
    }

    inner class ParagraphViewHolder(parent: ViewGroup) :
        BaseViewHolder<String>(parent, R.layout.recycler_item_raffle_detail_paragraf) {

        /**
         * Map from view id to view, which bind fills on first use so later binds of this holder
         * skip findViewById.
         */
        val viewCache = NavigationHelpers.createViewMap(parent, "parent")

        override fun bind(item: String) {
            // Look the text view up once and keep it in the cache
            var cachedView = viewCache[R.id.textViewParagraphItem] as View?
            if (cachedView == null) {
                // The first bind finds the view in itemView and caches it. A missing view is not
                // cached, so the search repeats each time.
                cachedView = itemView.findViewById(R.id.textViewParagraphItem)
                if (cachedView != null) {
                    viewCache[R.id.textViewParagraphItem] = cachedView
                }
            }
            // A null or non-AppCompatTextView view makes this cast throw, so the layout must
            // contain textViewParagraphItem.
            val textBullet = cachedView as AppCompatTextView

            val text = item
            textBullet.text = text
        }
    }
}
