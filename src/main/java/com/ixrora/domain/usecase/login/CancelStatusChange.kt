/*
 * Wraps LoginRepository.cancelStatusChange as an injectable ApiUseCase. It hands the given
 * PostExecutionThread and the flag true to the base class unchanged.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.CancelStatusChangeRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.login.model.CancelStatusChangeResponse

/**
 * Hesap silme talebini iptal eder
 */
class CancelStatusChange @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<CancelStatusChangeResponse, CancelStatusChangeRequest>(postExecutionThread, true) {

    /**
     * Runs synchronously and returns the repository's CancelStatusChangeResponse as is. There is
     * no try/catch here, so any repository exception propagates out of run.
     */
    override fun run(params: CancelStatusChangeRequest): CancelStatusChangeResponse {
        return loginRepository.cancelStatusChange(params)
    }
}
