/*
 * Declares a use case that takes an optional TribuneFeedsRequest; its result type is Nothing, so
 * run can never complete normally and a caller never gets a value back.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import javax.inject.Inject

class GetFeedAll @Inject constructor() : ApiUseCase<Nothing, TribuneFeedsRequest?>(TODO(), true) {

    init {
        throw NullPointerException()
    }

    override fun run(`object`: TribuneFeedsRequest?): Nothing {
        if (`object` == null) {
            TribuneFeedsRequest.createDefault()
        }
        throw NullPointerException()
    }
}
