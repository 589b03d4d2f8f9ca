/*
 * Use case with no parameters that returns the writers-bet filter content straight from
 * WritersBetRepository; because its params type is Unit, callers pass Unit.
 */
package com.ixrora.domain.usecase.writersbet

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.writersbet.model.filter.WritersFilterContentResponse
import javax.inject.Inject

class GetWritersBetFilter @Inject constructor(
	private val repository: WritersBetRepository,
	postExecutionThread: PostExecutionThread
) :
	ApiUseCase<WritersFilterContentResponse, Unit>(postExecutionThread, true) {

	override fun run(params: Unit): WritersFilterContentResponse {
		return repository.getFilter()
	}
}
