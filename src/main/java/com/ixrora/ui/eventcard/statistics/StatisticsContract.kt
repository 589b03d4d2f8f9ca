package com.ixrora.ui.eventcard.statistics

import androidx.annotation.Px

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.ui.eventcard.page.EventPageContract
import com.ixrora.ui.eventcard.statistics.model.StatisticsItem

import java.util.ArrayList

interface StatisticsContract {

    interface View : EventPageContract.View {

        fun showStatisticsItems(list: List<StatisticsItem>)

        fun setHomeTeamMatches(list: ArrayList<*>)

        fun setAwayTeamMatches(list: ArrayList<*>)

        fun setContentVisible(visible: Boolean)

        fun scrollToTop()

        fun setListPadding(@Px px: Int)

        fun isVisibleToUser(): Boolean

        fun setPastMatchLabel(pastMatchLabel: String?)

        fun setHeadToHeadMatches(list: ArrayList<*>)
    }

    interface Presenter : EventPageContract.Presenter<View> {

        fun onHomeExpandedClicked(isClicked: Boolean)

        fun onAwayExpandedClicked(isClicked: Boolean)

        fun onTabSelected(tabItemId: Int)

        fun loadStandings(tournamentId: Long, groupId: Int?, tableType: Side)

        fun loadParentEvent(parentEventId: Long, sportType: SportType)

        fun loadStatistics(tabItemId: Int)
    }
}
