/*
 * Binds the static price header row; bind only casts the item, so any other type throws
 * ClassCastException.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class SelvoVexResultPriceHeaderHolder(
    parent: ViewGroup,
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_horse_price_header) {

    override fun bind(item: Any) {
        item as SelvoVexResultItem.SelvoVexResultPriceHeader
    }
}
