/*
 * Requests an OTP by forwarding an OtpExCusIdRequest to UserRepository.requestOtpForExCusId and
 * returning the OTPResponse. It is set up like the other ApiUseCase classes, with the injected
 * PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.OtpExCusIdRequest
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.OTPResponse

/**
 * Requests an OTP with the given [OtpExCusIdRequest].
 */
class RequestOtpForExCusIdUseCase @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<OTPResponse, RequestOtpForExCusIdUseCase.Params>(postExecutionThread, true) {

    /**
     * Params is declared before run, which Kotlin allows. The nested class is referenced in the
     * supertype as RequestOtpForExCusIdUseCase.Params, so its name must stay in step with that
     * declaration.
     */
    data class Params(
        val otpExCusIdRequest: OtpExCusIdRequest
    ) {
        companion object
    }

    /**
     * The request is passed on unchanged; nothing here validates it before it reaches the
     * repository.
     */
    override fun run(params: Params): OTPResponse {
        return userRepository.requestOtpForExCusId(params.otpExCusIdRequest)
    }
}
