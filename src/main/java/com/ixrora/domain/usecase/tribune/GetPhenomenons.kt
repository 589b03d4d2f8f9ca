/*
 * Declares a use case that returns Any and is injected with no dependencies. Its Params class has
 * no fields, so a call carries no input.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetPhenomenons @Inject constructor() : ApiUseCase<Any, GetPhenomenons.Params>(TODO(), true) {

    init {
        throw NullPointerException()
    }

    // TODO : handle implementations
    class Params {
        companion object {
        }
    }

    override fun run(params: Params): Any = throw NullPointerException()
}
