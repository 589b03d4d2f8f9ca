/*
 * Draws one competition row: the name, plus a text color, divider color and check mark that all
 * follow the item's selected flag.
 */
package com.ixrora.ui.livescore.filter

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.livescore.model.CompetitionItem
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class LiveScoreFilterViewHolder(
    parentView: ViewGroup
) : BaseViewHolder<CompetitionItem>(parentView, R.layout.recycler_item_live_score_filter_competition) {

    override fun bind(item: CompetitionItem) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewCompetitionName).text = item.competitionName
        val competitionNameTextColor: Int
        val dividerColor: Int
        val competitionSelected = item.selected
        // Both branches set every color because a recycled holder otherwise keeps the last row's
        // look. Selected uses white_four text and a jungle_green divider, and unselected uses
        // white_70 and white_20.
        when (competitionSelected) {
            true -> {
                competitionNameTextColor = R.color.white_four
                dividerColor = R.color.jungle_green
            }
            false -> {
                competitionNameTextColor = R.color.white_70
                dividerColor = R.color.white_20
            }
        }
        itemView.findViewById<AppCompatTextView>(R.id.textViewCompetitionName)
            .setTextColorRes(competitionNameTextColor)
        itemView.findViewById<View>(R.id.viewDivider).setBackgroundResource(dividerColor)
        // The check icon shows only for a selected item; otherwise it is hidden through
        // setVisibleOrInvisible.
        itemView.findViewById<AppCompatImageView>(R.id.imageViewCheck).setVisibleOrInvisible(item.selected)
    }
}
