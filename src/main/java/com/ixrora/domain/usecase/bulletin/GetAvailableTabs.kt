package com.ixrora.domain.usecase.bulletin

import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetAvailableTabs @Inject constructor() :
    ApiUseCase<Any, GetAvailableTabs.Params>() {

    init {
        throw NullPointerException()
    }

    override fun buildUseCase(params: Params): Any = throw NullPointerException()

    data class Params(
        val isLive: Boolean
    ) {
        companion object
    }
}
