/*
 * Takes no input, calls TribuneRepository.clearNotifications and returns the BaseResponse it
 * gives.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class NicknameForcedInfo @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, Void?>(postExecutionThread, true) {

    /**
     * The repository's response is returned directly, and its contents are not checked here.
     */
    override fun run(params: Void?): BaseResponse {
        return tribuneRepository.clearNotifications()
    }
}
