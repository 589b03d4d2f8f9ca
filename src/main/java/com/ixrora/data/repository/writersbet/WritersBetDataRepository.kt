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

    override fun getWriterBetDetailFull(writersDetailRequest: WritersDetailRequest): WriterBetDetailResponse {
        // Subscription info is only requested when a user id is present
        return if (userID.hasValue()){
            Maybe.zip(
                writersBetDataStore.getWriterProfileDetail(writersDetailRequest),
                writersBetDataStore.getLastCouponStatuses(writersDetailRequest.authorId).map { result ->
                    WriterSubscriptionInfoResponse(lastFiveCoupons = result.lastFiveCoupons)
                },
                writersBetDataStore.getSubscriptionInfo(writersDetailRequest.authorId).map { result ->
                    WriterSubscriptionInfoResponse(subscriptionInfo = result.subscriptionInfo)
                },
            ) { t1, t2, t3 ->
                t1.copy(
                    lastFiveCoupons = t2.lastFiveCoupons,
                    subscriptionInfo = t3.subscriptionInfo
                )
            }.blockingGet()
        }
        else {
            Maybe.zip(
                writersBetDataStore.getWriterProfileDetail(writersDetailRequest),
                writersBetDataStore.getLastCouponStatuses(writersDetailRequest.authorId).map { result ->
                    WriterSubscriptionInfoResponse(lastFiveCoupons = result.lastFiveCoupons)
                },
            ) { t1, t2 ->
                t1.copy(lastFiveCoupons = t2.lastFiveCoupons)
            }.blockingGet()
        }
    }

    override fun getWriterBetDetail(writersDetailRequest: WritersDetailRequest): WriterBetDetailResponse {
        // Subscription info is only requested when a user id is present
        return if (userID.hasValue()){
            Maybe.zip(
                writersBetDataStore.getWriterBetDetail(writersDetailRequest),
                writersBetDataStore.getLastCouponStatuses(writersDetailRequest.authorId).map { result ->
                    WriterSubscriptionInfoResponse(lastFiveCoupons = result.lastFiveCoupons)
                },
                writersBetDataStore.getSubscriptionInfo(writersDetailRequest.authorId).map { result ->
                    WriterSubscriptionInfoResponse(subscriptionInfo = result.subscriptionInfo)
                },
            ) { t1, t2, t3 ->
                t1.copy(
                    lastFiveCoupons = t2.lastFiveCoupons,
                    subscriptionInfo = t3.subscriptionInfo
                )
            }.blockingGet()
        }
        else {
            Maybe.zip(
                writersBetDataStore.getWriterBetDetail(writersDetailRequest),
                writersBetDataStore.getLastCouponStatuses(writersDetailRequest.authorId).map { result ->
                    WriterSubscriptionInfoResponse(lastFiveCoupons = result.lastFiveCoupons)
                },
            ) { t1, t2 ->
                t1.copy(lastFiveCoupons = t2.lastFiveCoupons)
            }.blockingGet()
        }
    }

    override fun subscribeWriterEvent(authorId: Int): BaseResponse {
        return writersBetDataStore.subscribe(authorId)
    }
}
