/*
 * Use case that sends a subscription for the writer identified by authorId through
 * WritersBetRepository and returns the generic BaseResponse.
 */
package com.ixrora.domain.usecase.writersbet

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class SubscribeWriterEvent @Inject constructor(
	private val writersBetRepository: WritersBetRepository,
	postExecutionThread: PostExecutionThread
) : ApiUseCase<BaseResponse, SubscribeWriterEvent.Params>(postExecutionThread, true) {

	override fun run(params: Params): BaseResponse {
		return writersBetRepository.subscribeWriterEvent(params.authorId)
	}

	/**
	 * Params is a data class, so two Params with the same authorId compare equal.
	 */
	data class Params(
		val authorId: Int
	) {
		companion object
	}
}
