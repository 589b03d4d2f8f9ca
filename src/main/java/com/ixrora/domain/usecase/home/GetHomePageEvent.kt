/*
 * Declares an injectable ApiUseCase typed to produce an EventResponse from a nullable Void
 * parameter, with no constructor dependencies.
 */
package com.ixrora.domain.usecase.home

import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetHomePageEvent @Inject
constructor() : ApiUseCase<EventResponse, Void?>(TODO(), true) {

    override fun run(void: Void?): EventResponse {throw NullPointerException()}

}
