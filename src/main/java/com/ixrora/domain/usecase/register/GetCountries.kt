package com.ixrora.domain.usecase.register

import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetCountries @Inject constructor() : ApiUseCase<Any, Void?>(TODO(), true) {

    // This use case is disabled: constructing or running it always throws.
    init {
        throw NullPointerException()
    }

    public override fun run(params: Void?): Any {
        throw NullPointerException()
    }
}
