/*
 * Runs getTeamAndCities inside an ApiUseCase and returns the response unchanged. Callers can only
 * pass null as the Void? input, and run ignores it.
 */
package com.ixrora.domain.usecase.cms

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.cms.model.TeamsAndCitiesResponse
import javax.inject.Inject

class GetTeamAndCities @Inject constructor(
    private val cmsRepository: CmsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<TeamsAndCitiesResponse, Void?>(postExecutionThread, true) {

    override fun run(input: Void?): TeamsAndCitiesResponse {
        return cmsRepository.getTeamAndCities()
    }
}
