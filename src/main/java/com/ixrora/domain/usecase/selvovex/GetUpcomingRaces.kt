/*
 * Fetches one page of upcoming races by forwarding the page index and size from Params to the
 * repository's getUpcomingRaces.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.selvovex.model.UpcomingRacesResponse
import javax.inject.Inject

class GetUpcomingRaces @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) :
    ApiUseCase<UpcomingRacesResponse, GetUpcomingRaces.Params>(postExecutionThread, true) {

    override fun run(params: Params): UpcomingRacesResponse {
        return repository.getUpcomingRaces(
            params.pageIndex,
            params.pageSize
        )
    }

    /**
     * Params() requests pageIndex 0 with pageSize 10. No range check is done, so zero or negative
     * values are passed through as given.
     */
    data class Params(val pageIndex: Int = 0, val pageSize: Int = 10) {
        companion object
    }
}
