/*
 * Shows the team name in the title row. When built, it calls NavigationHelpers.createGroupMap with
 * the parent. Each bind searches itemView for the text view again rather than caching it. A null
 * teamTitle displays as empty text.
 */
package com.ixrora.ui.eventcard.missings.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.navigation.NavigationHelpers
import com.ixrora.ui.eventcard.missings.model.MissingViewItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class TeamTitleViewHolder(parent: ViewGroup) :
    BaseViewHolder<MissingViewItem>(parent, R.layout.recycler_item_missings_team_title) {
    init {
        NavigationHelpers.createGroupMap(parent, "parent")
    }

    override fun bind(item: MissingViewItem) {
        item.run {
            itemView.findViewById<AppCompatTextView>(R.id.textViewTeamTitle).text = teamTitle
        }
    }
}
