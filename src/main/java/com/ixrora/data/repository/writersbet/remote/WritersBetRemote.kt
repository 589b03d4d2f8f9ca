/*
 * Implements the writers' bet data store on top of the Retrofit service. Every method except
 * getWritersBetContent forwards its arguments unchanged and returns the service result. The Maybe
 * results are returned without being subscribed to, so no request runs until the repository zips
 * and blocks on them. getWritersBetContent is the only branch: the isPublic flag chooses between
 * the public and the all-authors content endpoints, and both receive the same sport type and
 * request body.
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
import javax.inject.Inject

class WritersBetRemote @Inject constructor(
    private val service: WritersBetService
) : WritersBetDataStore {

    override fun getHeader(): WritersBetHeaderResponse {
        return service.getHeader()
    }

    override fun getWritersBetContent(
        sportType: String,
        writersBetRequest: WritersBetRequest,
        isPublic: Boolean
    ): WritersBetContentResponse {
        // true calls v2/authors/public/all and false calls v2/authors/all. The query and body are
        // identical in both cases.
        return if (isPublic){
            service.getPublicWritersBetContent(sportType,writersBetRequest)
        } else {
            service.getAllWritersBetContent(sportType,writersBetRequest)
        }
    }

    /**
     * Profile detail and getWriterBetDetail below take the same request body but are served from
     * different paths.
     */
    override fun getWriterProfileDetail(writersDetailRequest: WritersDetailRequest): Maybe<WriterBetDetailResponse> {
        return service.getWriterProfileDetail(writersDetailRequest)
    }

    override fun subscribe(authorId: Int): BaseResponse {
        return service.subscribe(authorId)
    }

    override fun getWriterBetDetail(writersDetailRequest: WritersDetailRequest): Maybe<WriterBetDetailResponse> {
        return service.getWriterBetDetail(writersDetailRequest)
    }

    override fun getFilterContent(): WritersFilterContentResponse {
        return service.getFilterContent()
    }

    override fun getLastCouponStatuses(authorId: Int): Maybe<WriterLastCouponStatusesResponse> {
        return service.getLastCouponStatuses(authorId)
    }

    override fun getSubscriptionInfo(authorId: Int): Maybe<WriterSubscriptionInfoResponse> {
        return service.getSubscriptionInfo(authorId)
    }
}
