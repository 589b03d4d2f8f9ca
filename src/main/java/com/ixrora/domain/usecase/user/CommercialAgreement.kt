/*
 * Fetches the commercial agreement from the repository. It takes no input, so its parameter type
 * is the nullable Void? and callers can only pass null.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.user.response.CommercialAgreementResponse

class CommercialAgreement @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<CommercialAgreementResponse, Void?>(postExecutionThread, true) {

    /**
     * params is never read.
     */
    override fun run(params: Void?): CommercialAgreementResponse {
        return userRepository.getCommercialAgreement()
    }
}
