/*
 * Binds the closing whistle row: it applies the item's background, always shows the whistle image
 * and shows the divider only when the item asks for it.
 */
package com.ixrora.ui.eventcard.eventhighlights.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageButton
import com.ixrora.app.R
import com.ixrora.ui.eventcard.eventhighlights.model.HighlightItem
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class WhistleViewHolder(parent: ViewGroup) :
    BaseViewHolder<HighlightItem>(parent, R.layout.recycler_item_highlight_whistle) {

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    // Looks a view up by id once and reuses it on later binds
    private fun <T : View> findCachedView(@IdRes id: Int): T? {
        return viewCache.getOrPut(id) { itemView?.findViewById(id) } as T?
    }

    override fun bind(item: HighlightItem) {
        ViewUtil.setBackgroundDrawableRes(itemView, item.background)
        ViewUtil.setVisibleOrGone(findCachedView<AppCompatImageButton>(R.id.imageViewWhistle), true)
        // An item left at the default isDividerVisible of false, as the mapper's HEADER and START
        // items are, gets its divider removed.
        ViewUtil.setVisibleOrGone(findCachedView(R.id.viewDivider), item.isDividerVisible)
    }
}
