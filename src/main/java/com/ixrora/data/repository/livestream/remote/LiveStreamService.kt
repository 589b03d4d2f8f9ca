/*
 * Retrofit interface for the main live-stream endpoints. It covers header and event listings,
 * authentication for the Perform, Unas, infront, BetRadar and IMG providers, and a TJK URL lookup.
 */
package com.ixrora.data.repository.livestream.remote

import com.ixrora.domain.usecase.livestream.model.LiveStreamEventListResponse
import com.ixrora.domain.usecase.livestream.model.TjkUrlResponse
import com.ixrora.domain.usecase.livestream.model.betradar.BetRadarStreamResponse
import com.ixrora.domain.usecase.livestream.model.header.LiveStreamHeaderResponse
import com.ixrora.domain.usecase.livestream.model.img.ImgAuthResponse
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthResponse
import com.ixrora.domain.usecase.livestream.model.unas.UnasAuthResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveStreamService {

    @GET("mobile/live-stream/header/v2")
    fun fetchHeader(): LiveStreamHeaderResponse

    /**
     * The event id fills the sbsEventId path slot, and the customer id is a required query value.
     */
    @GET("mobile/live-stream/perform/authentication/{sbsEventId}/v3")
    fun fetchPerformAuth(
            @Path("sbsEventId") sbsEventId: Long,
            @Query("externalCustomerId") externalCustomerId: String
    ): PerformAuthResponse

    @GET("mobile/live-stream/unas/{streamId}/mobile/authentication")
    fun fetchUnasAuth(@Path("streamId") streamId: String): UnasAuthResponse

    /**
     * The path slot is named eventId while the Kotlin parameter is streamId, so whatever id is
     * passed lands in the eventId position; clientIp travels as a header.
     */
    @GET("mobile/live-stream/infront/{eventId}/authentication")
    fun fetchInfrontAuth(
            @Header("clientIp") clientIp: String,
            @Path("eventId") streamId: String
    ): PerformAuthResponse

    @GET("mobile/live-stream/coupon/event")
    fun fetchCouponEvents(@Query("eventType") eventType: Int?): LiveStreamEventListResponse

    /**
     * externalCustomerId is nullable so the caller can leave it out; Retrofit skips a null query
     * value.
     */
    @GET("mobile/live-stream/betradar/{streamId}/authentication")
    fun fetchBetRadarAuth(
            @Header("clientIp") clientIp: String,
            @Path("streamId") streamId: String,
            @Query("externalCustomerId") externalCustomerId: String?
    ): BetRadarStreamResponse

    /**
     * customerId is sent as a query parameter taken from the dummyCustomerId argument.
     */
    @GET("mobile/live-stream/tjk/url")
    fun fetchTjkUrl(@Query("customerId") dummyCustomerId: Long): TjkUrlResponse

    @GET("mobile/live-stream/img/{streamId}/authentication")
    fun fetchImgAuth(
            @Header("clientIp") clientIp: String,
            @Path("streamId") streamId: String
    ): ImgAuthResponse

    /**
     * A null eventType omits the query parameter instead of sending an empty one.
     */
    @GET("mobile/live-stream/events")
    fun fetchEvents(@Query("eventType") eventType: Int?): LiveStreamEventListResponse
}
