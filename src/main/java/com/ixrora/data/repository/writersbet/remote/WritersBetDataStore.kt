/*
 * Declares the writers' bet data contract that the repository uses. The header, content, filter
 * and subscribe calls return their responses directly. The two detail lookups, the last coupon
 * statuses and the subscription info return Maybe instead, so the repository can zip them into one
 * detail response. Both detail methods take the same WritersDetailRequest.
 */
package com.ixrora.data.repository.writersbet.remote

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.writersbet.model.content.WritersBetContentResponse
import com.ixrora.domain.usecase.writersbet.model.content.WritersBetRequest
import com.ixrora.domain.usecase.writersbet.model.detail.WriterBetDetailResponse
import com.ixrora.domain.usecase.writersbet.model.detail.WriterSubscriptionInfoResponse
import com.ixrora.domain.usecase.writersbet.model.detail.WritersDetailRequest
import com.ixrora.domain.usecase.writersbet.model.filter.WritersFilterContentResponse
import com.ixrora.domain.usecase.writersbet.model.header.WritersBetHeaderResponse
import com.ixrora.domain.usecase.writersbet.model.lastwinlost.WriterLastCouponStatusesResponse
import io.reactivex.Maybe

interface WritersBetDataStore {

    fun getHeader(): WritersBetHeaderResponse

    /**
     * isPublic selects which content source is used, and the repository supplies sportType from
     * its tabType argument.
     */
    fun getWritersBetContent(
        sportType: String,
        writersBetRequest: WritersBetRequest,
        isPublic: Boolean
    ): WritersBetContentResponse

    fun getWriterProfileDetail(writersDetailRequest: WritersDetailRequest): Maybe<WriterBetDetailResponse>

    fun subscribe(authorId: Int): BaseResponse

    fun getFilterContent(): WritersFilterContentResponse

    /**
     * The author id used here comes from WritersDetailRequest.authorId in the repository.
     */
    fun getLastCouponStatuses(authorId: Int) : Maybe<WriterLastCouponStatusesResponse>

    fun getSubscriptionInfo(authorId: Int) : Maybe<WriterSubscriptionInfoResponse>

    fun getWriterBetDetail(writersDetailRequest: WritersDetailRequest): Maybe<WriterBetDetailResponse>
}
