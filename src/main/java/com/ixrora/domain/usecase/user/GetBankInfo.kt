package com.ixrora.domain.usecase.user

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetBankInfo @Inject constructor(
    private val userRepository: UserRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<GetBankInfo.Params, Observable<Response<Bank>>>(postExecutionThread, true) {

    data class Params(val iban: String) {
        companion object
    }

    override fun run(params: Params): Observable<Response<Bank>> {
        return userRepository.getBank(params.iban)
    }
}
