/*
 * Shows the draw list's loading row; bind reads nothing and only casts its item to
 * QuavoZoItem.CardsLoadingItem, throwing ClassCastException on any other type.
 */
package com.ixrora.ui.chanceGames.drawList.holders

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.chanceGames.QuavoZoItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class QuavoZoLoadingViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_chance_game_loading) {
    override fun bind(data: Any) {
        val item = data as QuavoZoItem.CardsLoadingItem
    }
}
