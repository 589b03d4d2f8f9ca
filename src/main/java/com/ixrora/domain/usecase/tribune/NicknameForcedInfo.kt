package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class NicknameForcedInfo @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Void?, TribuneResponse<*>>(postExecutionThread, true) {

    override fun interact(params: Void?): Observable<TribuneResponse<*>> {
        return tribuneRepository.clearNotifications()
    }
}
