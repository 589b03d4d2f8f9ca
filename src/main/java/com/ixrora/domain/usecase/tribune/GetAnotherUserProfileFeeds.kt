package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import javax.inject.Inject

class GetAnotherUserProfileFeeds @Inject constructor(
        private val repository: TribuneRepository,
        postExecutionThread: PostExecutionThread) :
        ApiUseCase(postExecutionThread, true) {

    override fun run(`object`: Any?) =
            repository.getMyProfileFeeds(`object` as TribuneFeedsRequest? ?: TribuneFeedsRequest())
}
