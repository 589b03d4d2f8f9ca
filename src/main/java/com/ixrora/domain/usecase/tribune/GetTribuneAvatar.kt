/*
 * Declares a use case that returns Any and is injected with nothing. Its Params carry an optional
 * team name and an optional avatar name, both defaulting to null.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetTribuneAvatar @Inject constructor()
    : ApiUseCase<Any, GetTribuneAvatar.Params>(TODO(), true) {

    init {
        throw NullPointerException()
    }

    // TODO : handle implementation
    data class Params(val teamName: String? = null, val avatarName: String? = null) {
        companion object {
        }
    }

    override fun run(params: Params): Any = throw NullPointerException()
}
