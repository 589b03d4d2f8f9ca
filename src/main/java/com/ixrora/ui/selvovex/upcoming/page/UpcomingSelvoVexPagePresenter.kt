/*
 * Turns upcoming race details into adapter items through UpcomingRacesMapper and passes them to
 * the attached view.
 */
package com.ixrora.ui.selvovex.upcoming.page

import com.ixrora.domain.usecase.selvovex.model.UpcomingRaceDetail
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.upcoming.UpcomingRacesMapper
import javax.inject.Inject

/**
 * A presenter for Upcoming Horse Races
 *
 */

class UpcomingSelvoVexPagePresenter @Inject constructor(
        val upcomingRacesMapper: UpcomingRacesMapper
) : BaseAbstractPresenter<UpcomingSelvoVexPageContract.View>(), UpcomingSelvoVexPageContract.Presenter {

    /**
     * An empty input skips the mapper and shows an empty list; when no view is attached, the
     * mapped items are dropped.
     */
    override fun loadRaces(items: List<UpcomingRaceDetail>) {
        val adapterItems =
            if (items.isEmpty()) listOf()
            else upcomingRacesMapper.mapToSelvoVexUpcomingItems(items)
        view?.showItems(adapterItems)
    }
}
