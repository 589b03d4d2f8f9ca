/*
 * Use case that loads a writer bet detail, choosing between two repository calls by a flag in
 * Params; both calls take the same WritersDetailRequest and return a WriterBetDetailResponse.
 */
package com.ixrora.domain.usecase.writersbet

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.writersbet.model.detail.WriterBetDetailResponse
import com.ixrora.domain.usecase.writersbet.model.detail.WritersDetailRequest
import javax.inject.Inject

class GetWriterDetail @Inject constructor(
	private val repository: WritersBetRepository,
	postExecutionThread: PostExecutionThread
) : ApiUseCase<WriterBetDetailResponse, GetWriterDetail.Params>(postExecutionThread, true) {

	/**
	 * When detailed is true the call goes to getWriterBetDetailFull, and when it is false it goes
	 * to getWriterBetDetail.
	 */
	override fun run(params: Params): WriterBetDetailResponse = if (params.detailed) {
		repository.getWriterBetDetailFull(params.request)
	} else {
		repository.getWriterBetDetail(params.request)
	}

	class Params(val request: WritersDetailRequest, val detailed: Boolean) {
		companion object
	}
}
