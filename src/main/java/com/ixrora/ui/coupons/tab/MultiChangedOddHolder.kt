/*
 * Recycler row that shows one changed odd: its count and its odd formatted to two decimals, on a
 * background that alternates with the item's sort value.
 */
package com.ixrora.ui.coupons.tab

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.domain.usecase.coupons.model.response.ChangedOdd
import com.ixrora.util.extensions.Utility
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_chance_game_bonus_info.view.*

class MultiChangedOddHolder(
    parent: ViewGroup
) : BaseViewHolder<Any>(
    parent, R.layout.recycler_item_chance_game_bonus_info
) {

    override fun bind(item: Any) {
        // The item is cast without a check, so binding anything other than a ChangedOdd throws
        // ClassCastException.
        item as ChangedOdd
        itemView.textViewBonusText.text = item.count.toString()
        itemView.textViewBonusCountText.text = Utility.formatTwoDecimals(item.odd)

        // Even sort values get a transparent background and odd ones get the rounded gray box; for
        // example, sort 2 is plain and sort 3 is boxed.
        if (item.sort % 2 == 0) {
            itemView.constrainLayoutContainer.setBackgroundResource(R.color.transparent)
        } else {
            itemView.constrainLayoutContainer.setBackgroundResource(R.drawable.box_theme_gray_radius_6)
        }
    }
}
