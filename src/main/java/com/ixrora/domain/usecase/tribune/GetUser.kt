package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetUser @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Void?, TribuneResponse<TribuneUserResponse>>(postExecutionThread, true) {

    override fun interact(params: Void?): Observable<TribuneResponse<TribuneUserResponse>> {
        return tribuneRepository.getUserInfo()
    }
}
