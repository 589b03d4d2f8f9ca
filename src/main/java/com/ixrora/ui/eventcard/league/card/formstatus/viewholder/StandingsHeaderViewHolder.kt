package com.ixrora.ui.eventcard.league.card.formstatus.viewholder

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.eventcard.league.card.formstatus.model.StandingsFormItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class StandingsHeaderViewHolder(group: ViewGroup) : BaseViewHolder<Any?>(group, R.layout.recycler_item_form_status_header) {

    override fun bind(data: Any?) {
        // The header layout is static; only the item type is checked.
        data as StandingsFormItem.Header
    }

}
