/*
 * Renders StatisticsItem rows for the statistics page, choosing a view holder for each row by the
 * ordinal of the item's rowType. Each holder casts the item to the matching StatisticsItem
 * subclass, so an item whose rowType and subclass disagree throws at bind. Expanded rows forward
 * taps to the ExpandedStandingsListener, and all-matches rows forward them to the
 * AllMatchClickListener given at construction. Fixture rows reset and recompute widths and
 * visibility on every bind because holders are reused.
 */
package com.ixrora.ui.eventcard.statistics

import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.eventcard.standings.ExpandedStandingsListener
import com.ixrora.ui.eventcard.statistics.model.RowType
import com.ixrora.ui.eventcard.statistics.model.StatisticsItem
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

import kotlinx.android.synthetic.main.recycler_item_fixture_header.view.*
import kotlinx.android.synthetic.main.recycler_item_head_to_head_empty_state.view.*
import kotlinx.android.synthetic.main.recycler_item_league_expanded.view.*
import kotlinx.android.synthetic.main.recycler_item_stats_fixture.view.*
import kotlinx.android.synthetic.main.recycler_item_title_with_all_matches.view.*

class StatisticsEventAdapter(private val expandedStandingsListener: ExpandedStandingsListener,
                             private val allMatchClickListener: AllMatchClickListener):
        BaseRecyclerViewAdapter<StatisticsItem>() {

    // View types are enum ordinals; createItemViewHolder compares against the same ordinals, so
    // the two stay consistent if RowType is reordered.
    override fun getItemViewType(position: Int): Int {
        return items[position].rowType.ordinal
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // Header, all-matches, empty-state and expanded rows get dedicated holders; every other
        // ordinal falls through to FixtureViewHolder.
        return when (viewType) {
            RowType.ROW_HEADER.ordinal -> {
                HeaderViewHolder(parent)
            }
            RowType.ROW_ALL_MATCHES.ordinal -> {
                AllMatchViewHolder(parent)
            }
            RowType.ROW_EMPTY_STATE.ordinal -> {
                EmptyStateViewHolder(parent)
            }
            RowType.ROW_EXPANDED.ordinal -> {
                ExpandedStandingsViewHolder(parent)
            }
            else -> FixtureViewHolder(parent)
        }
    }

    inner class HeaderViewHolder(parent: ViewGroup)
        : BaseViewHolder<StatisticsItem>(parent, R.layout.recycler_item_fixture_header) {

        override fun bind(item: StatisticsItem) {
            item as StatisticsItem.Header
            itemView.textViewTitle.text = item.title
        }
    }

    inner class ExpandedStandingsViewHolder(parent: ViewGroup)
        : BaseViewHolder<StatisticsItem>(parent, R.layout.recycler_item_league_expanded) {

        override fun bind(item: StatisticsItem) {
            item as StatisticsItem.Expanded
            item.let { expanded ->
                itemView.textViewExpandedDescription.text = expanded.description

                itemView.imageViewArrow.apply {
                    // textColor is a color resource, used both to tint the arrow and, below, for
                    // the description text.
                    ViewUtil.setTintRes(this, expanded.textColor)
                    setImageResource(expanded.iconResId)
                }

                itemView.textViewExpandedDescription
                        .setTextColor(ContextCompat.getColor(itemView.context, expanded.textColor))

                // The listener is set again on every bind, so a recycled row reports the current
                // item's expanded value; hasAwayExapnded chooses standings over statistics.
                itemView.setOnClickListener {
                    if (expanded.hasAwayExapnded) expandedStandingsListener.onStandingsExpanded(expanded.expanded)
                    else expandedStandingsListener.onStatisticsExpanded(expanded.expanded)
                }
            }
        }
    }

    inner class EmptyStateViewHolder(parent: ViewGroup)
        : BaseViewHolder<StatisticsItem>(parent, R.layout.recycler_item_head_to_head_empty_state) {

        override fun bind(item: StatisticsItem) {
            item as StatisticsItem.EmptyState
            itemView.textViewEmptyState.text = Utility.fromHtml(item.message)
        }
    }

    inner class FixtureViewHolder(parent: ViewGroup)
        : BaseViewHolder<StatisticsItem>(parent, R.layout.recycler_item_stats_fixture) {

        /**
         * Captured once from the inflated layout, before any bind changes them, so each bind can
         * restore the original widths on a reused holder.
         */
        private val defaultFirstHalfHomeWidth = itemView.textViewFirstHalfScoreHome.layoutParams.width
        private val defaultFirstHalfAwayWidth = itemView.textViewFirstHalfScoreAway.layoutParams.width

        override fun bind(item: StatisticsItem) {
            item as StatisticsItem.Fixture

            itemView.apply {
                textViewMatchDate.text = item.date

                textViewHomeTeamName.text = item.homeTeam
                textViewAwayTeamName.text = item.awayTeam

                // result supplies the string resource, the text color and, below, the background
                // for the match-result badge.
                item.resultType.also { result ->
                    textViewMatchResult.setText(result.value)
                    ViewUtil.setTextColorRes(textViewMatchResult, result.textColor)
                }

                textViewAwayScore.text = item.awayTeamScore
                textViewHomeScore.text = item.homeTeamScore

                viewDivider.visibility = item.dividerVisibility

                ViewUtil.setTextColorRes(textViewLine, item.textColor)
                constrainLayoutScoreBox.setBackgroundResource(item.scoreBackgroundId)

                // The badge is styled on every bind, even when it is hidden, so a later row
                // without first-half scores finds it already filled.
                textViewMatchResult.setBackgroundResource(item.resultType.background)
                constrainLayoutResultBox.setBackgroundResource(item.backgroundId)

                textViewShortLeagueName.text = item.tournamentShortName

                val layoutParams = constrainLayoutScoreBox.layoutParams
                val defaultWidth = defaultFirstHalfHomeWidth
                // Widths are reset first; otherwise a basketball row's widened boxes would carry
                // over when the holder is reused for a football row.
                textViewFirstHalfScoreHome.layoutParams.width = defaultFirstHalfHomeWidth
                textViewFirstHalfScoreAway.layoutParams.width = defaultFirstHalfAwayWidth
                // Football uses its own score-box dimension; every other sport, not only
                // basketball, gets the basketball width.
                layoutParams.width = when (item.sportType) {
                    SportType.FOOTBALL -> itemView.context.resources.getDimensionPixelSize(R.dimen.event_card_fixture_football_score_width)
                    else -> itemView.context.resources.getDimensionPixelSize(R.dimen.event_card_fixture_basketball_score_width)
                }

                // Both first-half boxes scale from the home default, and only for basketball rows
                // with first-half scores: e.g. a 40 px default becomes (40 * 1.4).toInt() = 56 px.
                if (item.hasFirstHalfScore) {
                    if (item.sportType == SportType.BASKETBALL) {
                        textViewFirstHalfScoreHome.layoutParams.width = (defaultWidth * 1.4).toInt()
                    }
                    if (item.sportType == SportType.BASKETBALL) {
                        textViewFirstHalfScoreAway.layoutParams.width = (defaultWidth * 1.4).toInt()
                    }
                }

                val halfTimeHomeScore = Utility.orEmpty(item.halfTimeHomeScore)
                val halfTimeAwayScore = Utility.orEmpty(item.halfTimeAwayScore)

                // E.g. half-time scores 1 and 0 give İY:1-0.
                val halfTimeHomeAwayScoreText = "İY:$halfTimeHomeScore-$halfTimeAwayScore"

                textViewFormStatusScore.text = halfTimeHomeAwayScoreText
                // Invisible rather than gone keeps its space when the first-half boxes are shown
                // instead.
                ViewUtil.setVisibleOrInvisible(textViewFormStatusScore, !item.hasFirstHalfScore)

                textViewFirstHalfScoreHome.text = halfTimeHomeScore
                textViewFirstHalfScoreAway.text = halfTimeAwayScore

                // Reassigning the mutated params makes the view request a new layout, so the width
                // change takes effect.
                constrainLayoutScoreBox.layoutParams = layoutParams

                // hasFirstHalfScore switches between the first-half score boxes and the two result
                // badges; exactly one group is visible.
                ViewUtil.setVisibleOrGone(textViewShortLeagueName, item.hasLeagueName)
                ViewUtil.setVisibleOrGone(layoutFirstHalfScore, item.hasFirstHalfScore)
                ViewUtil.setVisibleOrGone(textViewMatchResult, !item.hasFirstHalfScore)
                ViewUtil.setVisibleOrGone(textViewMarkedTeamResult, !item.hasFirstHalfScore)

                // The marked-team badge is filled only when it will be shown.
                if (!item.hasFirstHalfScore) {
                    textViewMarkedTeamResult.setText(item.resultType.value)
                    textViewMarkedTeamResult.setBackgroundResource(item.resultType.background)
                    ViewUtil.setTextColorRes(textViewMarkedTeamResult, item.resultType.textColor)
                }
            }
        }
    }

    inner class AllMatchViewHolder(parent: ViewGroup)
        : BaseViewHolder<StatisticsItem>(parent, R.layout.recycler_item_title_with_all_matches) {

        override fun bind(item: StatisticsItem) {
            item as StatisticsItem.AllMatches
            itemView.apply {
                textViewDesc.text = item.teamName
                // The all-matches link appears only for football rows with hasAllMatch.
                ViewUtil.setVisibleOrGone(containerAllMatches, item.sportType == SportType.FOOTBALL && item.hasAllMatch)
                // The click handler reads item.side from this bind, so a recycled holder reports
                // the side of the row it now shows.
                textViewAllMatches.setOnClickListener {
                    allMatchClickListener.onAllMatchesClicked(item.side)
                }
            }
        }
    }
}
