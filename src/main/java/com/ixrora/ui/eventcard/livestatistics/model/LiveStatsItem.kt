/*
 * Sealed row model for the live-statistics list, where each subclass fixes the RowType the adapter
 * uses to pick its view holder.
 */
package com.ixrora.ui.eventcard.livestatistics.model

import androidx.annotation.DrawableRes
import com.ixrora.app.R
import com.ixrora.domain.usecase.eventcard.livestatistics.model.StatisticsItem

sealed class LiveStatsItem(val rowType: RowType) {
    class StatsItem(stats: StatisticsItem) : LiveStatsItem(RowType.STATS) {
        val statistics = stats
        /**
         * A var, so it can change after construction, and the chart holder applies it as the row
         * background on each bind.
         */
        @DrawableRes
        var backgroundResId = R.drawable.rectangle_white
    }

    class TitleItem(val homeTeamName: String, val awayTeamName: String) : LiveStatsItem(RowType.TITLE)
}
