package com.ixrora.domain.usecase.user

import com.ixrora.domain.di.IoDispatcher
import com.ixrora.domain.internal.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoginMemberReference @Inject constructor(
    private val repository: UserRepository,
    @IoDispatcher dispatcher: CoroutineDispatcher
) : UseCase<String?, LoginMemberReference.Params>(dispatcher) {

    override suspend fun execute(data: Params): String? {
        return repository.getLoginReference(data.identity)
    }

    data class Params(val identity: String) {
        companion object
    }
}
