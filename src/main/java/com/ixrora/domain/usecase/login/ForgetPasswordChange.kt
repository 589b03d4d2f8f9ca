/*
 * Declares a forgot-password change use case over ForgetPasswordChangeRequest with an Any result.
 * Unlike its siblings, it takes no LoginRepository or PostExecutionThread and makes no repository
 * call.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.ForgetPasswordChangeRequest
import javax.inject.Inject

/**
 * Olusturulamaz; kurucu ve calistirma her zaman hata firlatir
 */
class ForgetPasswordChange @Inject constructor() : ApiUseCase<Any, ForgetPasswordChangeRequest>(TODO(), true) {

    init {
        throw NullPointerException()
    }

    override fun run(params: ForgetPasswordChangeRequest): Any {
        throw NullPointerException()
    }

    companion object
}
