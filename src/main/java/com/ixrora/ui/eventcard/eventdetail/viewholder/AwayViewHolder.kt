/*
 * Renders one away-side match timeline entry into a recycled row. `bind` first writes the minute
 * label (or the shootout penalty number) and resets the icon rotation. It then branches on the
 * timeline type to fill the player text, goal info, icon and score box and to toggle their
 * visibility. The only state kept between binds is `viewCache`, which maps view ids to views found
 * inside `itemView`, so repeated binds of the same holder skip the view-tree search.
 */
package com.ixrora.ui.eventcard.eventdetail.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.detail.model.FeedType
import com.ixrora.domain.usecase.eventcard.detail.model.GoalType
import com.ixrora.ui.eventcard.eventdetail.model.DetailItem
import com.ixrora.ui.eventcard.eventdetail.model.TimelineType
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.textview.AutoSizeTextView

/**
 * Each instance inflates `recycler_item_timeline_away` for its parent, and its cache lives as long
 * as the holder.
 */
class AwayViewHolder(parent: ViewGroup) : BaseViewHolder<DetailItem>(parent, R.layout.recycler_item_timeline_away) {

    // Views already looked up by id
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Returns the cached view when present, otherwise searches the receiver and stores a non-null
     * result; a lookup that finds nothing is not stored, so it is searched again on the next call.
     */
    private fun View.findViewCached(id: Int): View? = viewCache[id] ?: findViewById<View?>(id)?.also { viewCache[id] = it }

