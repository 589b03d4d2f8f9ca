package com.ixrora.domain.usecase.login

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.CancelStatusChangeRequest
import javax.inject.Inject

/**
 * Hesap silme talebini iptal eder
 */
class CancelStatusChange @Inject constructor(
    private val loginRepository: LoginRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase(postExecutionThread, true) {

    override fun run(params: Any?): Any {
        return loginRepository.cancelStatusChange(params as CancelStatusChangeRequest)
    }
}
