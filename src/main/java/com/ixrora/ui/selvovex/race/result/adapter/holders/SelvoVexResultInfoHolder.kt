/*
 * Shows the info text of a SelvoVexResultInfo item in the payout text view of the price payout
 * layout.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_horse_price_payout.*

class SelvoVexResultInfoHolder(
    parent: ViewGroup, resourceRepository: ResourceRepository
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_horse_price_payout) {

    override fun bind(item: Any) {
        // The cast throws ClassCastException if any other item type is bound to this holder.
        val viewItem = item as SelvoVexResultItem.SelvoVexResultInfo
        appCompatTextViewPayout.text = viewItem.infoText
    }
}
