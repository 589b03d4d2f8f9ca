/*
 * Sends a TribuneUserPreferencesRequest to the repository's updateUserPreferences and returns the
 * resulting TribuneUpdateUserPreferencesResponse, run through the ApiUseCase base class with
 * Params as its input.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneUserPreferencesRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneUpdateUserPreferencesResponse
import javax.inject.Inject

open class UpdateUserPreferences @Inject constructor(
    private val repository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) :
    ApiUseCase<TribuneUpdateUserPreferencesResponse, UpdateUserPreferences.Params>(postExecutionThread, true) {
    override fun run(params: Params): TribuneUpdateUserPreferencesResponse {
        return repository.updateUserPreferences(params.tribuneUserPreferencesRequest)
    }

    /**
     * As a data class, two Params compare equal when their requests are equal; the request is
     * passed on as it is, with nothing added or checked here.
     */
    data class Params(val tribuneUserPreferencesRequest: TribuneUserPreferencesRequest) {

        companion object

    }

}
