package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetUserPreferences @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Void?, TribuneResponse<TribuneUserSettingsResponse?>?>(postExecutionThread, true) {

    override fun interact(params: Void?): Observable<TribuneResponse<TribuneUserSettingsResponse?>?> {
        return tribuneRepository.getUserSettings()
    }
}
