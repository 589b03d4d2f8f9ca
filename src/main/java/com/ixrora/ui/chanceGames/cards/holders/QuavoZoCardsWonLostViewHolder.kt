/*
 * Binds one won or lost card group row: date, count with a unit label, the prize, and a details
 * pill that sends the group id to the listener. Whether the row is highlighted depends on isWon
 * and on the group's total prize compared with a limit read from ResourceRepository. That choice
 * then sets the text colours and pill styling, while isWon decides whether the prize is visible.
 */
package com.ixrora.ui.chanceGames.cards.holders

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.ui.chanceGames.QuavoZoListAdapter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.appendCurrencySymbol
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_chance_cards_won_lost_item.*

class QuavoZoCardsWonLostViewHolder(parent: ViewGroup, private val quavoZoListListener: QuavoZoListAdapter.QuavoZoListListener,
                                       private val resourceRepository: ResourceRepository) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_chance_cards_won_lost_item) {
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    override fun bind(o: Any?) {
        val item = o as QuavoZoItem.CardsWonLostItem
        val group = item.group

        with(itemView) {
            appCompatTextViewDate.text = group.date
            appCompatTextViewCount.text = "${group.count} ${resourceRepository.getString("title_scratch_award_information_count")}"
            // toInt throws if the configured limit is not an integer string.
            val negative = resourceRepository.getString("scratch_winning_cards_highlight_limit").toInt()
            // A null or non-integer totalPrize counts as 0; for example, "12.50" gives 0, so such
            // a group is highlighted only if the limit is 0 or less.
            val totalPrize = group.totalPrize?.toIntOrNull() ?: DEFAULT_VALUE
            var cardTextColorRes = R.color.black_five
            val isGroupWon = item.isWon

            // Won cards at or above the highlight limit are shown highlighted
            if (totalPrize >= negative && isGroupWon) {
                // With a limit of 100, a won group with prize "150" is highlighted, while the same
                // prize on a lost group gets the alternating background.
                constraintLayoutContainer.setBackgroundResource(R.color.green_three)
                cardTextColorRes = R.color.jungle_green

                appCompatTextViewDate.setTextColorRes(cardTextColorRes)
                appCompatTextViewCount.setTextColorRes(cardTextColorRes)
                appCompatTextViewPrize.setTextColorRes(cardTextColorRes)
            } else {
                // Both branches set every colour, so a reused row never keeps the highlight of an
                // earlier item.
                constraintLayoutContainer.setBackgroundResource(if (item.index % 2 == 1) R.color.white_four else R.color.theme_pale_grey)
                cardTextColorRes = R.color.black_five

                appCompatTextViewDate.setTextColorRes(cardTextColorRes)
                appCompatTextViewCount.setTextColorRes(cardTextColorRes)
                appCompatTextViewPrize.setTextColorRes(cardTextColorRes)
            }
            // The prize is made invisible rather than gone, so lost rows keep the prize column's
            // space.
            appCompatTextViewPrize.setVisibleOrInvisible(isGroupWon)
            appCompatTextViewPrize.text = group.totalPrize?.appendCurrencySymbol()
            appCompatTextViewPill.text = resourceRepository.getString("button_scratch_card_details")
            // Won rows use white pill text. In lost rows cardTextColorRes is always black_five
            // here, since highlighting needs isWon.
            appCompatTextViewPill.setTextColor(ContextCompat.getColor(context, if (item.isWon) R.color.white_four else cardTextColorRes))
            appCompatTextViewPill.setBackgroundDrawableRes(if (item.isWon) R.drawable.box_jungle_green_radius_6dp else R.drawable.box_golden_rod)
            cardViewTextViewPill.setOnClickListener { quavoZoListListener.onDetailClicked(item.group.groupId) }
        }
    }
}
