/*
 * Use case that fetches writers-bet content for one tab by forwarding the tab type, the request
 * and a refresh flag to WritersBetRepository.
 */
package com.ixrora.domain.usecase.writersbet

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.writersbet.model.content.WritersBetContentResponse
import com.ixrora.domain.usecase.writersbet.model.content.WritersBetRequest
import javax.inject.Inject

class GetWritersBetContent @Inject constructor(
	private val repository: WritersBetRepository,
	postExecutionThread: PostExecutionThread
) : ApiUseCase<WritersBetContentResponse, GetWritersBetContent.Params>(postExecutionThread, true) {

	override fun run(params: Params): WritersBetContentResponse {
		// The refresh flag is passed into the repository parameter named cached.
		return repository.getWritersBetContent(params.tabType, params.request, params.refresh)
	}

	/**
	 * The empty companion object lets extension functions be declared on Params.Companion.
	 */
	class Params(val tabType: String, val request: WritersBetRequest, val refresh: Boolean) {
		companion object
	}
}
