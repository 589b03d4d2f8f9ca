/*
 * Verifies an OTP for ExCusId. It unwraps the OtpVerifyForExCusIdRequest held in Params, passes it
 * to UserRepository.verifyOtpForExCusId and returns the BaseResponse.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.OtpVerifyForExCusIdRequest
import javax.inject.Inject
import com.ixrora.domain.remote.BaseResponse

class VerifyOtpForExCusIdUseCase @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<BaseResponse, VerifyOtpForExCusIdUseCase.Params>(postExecutionThread, true) {

    /**
     * Params only wraps the request. Its empty companion object allows extension functions to be
     * declared on Params.Companion.
     */
    data class Params(val otpVerifyForExCusIdRequest: OtpVerifyForExCusIdRequest) {
        companion object
    }

    override fun run(`object`: Params): BaseResponse {
        return `object`.let { userRepository.verifyOtpForExCusId(it.otpVerifyForExCusIdRequest) }
    }
}
