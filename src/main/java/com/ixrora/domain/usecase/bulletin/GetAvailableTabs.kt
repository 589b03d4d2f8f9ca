/*
 * Declares an ApiUseCase whose result type is Any and whose parameters are a Params value carrying
 * a single isLive flag.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetAvailableTabs @Inject constructor() :
    ApiUseCase<Any, GetAvailableTabs.Params>(TODO(), true) {

    init {
        throw NullPointerException()
    }

    override fun run(params: Params): Any = throw NullPointerException()

    data class Params(
        val isLive: Boolean
    ) {
        companion object
    }
}
