/*
 * Binds one row of a price list from the item's betResult. It shows the bet name and details, the
 * race text with alternate "/" parts in bold, and the amount or a rollover/refund label.
 * isLastItem picks the rounded bottom background and hides the divider, so consecutive rows look
 * like one box.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.text.Html
import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.NoWinner
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_horse_price_description.*

class SelvoVexResultPriceDescriptionHolder(
    parent: ViewGroup,
    private val resourceRepository: ResourceRepository
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_horse_price_description) {

    override fun bind(item: Any) {
        val viewItem: SelvoVexResultItem.SelvoVexResultPriceDescription =
            item as SelvoVexResultItem.SelvoVexResultPriceDescription
        // Only the last row gets the bottom-rounded drawable. Earlier rows use a flat colour, so
        // the box closes at the end.
        linearLayoutContainer.setBackgroundResource(
            if (viewItem.isLastItem) R.drawable.box_pale_grey_bottom_radius6
            else R.color.theme_pale_grey
        )

        viewItem.betResult.run {
            appCompatTextViewBet.text = name
            if (details != null) {
                // Details, when present, go on a second line under the bet name.
                appCompatTextViewBet.append("\n${details}")
            }
            // Every second part of a "/"-separated race text is shown in bold
            appCompatTextViewHorse.text = Html.fromHtml(
                if (this.race == null || this.race!!.contains("/")) {
                    // "A/B/C" becomes "A / <b>B</b> / C". A null race gives an empty string.
                    this.race?.split("/")?.mapIndexed { index, item ->
                        if (index % 2 == 1) " / <b>$item</b>"
                        else if (index == 0) item
                        else " / $item"
                    }?.joinToString("") { it } ?: ""
                } else {
                    // Text without "/" is still passed through Html.fromHtml, so any markup in it
                    // is interpreted.
                    this.race
                }
            )
        }
        // If there is no noWinner, the amount is shown, with "- ₺" when it is null. Otherwise
        // NO_WINNER shows the rollover text and any other value shows the refund text.
        appCompatTextViewAmount.text = if (viewItem.betResult.noWinner == null) {
            "${viewItem.betResult.amount ?: "-"} ₺"
        } else {
            if (viewItem.betResult.noWinner!!.name == NoWinner.NO_WINNER.name) resourceRepository.k("description_tjk_rollover")
            else resourceRepository.k("description_tjk_results_refund")
        }

        // The last row has no divider below it.
        divider.setVisibleOrGone(!viewItem.isLastItem)
    }
}
