/*
 * Uploads an avatar by passing the TribuneAvatarUploadRequest from Params to the repository's
 * uploadAvatar and returning its TribuneAvatarResponse, the same type getAvatar returns.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneAvatarUploadRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneAvatarResponse
import javax.inject.Inject

open class UploadTribuneAvatar @Inject constructor(
    private val repository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) :
    ApiUseCase<TribuneAvatarResponse, UploadTribuneAvatar.Params>(postExecutionThread, true) {
    override fun run(params: Params): TribuneAvatarResponse {
        return repository.uploadAvatar(params.request)
    }

    /**
     * The request is the only field and is forwarded unchanged, so nothing here checks its
     * contents before the upload call.
     */
    data class Params(
        val request: TribuneAvatarUploadRequest

    ) {
        companion object
    }
}
