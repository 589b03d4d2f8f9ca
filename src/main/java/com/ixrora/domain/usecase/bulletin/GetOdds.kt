/*
 * Declares an open ApiUseCase whose Params wraps a list of Odd values; run is final, so subclasses
 * cannot override it.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.eventcard.smartfacts.model.Odd
import javax.inject.Inject

open class GetOdds @Inject constructor() : ApiUseCase<Any, GetOdds.Params>(TODO(), true) {

    init {
        throw NullPointerException()
    }

    final override fun run(params: Params): Any = throw NullPointerException()

    data class Params(val odds: List<Odd>)
}
