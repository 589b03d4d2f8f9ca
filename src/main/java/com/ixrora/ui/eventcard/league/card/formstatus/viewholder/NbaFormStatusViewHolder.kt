/*
 * Fills one NBA form row of a standings list from a StandingsFormItem.NbaForm: team order, name,
 * games played and the wpg figure, then one badge per recent result. It also applies the row
 * background and the order badge's tint, style and text color.
 */
package com.ixrora.ui.eventcard.league.card.formstatus.viewholder

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.ixrora.app.R
import com.ixrora.ui.eventcard.league.card.formstatus.model.StandingsFormItem
import com.ixrora.util.extensions.inflateView
import com.ixrora.util.extensions.setTextAppearanceRes
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_form_status.*

class NbaFormStatusViewHolder(group: ViewGroup) : BaseViewHolder<Any?>(group, R.layout.recycler_item_form_status) {

    // The cast throws for any other item type, so only NbaForm data may reach this holder. Holders
    // are reused across rows, so the badge container is emptied before the new badges go in;
    // without that, badges from earlier rows would pile up. Badges are added in the order of
    // resultTypes, so a list of three results gives three badges left to right.
    override fun bind(data: Any?) {
        data as StandingsFormItem.NbaForm
        textViewTeamOrder.text = data.order
        textViewTeamName.text = data.name
        ViewCompat.setBackgroundTintList(textViewTeamOrder, ColorStateList.valueOf(data.orderDescriptionColor))
        textViewTeamMatchesPlayed.text = data.played
        textViewTeamWpg.text = data.wpg
        layoutLastMatchItems.removeAllViews()

        data.resultTypes.forEach {
            val textViewMatchType =
                layoutLastMatchItems.inflateView(R.layout.view_league_form_status) as AppCompatTextView
            textViewMatchType.text = it.value
            textViewMatchType.setBackgroundResource(it.background)
            textViewMatchType.setTextColor(ContextCompat.getColor(textViewMatchType.context, it.textColor))
            layoutLastMatchItems.addView(textViewMatchType)
        }
        itemView.setBackgroundResource(data.backgroundResId)
        // The text appearance is set before the text color, so orderTextColor overrides any color
        // the style brings.
        textViewTeamOrder.setTextAppearanceRes(data.orderStyleResId)
        textViewTeamOrder.setTextColorRes(data.orderTextColor)
    }
}
