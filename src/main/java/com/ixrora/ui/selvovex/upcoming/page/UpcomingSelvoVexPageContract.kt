/*
 * Contract between one race tab's page and its presenter: the presenter takes that tab's race
 * details, and the view receives the prepared rows to display.
 */
package com.ixrora.ui.selvovex.upcoming.page

import com.ixrora.domain.usecase.selvovex.model.UpcomingRaceDetail
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface UpcomingSelvoVexPageContract {
    interface View: BaseView {

        fun showItems(items: List<SelvoVexUpcomingItem>)
    }

    interface Presenter: BasePresenter<View> {
        fun loadRaces(races: List<UpcomingRaceDetail>)
    }

}
