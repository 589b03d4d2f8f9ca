/*
 * Use case with no parameters that returns the writers-bet header from WritersBetRepository, built
 * on ApiUseCase with the given PostExecutionThread and a true flag.
 */
package com.ixrora.domain.usecase.writersbet

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.writersbet.model.header.WritersBetHeaderResponse
import javax.inject.Inject

class GetWritersBetHeader @Inject constructor(
	private val repository: WritersBetRepository,
	postExecutionThread: PostExecutionThread
) : ApiUseCase<WritersBetHeaderResponse, Unit>(postExecutionThread, true) {

	override fun run(params: Unit): WritersBetHeaderResponse {
		return repository.getHeader()
	}
}
