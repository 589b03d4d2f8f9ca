/*
 * Declares a gender-update use case over UpdateGenderRequest with the result type Any?. Neither a
 * repository nor a PostExecutionThread is injected.
 */
package com.ixrora.domain.usecase.user

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.user.request.UpdateGenderRequest
import javax.inject.Inject

class UpdateGender @Inject constructor() : ApiUseCase<Any?, UpdateGenderRequest>(TODO(), true) {

    // Construction always fails.
    init {
        throw NullPointerException()
    }

    override fun run(`object`: UpdateGenderRequest): Any? {
        throw NullPointerException()
    }
}
