/*
 * Binds the footer row of the played-cards list, showing a fixed total label and the coupon's
 * totalCount followed by a unit word.
 */
package com.ixrora.ui.chanceGames.cards.holders

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_chance_game_cards_footer.*

class QuavoZoCardsFooterViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any?>(parent, R.layout.recycler_item_chance_game_cards_footer) {
    override fun bind(o: Any?) {
        // The cast is unchecked, so the adapter must pass only a CardsPlayedFooterItem to this
        // holder.
        val item = o as QuavoZoItem.CardsPlayedFooterItem

        with(itemView) {
            appCompatTextViewTotalCardLabel.text = "Toplam Şans Kartı"
            appCompatTextViewTotalCardLabel2.text = "${item.coupon.totalCount} Adet"
        }
    }

}
