package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.DeleteFirebaseTokenRequest
import javax.inject.Inject

class DeleteFirebaseToken @Inject constructor(
    private val userRepository: UserRepository, postExecutionThread: PostExecutionThread
) : ApiUseCase<DeleteFirebaseToken.Params, Observable<Response<Void>>>(
    postExecutionThread,
    updateFavorites = true
) {

    data class Params(val request: DeleteFirebaseTokenRequest) {
        companion object
    }

    override fun run(params: Params): Observable<Response<Void>> {
        return userRepository.deleteFirebaseToken(params.request)
    }
}
