/*
 * Goal row data: the scorer's names, own-goal and missed-penalty flags, and two fixed drawable ids
 * for the missed-penalty and goal icons.
 */
package com.ixrora.ui.eventcard.eventdetail.model

import androidx.annotation.DrawableRes
import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.detail.model.GoalType

class GoalItem(
    val playerFirstName: String?,
    val playerLastName: String?,
    val isOwnGoal: Boolean,
    val isPenaltyMissed: Boolean,
    val goalType: GoalType?,
) {
    @DrawableRes
    val missPenaltyIconRes = R.drawable.ic_miss_penalty

    @DrawableRes
    val goalIconRes = R.drawable.ic_soccer
}
