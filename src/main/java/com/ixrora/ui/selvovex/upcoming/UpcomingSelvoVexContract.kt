/*
 * Defines the contract for the upcoming-races dialog: the presenter loads races, and the view
 * shows them, a loading state, an empty state or an error.
 */
package com.ixrora.ui.selvovex.upcoming

import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.selvovex.model.UpcomingRace
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface UpcomingSelvoVexContract {
    interface View : BaseView {
        fun showUpcomingRaces(upcomingRaces: ArrayList<UpcomingRace>)
        fun setLoading(isLoading: Boolean)

        fun setEmptyState(hasRaces: Boolean)

        fun showError(error: ApiError)
    }

    interface Presenter : BasePresenter<View> {
        fun loadRaces()
    }
}
