/*
 * Wraps LoginRepository.cancelStatusChangeWithLogin as an injectable ApiUseCase. It takes a
 * CancelStatusChangeWithLoginRequest and yields only the generic BaseResponse, with no typed
 * payload.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.CancelStatusChangeWithLoginRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

/**
 * Giris bilgileriyle hesap silme talebini iptal eder
 */
class CancelStatusChangeWithLogin @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, CancelStatusChangeWithLoginRequest>(postExecutionThread, true) {

    /**
     * Forwards the request untouched and returns the repository result directly. Errors from the
     * repository propagate out of run uncaught.
     */
    override fun run(params: CancelStatusChangeWithLoginRequest): BaseResponse {
        return loginRepository.cancelStatusChangeWithLogin(params)
    }
}