    /**
     * Called for every item shown in this row, so each branch below sets the fields it uses on
     * views that may still hold values from a previously bound item.
     */
    override fun bind(item: DetailItem) {
        with<View, Unit>(itemView) {
            // Shootout entries show the penalty number plus a suffix string instead of a minute,
            // e.g. penaltyNumber 3 gives "3" followed by the suffix; all other entries show
            // `item.minute` as given.
            if (item.penaltyType == FeedType.PEN_SHOOTOUT || item.penaltyType == FeedType.MISSED_PEN_SHOOTOUT) {
                (findViewCached(R.id.textViewMinutes) as TextView).text =
                    item.penaltyNumber.toString() + resources.getString(R.string.event_card_detail_shoout_out_penalty_suffix_text)
            } else {
                (findViewCached(R.id.textViewMinutes) as AppCompatTextView).text = item.minute
            }
            (findViewCached(R.id.imageViewTimeLine) as AppCompatImageView).rotation = 0f
            // Branches with no case here leave every view except the minute label and rotation as
            // the last bind left them.
            when (item.timelineType) {
                TimelineType.GOAL -> {
                    (findViewCached(R.id.textViewPlayerName) as AutoSizeTextView).setText(item.goalItem!!.playerFirstName)
                    // These values are read once after the `!!` on the line above, which throws if
                    // a GOAL item has no goalItem.
                    val missedPenalty: Boolean = item.goalItem.isPenaltyMissed
                    val goalIcon: Int = item.goalItem.goalIconRes
                    val missedPenaltyIcon: Int = item.goalItem.missPenaltyIconRes
                    val isOwnGoal: Boolean = item.goalItem.isOwnGoal
                    val awayScore: String? = item.awayTeamScore
                    val homeScore: String? = item.homeTeamScore
                    // A missed-penalty entry always shows the score pair; its extra text and the
                    // score box depend on the feed type below.
                    if (missedPenalty) {
                        findViewById<AppCompatTextView>(R.id.textViewGoalInfo).visibility = View.GONE
                        // A MISSED_PEN feed hides the score box and viewBox and shows the
                        // missed-penalty text; any other feed type here shows the score box with
                        // the goal-penalty text.
                        if (item.penaltyType == FeedType.MISSED_PEN) {
                            (findViewCached(R.id.viewBox) as TextView).visibility = View.GONE
                            findViewById<AppCompatTextView>(R.id.textViewGoalInfo).text =
                                resources.getString(R.string.event_card_missed_pen_text)
                            findViewById<AppCompatTextView>(R.id.textViewGoalInfo).visibility = View.VISIBLE
                            (findViewCached(R.id.constrainLayoutScoreBox) as ConstraintLayout).visibility = View.GONE
                            (findViewCached(R.id.viewBox) as TextView).visibility = View.GONE
                        } else {
                            (findViewCached(R.id.viewBox) as TextView).visibility = View.VISIBLE
                            (findViewCached(R.id.constrainLayoutScoreBox) as ConstraintLayout).visibility = View.VISIBLE
                            findViewById<AppCompatTextView>(R.id.textViewGoalInfo).text =
                                resources.getString(R.string.event_card_goal_pen_text)
                            findViewById<AppCompatTextView>(R.id.textViewGoalInfo).visibility = View.VISIBLE
                        }
                        (findViewCached(R.id.textViewHomeScore) as AppCompatTextView).text = homeScore
                        (findViewCached(R.id.textViewAwayScore) as AppCompatTextView).text = awayScore
                        // The own-goal flag picks the goal icon, otherwise the missed-penalty icon
                        // is used, even on this missed-penalty path.
                        if (isOwnGoal) {
                            (findViewCached(R.id.imageViewTimeLine) as AppCompatImageView).setImageResource(goalIcon)
                        } else {
                            (findViewCached(R.id.imageViewTimeLine) as AppCompatImageView).setImageResource(missedPenaltyIcon)
                        }
                    } else {
                        // The last name is written and made visible, then the call below hides the
                        // view again when that name is empty.
                        findViewById<AppCompatTextView>(R.id.textViewGoalInfo).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.textViewGoalInfo).text = item.goalItem.playerLastName
                        ViewUtil.setVisibleOrGone(
                            findViewById<AppCompatTextView>(R.id.textViewGoalInfo),
                            Utility.isNotEmpty(item.goalItem.playerLastName)
                        )
                        // Own goals show both scores and the goal icon; the score box visibility
                        // is not changed on this path.
                        if (isOwnGoal) {
                            (findViewCached(R.id.textViewHomeScore) as AppCompatTextView).text = homeScore
                            (findViewCached(R.id.textViewAwayScore) as AppCompatTextView).text = awayScore
                            (findViewCached(R.id.imageViewTimeLine) as AppCompatImageView).setImageResource(goalIcon)
                            // For an OWN_GOAL goal type, the last name is replaced by the own-goal
                            // label and the view is forced visible, even when the name was empty.
                            if (item.goalItem.goalType === GoalType.OWN_GOAL) {
                                findViewById<AppCompatTextView>(R.id.textViewGoalInfo).text =
                                    resources.getString(R.string.event_card_own_goal_text)
                                findViewById<AppCompatTextView>(R.id.textViewGoalInfo).visibility = View.VISIBLE
                            }
                        } else {
                            (findViewCached(R.id.imageViewTimeLine) as AppCompatImageView).setImageResource(missedPenaltyIcon)
                            (findViewCached(R.id.constrainLayoutScoreBox) as ConstraintLayout).visibility = View.GONE
                            (findViewCached(R.id.viewBox) as TextView).visibility = View.GONE
                            // Repeats the visibility rule applied above, after the score box and
                            // viewBox are hidden.
                            ViewUtil.setVisibleOrGone(findViewById<AppCompatTextView>(R.id.textViewGoalInfo), Utility.isNotEmpty(item.goalItem.playerLastName))
                        }
                    }
                }
                // Name and icon are set only when a punishment item exists; otherwise they keep
                // their previous values while the rotation and hiding below still apply.
                TimelineType.PUNISHMENT -> {
                    item.punishmentItem?.let {
                        (findViewCached(R.id.textViewPlayerName) as AutoSizeTextView).text = it.playerName
                        (findViewCached(R.id.imageViewTimeLine) as AppCompatImageView).setImageResource(it.iconRes)
                    }
                    (findViewCached(R.id.imageViewTimeLine) as AppCompatImageView).rotation = 30f
                    findViewById<AppCompatTextView>(R.id.textViewGoalInfo).visibility = View.GONE
                    (findViewCached(R.id.constrainLayoutScoreBox) as ConstraintLayout).visibility = View.GONE
                    (findViewCached(R.id.viewBox) as TextView).visibility = View.GONE
                }
                TimelineType.SUBSTITUTION -> {
                    (findViewCached(R.id.constrainLayoutScoreBox) as ConstraintLayout).visibility = View.GONE
                    (findViewCached(R.id.viewBox) as TextView).visibility = View.GONE
                    // The player going out is shown in the goal-info view in `textColorRes`, and
                    // the player coming in is shown in the name view in `backgroundColorRes`;
                    // nothing changes when substitutionItem is null.
                    item.substitutionItem?.let {
                        findViewById<AppCompatTextView>(R.id.textViewGoalInfo).text = it.playerOut
                        (findViewCached(R.id.textViewPlayerName) as AutoSizeTextView).text = it.playerIn
                        findViewById<AppCompatTextView>(R.id.textViewGoalInfo).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                it.textColorRes
                            )
                        )
                        (findViewCached(R.id.textViewPlayerName) as AutoSizeTextView).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                it.backgroundColorRes
                            )
                        )
                        (findViewCached(R.id.imageViewTimeLine) as AppCompatImageView).setImageResource(it.iconRes)
                    }
                }
                // Status rows reuse the player-name view for the quarter name and leave all other
                // views as they were.
                TimelineType.STATUS -> {
                    findViewById<AutoSizeTextView>(R.id.textViewPlayerName).text = item.quarterName
                }
                else -> {}
            }
        }
    }

    companion object
}
