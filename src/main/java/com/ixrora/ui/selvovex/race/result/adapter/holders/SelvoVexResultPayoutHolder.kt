/*
 * Builds one text block from the item's winnerPayout list, with one numbered line per payout. A
 * status suffix is added to each line from its noWinner value.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.NoWinner
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.util.ResourceRepository
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_horse_price_payout.*

class SelvoVexResultPayoutHolder(
    parent: ViewGroup,
    private val resourceRepository: ResourceRepository
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_horse_price_payout) {

    override fun bind(item: Any) {
        val viewItem: SelvoVexResultItem.SelvoVexResultPricePayout =
            item as SelvoVexResultItem.SelvoVexResultPricePayout
        appCompatTextViewPayout.text =
            viewItem.winnerPayout.mapIndexed { index, item ->
                val hasWinner = if (item.noWinner == null) ""
                else if (item.noWinner!!.name == NoWinner.NO_WINNER.name) "(${resourceRepository.k("description_tjk_rollover")})"
                else "(${resourceRepository.k("description_tjk_results_refund")})"
                // Each entry after the first starts with a newline, so joining with "" puts one
                // payout on each line. Two payouts give "1. … ₺" and then "2. … ₺". An empty list
                // leaves the text empty.
                if (index > 0) {
                    "\n${index + 1}. 6'lı Ganyan'da D. Tutar ${item.payout} ₺ $hasWinner"
                } else {
                    "${index + 1}. 6'lı Ganyan'da D. Tutar ${item.payout} ₺ $hasWinner"
                }
            }.joinToString("") { it }
    }
}
