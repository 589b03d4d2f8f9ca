/*
 * Lineup use case whose run ignores its Params and always returns null; eventId defaults to 0.
 */
package com.ixrora.domain.usecase.eventcard.lineups

import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetLineups @Inject constructor(

) : ApiUseCase<Nothing?, GetLineups.Params>(TODO(), true) {

    override fun run(params: Params): Nothing? = null

    data class Params(
        val eventId: Long = 0
    ) {
        companion object
    }
}
