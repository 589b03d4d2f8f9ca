/*
 * Binds one played card group row: date, count with a unit label, total cost in lira, and an
 * alternating background. A pill coloured by the coupon's prize type asks the listener to scratch
 * the group. For waiting groups an overlay is shown, and it reports the group count to the
 * listener instead.
 */
package com.ixrora.ui.chanceGames.cards.holders

import android.graphics.Color
import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.ui.chanceGames.QuavoZoListAdapter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_chance_cards_played_item.*

class QuavoZoCardsPlayedViewHolder(parent: ViewGroup, val quavoZoListListener: QuavoZoListAdapter.QuavoZoListListener,
                                      private val resourceRepository: ResourceRepository) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_chance_cards_played_item) {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun bind(o: Any?) {
        val item = o as QuavoZoItem.CardsPlayedItem
        val group = item.group

        with(itemView) {
            appCompatTextViewDate.text = group.date
            appCompatTextViewCount.text = "${group.count} ${resourceRepository.getString("title_scratch_award_information_count")}"
            appCompatTextViewBonus.text = "${group.totalCost}₺"
            // Odd indexes get white_four and even ones theme_pale_grey, so rows alternate.
            constraintLayoutContainer.setBackgroundResource(if (item.index % 2 == 1) R.color.white_four else R.color.theme_pale_grey)

            // Only a hasWaiting of exactly false shows the scraping label; true or null leaves the
            // pill blank.
            appCompatTextViewPill.text = if (group.hasWaiting == false) resourceRepository.getString("button_scratch_scraping") else ""
            val prizeType = item.coupon.prizeType

            // Falls back to a default colour when no colour is configured for the prize type
            val parseColorString = "colour_scratch_scrape_button_$prizeType"
            // A blank value for the prize-type key falls back to the fixed colour. Any other value
            // must be a colour string that Color.parseColor accepts, or it throws.
            val parseColor: Int = if (resourceRepository.getString(parseColorString).isBlank()) {
                Color.parseColor("#CDC04F")
            } else {
                Color.parseColor(resourceRepository.getString("colour_scratch_scrape_button_$prizeType"))
            }
            cardViewTextViewPill.setCardBackgroundColor(parseColor)
            cardViewTextViewPill.setOnClickListener { quavoZoListListener.onScratchOffClicked(item.group.groupId) }

            frameLayoutPillOverlay.setVisibleOrGone(group.hasWaiting == true)
            // A null count is reported as 0.
            frameLayoutPillOverlay.setOnClickListener { quavoZoListListener.onGroupClick(item.group.count ?: 0) }
        }
    }
}
