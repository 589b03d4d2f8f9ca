package com.ixrora.domain.usecase.home

import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetHomePageEvent @Inject
constructor() : ApiUseCase<Void?, EventResponse>() {

    override fun run(void: Void?): EventResponse {throw NullPointerException()}

}
