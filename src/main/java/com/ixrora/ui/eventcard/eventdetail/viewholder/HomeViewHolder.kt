/*
 * Binds one home-side timeline row from a DetailItem, with the same branching as the away row. It
 * first sets the minute or shootout kick number, then handles goal, punishment, substitution or
 * status rows, filling the player name, info line, score box and icon. Each view is found with
 * findViewById on every access, with no cache. Unlike the away row, punishments tilt the icon by
 * -30 degrees and status rows show quarterName in the name view. Views a branch leaves alone keep
 * whatever the previous bind on this holder set.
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

class HomeViewHolder(parent: ViewGroup) : BaseViewHolder<DetailItem>(parent, R.layout.recycler_item_timeline_home) {

    override fun bind(item: DetailItem) {
        with<View, Unit>(itemView) {
            // Shootout kicks replace the minute with the kick number and a suffix string, e.g.
            // penaltyNumber 5 gives "5" followed by the suffix resource text.
            if (item.penaltyType == FeedType.PEN_SHOOTOUT || item.penaltyType == FeedType.MISSED_PEN_SHOOTOUT) {
                findViewById<TextView>(R.id.textViewMinutes).text =
                    item.penaltyNumber.toString() + resources.getString(R.string.event_card_detail_shoout_out_penalty_suffix_text)
            } else {
                findViewById<AppCompatTextView>(R.id.textViewMinutes).text = item.minute
            }
            // Resets the tilt that a punishment row may have left when it was previously bound to
            // this holder.
            findViewById<AppCompatImageView>(R.id.imageViewTimeLine).rotation = 0f
            when (item.timelineType) {
                TimelineType.GOAL -> {
                    (findViewById<AutoSizeTextView>(R.id.textViewPlayerName) as AutoSizeTextView).setText(item.goalItem!!.playerFirstName)
                    // The !! on the line above throws if a GOAL item has no goalItem; after that
                    // check, these reads use it directly.
                    val missedPenalty: Boolean = item.goalItem.isPenaltyMissed
                    val goalIcon: Int = item.goalItem.goalIconRes
                    val missedPenaltyIcon: Int = item.goalItem.missPenaltyIconRes
                    val isOwnGoal: Boolean = item.goalItem.isOwnGoal
                    val awayScore: String? = item.awayTeamScore
                    val homeScore: String? = item.homeTeamScore
                    // Unlike the away row, nothing hides the info line before this split; each
                    // branch below sets it visible itself.
                    if (missedPenalty) {
                        // MISSED_PEN shows the missed-penalty label and hides the score box and
                        // viewBox. Any other penalty type here shows both with the goal-penalty
                        // label.
                        if (item.penaltyType == FeedType.MISSED_PEN) {
                            findViewById<View>(R.id.viewBox).visibility = View.GONE
                            findViewById<AppCompatTextView>(R.id.textViewGoalInfo).text =
                                resources.getString(R.string.event_card_missed_pen_text)
                            findViewById<AppCompatTextView>(R.id.textViewGoalInfo).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.constrainLayoutScoreBox).visibility = View.GONE
                        } else {
                            findViewById<View>(R.id.viewBox).visibility = View.VISIBLE
                            findViewById<ConstraintLayout>(R.id.constrainLayoutScoreBox).visibility = View.VISIBLE
                            findViewById<AppCompatTextView>(R.id.textViewGoalInfo).text =
                                resources.getString(R.string.event_card_goal_pen_text)
                            findViewById<AppCompatTextView>(R.id.textViewGoalInfo).visibility = View.VISIBLE
                        }
                        findViewById<AppCompatTextView>(R.id.textViewHomeScore).text = homeScore
                        findViewById<AppCompatTextView>(R.id.textViewAwayScore).text = awayScore
                        // In a missed-penalty row, the own-goal flag selects the goal icon;
                        // otherwise the missed-penalty icon is used.
                        if (isOwnGoal) {
                            findViewById<AppCompatImageView>(R.id.imageViewTimeLine).setImageResource(goalIcon)
                        } else {
                            findViewById<AppCompatImageView>(R.id.imageViewTimeLine).setImageResource(missedPenaltyIcon)
                        }
                    } else {
                        // The info line gets the last name and is then hidden when
                        // Utility.isNotEmpty reports it empty, so a blank last name leaves only
                        // the first name.
                        findViewById<AppCompatTextView>(R.id.textViewGoalInfo).visibility = View.VISIBLE
                        findViewById<AppCompatTextView>(R.id.textViewGoalInfo).text = item.goalItem.playerLastName
                        ViewUtil.setVisibleOrGone(
                            findViewById<AppCompatTextView>(R.id.textViewGoalInfo),
                            Utility.isNotEmpty(item.goalItem.playerLastName)
                        )
                        // Both scores are written here, but the score box and viewBox keep the
                        // visibility set by an earlier bind.
                        if (isOwnGoal) {
                            findViewById<AppCompatTextView>(R.id.textViewHomeScore).text = homeScore
                            findViewById<AppCompatTextView>(R.id.textViewAwayScore).text = awayScore
                            findViewById<AppCompatImageView>(R.id.imageViewTimeLine).setImageResource(goalIcon)
                            // For GoalType.OWN_GOAL, the own-goal label overrides the last name
                            // and forces the info line visible.
                            if (item.goalItem.goalType === GoalType.OWN_GOAL) {
                                findViewById<AppCompatTextView>(R.id.textViewGoalInfo).text =
                                    resources.getString(R.string.event_card_own_goal_text)
                                findViewById<AppCompatTextView>(R.id.textViewGoalInfo).visibility = View.VISIBLE
                            }
                        } else {
                            // A goal that is neither missed nor an own goal gets the
                            // missed-penalty icon resource, and the scores are not written before
                            // the score box is hidden.
                            findViewById<AppCompatImageView>(R.id.imageViewTimeLine).setImageResource(missedPenaltyIcon)
                            findViewById<ConstraintLayout>(R.id.constrainLayoutScoreBox).visibility = View.GONE
                            findViewById<View>(R.id.viewBox).visibility = View.GONE
                        }
                    }
                }
                TimelineType.PUNISHMENT -> {
                    // A null punishmentItem leaves the name and icon from the previous bind, while
                    // the tilt and hidden views below still apply.
                    item.punishmentItem?.let {
                        findViewById<AutoSizeTextView>(R.id.textViewPlayerName).text = it.playerName
                        findViewById<AppCompatImageView>(R.id.imageViewTimeLine).setImageResource(it.iconRes)
                    }
                    // Tilts the icon the opposite way from the away row's 30 degrees; the reset at
                    // the top of the next bind undoes it.
                    findViewById<AppCompatImageView>(R.id.imageViewTimeLine).rotation = -30f
                    findViewById<AppCompatTextView>(R.id.textViewGoalInfo).visibility = View.GONE
                    findViewById<ConstraintLayout>(R.id.constrainLayoutScoreBox).visibility = View.GONE
                    findViewById<View>(R.id.viewBox).visibility = View.GONE
                }
                TimelineType.SUBSTITUTION -> {
                    findViewById<ConstraintLayout>(R.id.constrainLayoutScoreBox).visibility = View.GONE
                    findViewById<View>(R.id.viewBox).visibility = View.GONE
                    // The info line shows the player going out in textColorRes, and the name view
                    // shows the player coming in in backgroundColorRes. If substitutionItem is
                    // null, only the score box and viewBox change (both hidden).
                    item.substitutionItem?.let {
                        findViewById<AppCompatTextView>(R.id.textViewGoalInfo).text = it.playerOut
                        findViewById<AutoSizeTextView>(R.id.textViewPlayerName).text = it.playerIn
                        findViewById<AppCompatTextView>(R.id.textViewGoalInfo).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                it.textColorRes
                            )
                        )
                        findViewById<AutoSizeTextView>(R.id.textViewPlayerName).setTextColor(
                            ContextCompat.getColor(
                                itemView.context,
                                it.backgroundColorRes
                            )
                        )
                        findViewById<AppCompatImageView>(R.id.imageViewTimeLine).setImageResource(it.iconRes)
                    }
                }
                TimelineType.STATUS -> {
                    // Status rows put quarterName into the name view; a null quarterName makes the
                    // TextView show empty text.
                    findViewById<AutoSizeTextView>(R.id.textViewPlayerName).text = item.quarterName
                }
                else -> {}
            }
        }
    }

    companion object
}
