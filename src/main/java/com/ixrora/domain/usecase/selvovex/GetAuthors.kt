package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetAuthors @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<Unit, ReviewersGPL>(postExecutionThread, isApiCall = true) {
    override fun run(params: Unit): ApiResult<ReviewersGPL> {
        return repository.getAuthor()
    }
}
