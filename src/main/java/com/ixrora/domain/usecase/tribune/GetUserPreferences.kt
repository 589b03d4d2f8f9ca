/*
 * Wraps TribuneRepository.getUserSettings as an ApiUseCase that needs no input and yields a
 * TribuneUserSettingsResponse.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserSettingsResponse

class GetUserPreferences @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<TribuneUserSettingsResponse, Void?>(postExecutionThread, true) {

    /**
     * Nothing is passed to the repository, and its result is returned without any mapping.
     */
    override fun run(params: Void?): TribuneUserSettingsResponse {
        return tribuneRepository.getUserSettings()
    }
}
