/*
 * Use case that forwards an OTPRequest to UserRepository.requestOtp and returns the OTPResponse.
 * It sits in the register package but depends on UserRepository, not RegisterRepository.
 */
package com.ixrora.domain.usecase.register

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.UserRepository
import com.ixrora.domain.usecase.user.request.OTPRequest
import com.ixrora.domain.usecase.user.response.OTPResponse
import javax.inject.Inject

class RequestOTP @Inject constructor(val userRepository: UserRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<OTPResponse, OTPRequest>(postExecutionThread, true) {
    /**
     * The parameter named phone is the whole OTPRequest, and it is passed on unchanged.
     */
    public override fun run(phone: OTPRequest): OTPResponse {
        return this.userRepository.requestOtp(phone)
    }
}
