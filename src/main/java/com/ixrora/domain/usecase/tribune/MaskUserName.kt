package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class MaskUserName @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<MaskUserName.Params, TribuneResponse<TribuneMaskNameResponse>>(postExecutionThread, true) {

    override fun interact(params: Params): Observable<TribuneResponse<TribuneMaskNameResponse>> {
        return tribuneRepository.getUserName()
    }

    data class Params(val maskUserNameRequest: MaskUserNameRequest? = null) {
        companion object
    }
}
