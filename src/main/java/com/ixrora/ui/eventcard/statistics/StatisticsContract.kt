/*
 * Declares the MVP pair for the statistics page. The View renders StatisticsItem rows, top scorers
 * and chart tabs, toggles empty states and reports its toggle state. The Presenter loads data for
 * a match and sport and reacts to tab, chart-tab, market-visibility and team-navigation input.
 * Both extend the EventPageContract pair.
 */
package com.ixrora.ui.eventcard.statistics

import androidx.annotation.Px

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.ui.eventcard.page.EventPageContract
import com.ixrora.ui.eventcard.statistics.chart.model.ChartTabItem
import com.ixrora.ui.eventcard.statistics.model.StatisticsItem
import com.ixrora.ui.eventcard.statistics.model.TopScorerItem

import java.util.ArrayList

interface StatisticsContract {

    interface View : EventPageContract.View {

        fun isToggleOff(): Boolean

        fun showContent()

        fun showEmptyState(emptyMessage: String?)

        fun showStatistics(statsList: List<StatisticsItem>)

        fun setTopScorers(topScorersList: List<TopScorerItem>)

        fun showCharts(result: List<ChartTabItem>)

        fun setChartEmptyState(isEmpty: Boolean)

        fun setChartHeight(@Px height: Int)

        fun setToggleButtonLabels(labels: ArrayList<String>)
    }

    interface Presenter : EventPageContract.Presenter<View> {

        fun navigateToTeam(oddId: Long, eventId: Int?, side: Side)

        fun setHomeMarketsVisible(show: Boolean)

        fun setAwayMarketsVisible(show: Boolean)

        fun selectTab(position: Int)

        fun loadStatistics(matchId: Long, sportType: SportType)

        fun selectChartTab(position: Int)
    }
}
