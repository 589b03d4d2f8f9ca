/*
 * Data source contract behind the writers-bet use cases: the filter and header fetches take no
 * arguments, content is fetched per tab with a request and a cached flag, details come in standard
 * and full forms, and subscribing takes an author id.
 */
package com.ixrora.domain.usecase.writersbet

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.writersbet.model.content.WritersBetContentResponse
import com.ixrora.domain.usecase.writersbet.model.content.WritersBetRequest
import com.ixrora.domain.usecase.writersbet.model.detail.WriterBetDetailResponse
import com.ixrora.domain.usecase.writersbet.model.detail.WritersDetailRequest
import com.ixrora.domain.usecase.writersbet.model.filter.WritersFilterContentResponse
import com.ixrora.domain.usecase.writersbet.model.header.WritersBetHeaderResponse

interface WritersBetRepository {
	fun getFilter(): WritersFilterContentResponse
	fun getHeader(): WritersBetHeaderResponse
	/**
	 * GetWritersBetContent fills cached with its refresh flag.
	 */
	fun getWritersBetContent(
		tabType: String,
		request: WritersBetRequest,
		cached: Boolean
	): WritersBetContentResponse

	fun getWriterBetDetail(request: WritersDetailRequest): WriterBetDetailResponse

	fun getWriterBetDetailFull(request: WritersDetailRequest): WriterBetDetailResponse

	fun subscribeWriterEvent(authorId: Int): BaseResponse
}
