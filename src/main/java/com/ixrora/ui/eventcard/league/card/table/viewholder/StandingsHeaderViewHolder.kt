package com.ixrora.ui.eventcard.league.card.table.viewholder

import android.view.View
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class StandingsHeaderViewHolder(view: View) : BaseViewHolder<Unit>(view) {

    override fun bind(item: Unit) {
        // Static header layout; nothing to bind.
    }
}
