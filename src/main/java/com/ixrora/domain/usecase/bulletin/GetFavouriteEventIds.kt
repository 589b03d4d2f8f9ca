/*
 * Declares an ApiUseCase that takes no parameters and whose result type is EventIdsResponse.
 */
package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.bulletin.model.response.EventIdsResponse
import javax.inject.Inject

class GetFavouriteEventIds @Inject constructor() : ApiUseCase<EventIdsResponse, Unit>(TODO(), true) {

    init {
        throw NullPointerException()
    }

    override fun run(params: Unit): EventIdsResponse = throw NullPointerException()
}
