package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.OtpExCusIdRequest
import javax.inject.Inject

/**
 * Requests an OTP with the given [OtpExCusIdRequest].
 */
class RequestOtpForExCusIdUseCase @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<OtpExCusIdResponse, RequestOtpForExCusIdUseCase.Params>(postExecutionThread, true) {

    data class Params(
        val otpExCusIdRequest: OtpExCusIdRequest
    ) {
        companion object
    }

    override fun buildUseCaseObservable(params: Params): ApiCharacteristics<OtpExCusIdResponse> {
        return userRepository.requestOtpForExCusId(params.otpExCusIdRequest)
    }
}
