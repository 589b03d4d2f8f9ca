/*
 * Deletes the tribune avatar as an API use case and returns the repository's response.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneAvatarResponse

class DeleteTribuneAvatar @Inject constructor(private val repository: TribuneRepository,
                                              postExecutionThread: PostExecutionThread) :
        ApiUseCase<TribuneAvatarResponse, Void?>(postExecutionThread, true) {

    /**
     * The Void? argument carries no data, so callers can pass null; nothing is forwarded to the
     * repository.
     */
    override fun run(`object`: Void?): TribuneAvatarResponse =
            repository.deleteAvatar()
}
