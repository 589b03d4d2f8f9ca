/*
 * Loads authors through SelvoVexRepository.getAuthor. It takes no input, so Params is Unit and
 * callers pass Unit, and the AuthorResponse is returned unchanged.
 */
package com.ixrora.domain.usecase.selvovex

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.selvovex.model.AuthorResponse

class GetAuthors @Inject constructor(
    private val repository: SelvoVexRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<AuthorResponse, Unit>(postExecutionThread, true) {
    override fun run(params: Unit): AuthorResponse {
        return repository.getAuthor()
    }
}
