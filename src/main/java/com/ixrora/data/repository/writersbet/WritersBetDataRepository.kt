/*
 * Repository for the writers' bet feature. The header, content list, filter and subscribe calls go
 * straight to the data store. The two detail methods instead combine several Maybe requests into
 * one response. When the user id has a value, they zip the detail, the last coupon statuses and
 * the subscription info; otherwise the subscription info request is skipped. The zip copies the
 * extra results into the detail object, and blockingGet makes the caller wait until every request
 * has finished.
 */
package com.ixrora.data.repository.writersbet

import com.ixrora.data.remote.auth.UserID
import com.ixrora.data.repository.writersbet.remote.WritersBetDataStore
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.writersbet.WritersBetRepository
import com.ixrora.domain.usecase.writersbet.model.content.WritersBetContentResponse
import com.ixrora.domain.usecase.writersbet.model.content.WritersBetRequest
import com.ixrora.domain.usecase.writersbet.model.detail.WriterBetDetailResponse
import com.ixrora.domain.usecase.writersbet.model.detail.WriterSubscriptionInfoResponse
import com.ixrora.domain.usecase.writersbet.model.detail.WritersDetailRequest
import com.ixrora.domain.usecase.writersbet.model.filter.WritersFilterContentResponse
import com.ixrora.domain.usecase.writersbet.model.header.WritersBetHeaderResponse
import io.reactivex.Maybe
import javax.inject.Inject

class WritersBetDataRepository @Inject constructor(
    private val writersBetDataStore: WritersBetDataStore,
    private val userID: UserID
) : WritersBetRepository {

    override fun getHeader(): WritersBetHeaderResponse {
        return writersBetDataStore.getHeader()
    }

    /**
     * The repository calls the first argument tabType, but the data store receives it as
     * sportType. isPublic is passed through so the remote can pick the public or the all-authors
     * endpoint.
     */
    override fun getWritersBetContent(
        tabType: String,
        writersBetRequest: WritersBetRequest,
        isPublic: Boolean
    ): WritersBetContentResponse {
        return writersBetDataStore.getWritersBetContent(tabType, writersBetRequest,isPublic)
    }

    override fun getFilter(): WritersFilterContentResponse {
        return writersBetDataStore.getFilterContent()
    }

    /**
     * Builds the detail from the profile detail endpoint. Apart from that, it behaves exactly like
     * getWriterBetDetail.
     */
    override fun getWriterBetDetailFull(writersDetailRequest: WritersDetailRequest): WriterBetDetailResponse {
        // Subscription info is only requested when a user id is present
        return if (userID.hasValue){
            // Maybe.zip emits only after every source has emitted a value. An error from any
            // source is rethrown here by blockingGet.
            Maybe.zip(
                writersBetDataStore.getWriterProfileDetail(writersDetailRequest),
                writersBetDataStore.getLastCouponStatuses(writersDetailRequest.authorId),
                writersBetDataStore.getSubscriptionInfo(writersDetailRequest.authorId),
            ) { detail, statuses, subscription ->
                detail.apply {
                    // The detail from the first source is modified in place and returned, so the
                    // result is that same instance with the extra fields filled in.
                    lastCouponStatuses = statuses
                    subscriptionInfo = subscription
                }
            }.blockingGet()
        }
        else {
            // Without a user id, only two requests are made, and subscriptionInfo keeps whatever
            // value the detail response already carried.
            Maybe.zip(
                writersBetDataStore.getWriterProfileDetail(writersDetailRequest),
                writersBetDataStore.getLastCouponStatuses(writersDetailRequest.authorId),
            ) { detail, statuses ->
                detail.apply { lastCouponStatuses = statuses }
            }.blockingGet()
        }
    }

    /**
     * Same flow as getWriterBetDetailFull, but the base object comes from the public detail
     * endpoint.
     */
    override fun getWriterBetDetail(writersDetailRequest: WritersDetailRequest): WriterBetDetailResponse {
        // Subscription info is only requested when a user id is present
        return if (userID.hasValue){
            Maybe.zip(
                writersBetDataStore.getWriterBetDetail(writersDetailRequest),
                writersBetDataStore.getLastCouponStatuses(writersDetailRequest.authorId),
                writersBetDataStore.getSubscriptionInfo(writersDetailRequest.authorId),
            ) { detail, statuses, subscription ->
                detail.apply {
                    lastCouponStatuses = statuses
                    subscriptionInfo = subscription
                }
            }.blockingGet()
        }
        else {
            Maybe.zip(
                writersBetDataStore.getWriterBetDetail(writersDetailRequest),
                writersBetDataStore.getLastCouponStatuses(writersDetailRequest.authorId),
            ) { detail, statuses ->
                detail.apply { lastCouponStatuses = statuses }
            }.blockingGet()
        }
    }

    /**
     * Subscribing is one blocking call, with no user id check at this level.
     */
    override fun subscribeWriterEvent(authorId: Int): BaseResponse {
        return writersBetDataStore.subscribe(authorId)
    }
}
