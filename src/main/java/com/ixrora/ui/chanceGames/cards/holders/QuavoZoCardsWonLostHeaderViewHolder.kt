/*
 * Binds the header above the won or lost card list, showing the coupon's draw title in a colour
 * chosen by isWon.
 */
package com.ixrora.ui.chanceGames.cards.holders

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_chance_cards_won_lost_header.*

class QuavoZoCardsWonLostHeaderViewHolder(parent: ViewGroup) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_chance_cards_won_lost_header) {
    override fun bind(o: Any?) {
        val item = o as QuavoZoItem.CardsWonLostHeaderItem

        with(itemView) {
            textViewTitle.text = item.coupon.drawTitle
            // Won lists get jungle_green text and lost lists get black_four. Both are set on every
            // bind, so a reused view never keeps the other colour.
            textViewTitle.setTextColorRes(if (item.isWon) R.color.jungle_green else R.color.black_four)
        }
    }
}
