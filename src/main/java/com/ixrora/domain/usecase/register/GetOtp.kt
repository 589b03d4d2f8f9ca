package com.ixrora.domain.usecase.register

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.OTPRequest
import com.ixrora.domain.usecase.user.response.OTPResponse
import javax.inject.Inject

class GetOtp @Inject constructor() : ApiUseCase<OTPResponse, OTPRequest>(TODO(), true) {

    // This use case is disabled: constructing or running it always throws.
    init {
        throw NullPointerException()
    }

    public override fun run(params: OTPRequest): OTPResponse {
        throw NullPointerException()
    }
}
