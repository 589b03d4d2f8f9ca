/*
 * Shows the fixed header row of the highlights card from its layout alone.
 */
package com.ixrora.ui.eventcard.eventhighlights.viewholder

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.eventcard.eventhighlights.model.HighlightItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class HeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder<HighlightItem>(parent, R.layout.recycler_item_highlight_header) {

    /**
     * Binding does nothing: no item field, not even its background, is applied.
     */
    override fun bind(item: HighlightItem) {
    }
}
