/*
 * Fills a row from a fixed layout; bind leaves that layout exactly as it was inflated.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

internal class SelvoVexResultEmptyHolder(parent: ViewGroup)
    : BaseViewHolder<SelvoVexResultItem.SelvoVexResultEmptyItem>(parent, R.layout.recycler_item_horse_empty) {

    /**
     * Nothing here depends on the item, so every empty row looks the same.
     */
    override fun bind(item: SelvoVexResultItem.SelvoVexResultEmptyItem) {
    }
}
