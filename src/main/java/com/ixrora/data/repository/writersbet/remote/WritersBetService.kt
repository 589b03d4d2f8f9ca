/*
 * Retrofit interface for the writers' bet endpoints, mixing v1 and v2 paths. The detail, last
 * coupon status and subscription info calls return Maybe, so each request runs only when
 * subscribed. List and detail requests are POSTs that send their request object as the body.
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface WritersBetService {

    @GET("v1/authors/header")
    fun getHeader(): WritersBetHeaderResponse

    /**
     * Public and all-author content take identical parameters: sportType is added as a query
     * parameter and the request object is sent as the body.
     */
    @POST("v2/authors/public/all")
    fun getPublicWritersBetContent(
        @Query("sportType") sportType: String,
        @Body writersBetRequest: WritersBetRequest
    ): WritersBetContentResponse

    @POST("v2/authors/all")
    fun getAllWritersBetContent(
        @Query("sportType") sportType: String,
        @Body writersBetRequest: WritersBetRequest
    ): WritersBetContentResponse

    @POST("v2/authors/prof/detail")
    fun getWriterProfileDetail(@Body writersDetailRequest: WritersDetailRequest): Maybe<WriterBetDetailResponse>

    @POST("v2/authors/public/detail")
    fun getWriterBetDetail(@Body writersDetailRequest: WritersDetailRequest): Maybe<WriterBetDetailResponse>

    /**
     * Subscribing is a GET with the author id in the path.
     */
    @GET("v1/authors/subscribe/{authorId}")
    fun subscribe(@Path("authorId") authorId: Int): BaseResponse

    @GET("v1/authors/active")
    fun getFilterContent(): WritersFilterContentResponse

    /**
     * Here the author id is sent as a query parameter, unlike subscribe and getSubscriptionInfo,
     * which put it in the path.
     */
    @GET("v1/authors/last-win-lost")
    fun getLastCouponStatuses(@Query("authorId") authorId: Int): Maybe<WriterLastCouponStatusesResponse>

    /**
     * Subscription info is read from the poll path, keyed by author id.
     */
    @GET("v1/authors/poll/{authorId}")
    fun getSubscriptionInfo(@Path("authorId") authorId: Int): Maybe<WriterSubscriptionInfoResponse>
}
