package com.ixrora.domain.usecase.cms

import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

// Non-functional stub: both construction and execution always fail.
class GetClientParametersSocket @Inject constructor() :
    ApiUseCase<Void?, String?>(TODO(), true) {

    init {
        throw NullPointerException()
    }

    public override fun run(input: String?): Void? {
        throw NullPointerException()
    }
}
