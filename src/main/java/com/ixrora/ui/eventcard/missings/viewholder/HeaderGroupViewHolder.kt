/*
 * Inflates the default header layout and passes the parent to NavigationHelpers.createGroupMap
 * when built. Bind leaves the row untouched, so every header row looks identical.
 */
package com.ixrora.ui.eventcard.missings.viewholder

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.navigation.NavigationHelpers
import com.ixrora.ui.eventcard.missings.model.MissingViewItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class HeaderGroupViewHolder(parent: ViewGroup) :
    BaseViewHolder<MissingViewItem>(parent, R.layout.recycler_item_missings_header_group) {
    init {
        NavigationHelpers.createGroupMap(parent, "parent")
    }

    override fun bind(item: MissingViewItem) {
    }
}
