/*
 * Builds a fixed set of two statistics pages for an event and hands them to the view. Each page
 * pairs two widget types with localized titles, and both pages carry the same event, team and
 * sport identifiers read from the tab item.
 */
package com.ixrora.ui.eventcard.statistics.broadage

import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.eventcard.model.BroadageWidgetType
import com.ixrora.ui.eventcard.model.EventCardTabItem
import com.ixrora.ui.eventcard.statistics.broadage.model.BroadageStatsItem
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

/**
 * Widget titles are read through the injected resource repository.
 */
class BroadageStatsPresenter @Inject constructor(private val resourceRepository: ResourceRepository) : BaseAbstractPresenter<BroadageStatsContract.View>(), BroadageStatsContract.Presenter {

    /**
     * Load Broadage Widgets to UI.
     * @param eventCardTabItem : EventCardTabItem
     */
    override fun loadWidgets(eventCardTabItem: EventCardTabItem) {
        // The first page shows team form and seasonal stats, and the second shows head-to-head
        // results and stats. broadageId is the tab item's position as text, null when position is
        // null, while homeId, awayId and sportType come from priority, maxCount and
        // sportType.type.
        val widgetIimtList = listOf(
                BroadageStatsItem(
                        widget1 = BroadageStatsItem.BroadageWidget(
                                widgetType = BroadageWidgetType.H2HTeamForm,
                                title = resourceRepository.getString(R.string.broadage_widget_h2h_team_form)
                        ),
                        widget2 = BroadageStatsItem.BroadageWidget(
                                widgetType = BroadageWidgetType.H2HTeamSeasonalStats,
                                title = resourceRepository.getString(R.string.broadage_wigget_h2h_team_season_stats)
                        ),
                        broadageId = eventCardTabItem.position?.toString(),
                        homeId = eventCardTabItem.priority,
                        awayId = eventCardTabItem.maxCount,
                        sportType = eventCardTabItem.sportType.type),
                BroadageStatsItem(
                        widget1 = BroadageStatsItem.BroadageWidget(
                                widgetType = BroadageWidgetType.H2HResults,
                                title = resourceRepository.getString(R.string.broadage_wigget_h2h_betwen_results)
                        ),
                        widget2 = BroadageStatsItem.BroadageWidget(
                                widgetType = BroadageWidgetType.H2HStats,
                                title = resourceRepository.getString(R.string.broadage_wigget_h2h_stats)
                        ),
                        broadageId = eventCardTabItem.position?.toString(),
                        homeId = eventCardTabItem.priority,
                        awayId = eventCardTabItem.maxCount,
                        sportType = eventCardTabItem.sportType.type)
        )

        // With no attached view nothing is shown; the list is copied into an ArrayList because the
        // view contract takes that type.
        view?.showStatsItems(ArrayList(widgetIimtList))
    }


}
