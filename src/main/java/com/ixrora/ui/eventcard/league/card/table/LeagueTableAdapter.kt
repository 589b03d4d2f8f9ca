/*
 * Turns a list of LeagueStandingsItem rows into RecyclerView rows of several kinds: titles,
 * headers, conference labels, descriptions, expanded blocks and sport-specific standings lines.
 * getItemViewType maps each item's viewType enum to an integer code, onCreateViewHolder turns that
 * code into a holder with its layout, and onBindViewHolder picks what to bind by the holder's
 * class. The two integer tables must stay in step, because the codes are the only link between
 * them.
 */
package com.ixrora.ui.eventcard.league.card.table

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.league.card.table.model.LeagueStandingsItem
import com.ixrora.ui.eventcard.league.card.table.model.ViewType
import com.ixrora.ui.eventcard.league.card.table.viewholder.BasketballStandingsViewHolder
import com.ixrora.ui.eventcard.league.card.table.viewholder.ConferenceViewHolder
import com.ixrora.ui.eventcard.league.card.table.viewholder.DescriptionViewHolder
import com.ixrora.ui.eventcard.league.card.table.viewholder.ExpandedStandingsViewHolder
import com.ixrora.ui.eventcard.league.card.table.viewholder.FootballStandingsViewHolder
import com.ixrora.ui.eventcard.league.card.table.viewholder.NbaStandingsViewHolder
import com.ixrora.ui.eventcard.league.card.table.viewholder.StandingsHeaderViewHolder
import com.ixrora.ui.eventcard.league.card.table.viewholder.TitleViewHolder
import com.ixrora.ui.eventcard.league.card.table.viewholder.TopTitleViewHolder
import com.ixrora.ui.eventcard.standings.ExpandedStandingsListener

/**
 * Only the expanded row, code 8, uses this listener.
 */
class LeagueTableAdapter(
    private val expandedListener: ExpandedStandingsListener? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is replaced as a whole, and the adapter never notifies itself, so whoever sets it
     * must also call a notify method, as the fragment does with notifyDataSetChanged.
     */
    var items: List<LeagueStandingsItem> = emptyList()

    override fun getItemCount(): Int = items.size

    /**
     * Codes here must match the branches of onCreateViewHolder. Any viewType not listed falls to
     * 0, the plain title row. DESCRIPTION gets 6, which onCreateViewHolder has no branch for, so
     * it reaches the description holder through that method's else branch. For example, TOP_TITLE
     * gives 9, which creates a TopTitleViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position].viewType) {
        ViewType.NBA_STANDINGS -> 3
        ViewType.BASKETBALL_STANDINGS -> 5
        ViewType.BASKETBALL_HEADER -> 2
        ViewType.FOOTBALL_STANDINGS -> 4
        ViewType.FOOTBALL_HEADER -> 1
        ViewType.CONFERENCE -> 7
        ViewType.DESCRIPTION -> 6
        ViewType.EXPANDED -> 8
        ViewType.TOP_TITLE -> 9
        else -> 0
    }

    /**
     * Title and top-title rows need a non-null title, and expanded rows a non-null expandedItem,
     * or the !! throws. StandingsHeaderViewHolder has no branch, so header rows are shown exactly
     * as inflated and receive no item data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopTitleViewHolder -> holder.bind(items[position].title!!)
            is TitleViewHolder -> holder.bind(items[position].title!!)
            is NbaStandingsViewHolder -> holder.bind(items[position])
            is ConferenceViewHolder -> holder.bind(items[position])
            is BasketballStandingsViewHolder -> holder.bind(items[position])
            is FootballStandingsViewHolder -> holder.bind(items[position])
            is DescriptionViewHolder -> holder.bind(items[position])
            is ExpandedStandingsViewHolder -> holder.bind(items[position].expandedItem!!)
        }
    }


    /**
     * Every layout is inflated with attachToRoot false, because RecyclerView attaches the item
     * view itself. Codes 1 and 2 share StandingsHeaderViewHolder and differ only in the football
     * or basketball header layout. Code 6, and any code not listed, creates a
     * DescriptionViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> TitleViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_title, parent, false))
        1 -> StandingsHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_header_football, parent, false)
        )
        2 -> StandingsHeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_item_header_basketball,
                parent,
                false
            )
        )
        3 -> NbaStandingsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_standings_nba, parent, false))
        4 -> FootballStandingsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_standings_football, parent, false))
        5 -> BasketballStandingsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_standings_basketball, parent, false)
        )
        7 -> ConferenceViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_item_header_conference,
                parent,
                false
            )
        )
        // This branch needs the adapter to have been built with a listener. If expandedListener is
        // null, the !! throws when the first expanded row is created.
        8 -> ExpandedStandingsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_league_expanded, parent, false),
            expandedListener!!
        )
        9 -> TopTitleViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_top_title, parent, false),
        )
        else -> DescriptionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.recycler_item_description,
                parent,
                false
            )
        )

    }
}
