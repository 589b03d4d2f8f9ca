/*
 * Declares a use case type over ForgetPasswordRequest with an Any result. It takes no dependencies
 * and, unlike GetForgetPasswordEmail and GetForgetPasswordSms, never calls LoginRepository.
 */
package com.ixrora.domain.usecase.login

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.login.model.ForgetPasswordRequest
import javax.inject.Inject

/**
 * Olusturulamaz; kurucu ve calistirma her zaman hata firlatir
 */
class GetForgetPassword @Inject constructor() : ApiUseCase<Any, ForgetPasswordRequest>(TODO(), true) {

    init {
        throw NullPointerException()
    }

    override fun run(params: ForgetPasswordRequest): Any {
        throw NullPointerException()
    }
}
