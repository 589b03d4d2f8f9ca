/*
 * Binds the won or lost list footer; bind only casts the item and sets no views.
 */
package com.ixrora.ui.chanceGames.cards.holders

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class QuavoZoWonLostFooterViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any?>(parent, R.layout.recycler_item_chance_game_won_lost_footer) {
    override fun bind(o: Any?) {
        // The cast throws if any other item type reaches this holder.
        val item = o as QuavoZoItem.CardsWonLostFooterItem

    }


}
