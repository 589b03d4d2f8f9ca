/*
 * Fetches upcoming races through the GetUpcomingRaces use case and passes the result to the
 * attached view. loadRaces installs a listener that switches the view's loading state on at start
 * and off at finish, then executes with default params and an inner callback. The callback shows
 * the error, an empty state, or a tab list headed by a synthetic "Tümü" entry that merges every
 * race's details. Each view call goes through the nullable view, so results that arrive while no
 * view is attached go nowhere.
 */
package com.ixrora.ui.selvovex.upcoming

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.selvovex.GetUpcomingRaces
import com.ixrora.domain.usecase.selvovex.model.UpcomingRace
import com.ixrora.domain.usecase.selvovex.model.UpcomingRaceDetail
import com.ixrora.domain.usecase.selvovex.model.UpcomingRacesResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter

import javax.inject.Inject

class UpcomingSelvoVexPresenter @Inject constructor(
    private val getUpcomingRaces: GetUpcomingRaces
): BaseAbstractPresenter<UpcomingSelvoVexContract.View>(), UpcomingSelvoVexContract.Presenter {

    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
             view?.setLoading(true)
        }

        override fun onFinish() {
            view?.setLoading(false)
        }
    }


    override fun loadRaces() {
        // The listener is set before execute so that onStart for this request already reaches it.
        getUpcomingRaces.listener = useCaseListener
        getUpcomingRaces.execute(UpcomingRaceApiCallback(), GetUpcomingRaces.Params())
    }

    private inner class UpcomingRaceApiCallback : ApiCallback<UpcomingRacesResponse> {
        override fun onError(apiError: ApiError) {
            view?.showError(apiError)
        }

        override fun onSuccess(t: UpcomingRacesResponse) {
            val response = t

            // A null or empty race list shows the empty state and builds no tabs.
            if (response.body.upcomingRaces.isNullOrEmpty()) {
                view?.setEmptyState(true)
            } else {
                // Leading "all" tab that merges the details of every race
                val allRaces = UpcomingRace("Tümü", upcomingRaceDetailList = mutableListOf<UpcomingRaceDetail>().apply {
                    // Details are appended in response order, so the merged tab holds each race's
                    // entries one after another.
                    response.body.upcomingRaces?.forEach { addAll(it.upcomingRaceDetailList) }
                })

                val raceList = mutableListOf<UpcomingRace>().apply {
                    add(allRaces)
                    // The real races follow the merged entry, so the first tab is always "Tümü"
                    // when any race exists.
                    addAll(response.body.upcomingRaces ?: emptyList())
                }

                view?.showUpcomingRaces(ArrayList(raceList))
            }
        }
    }

    companion object

}
