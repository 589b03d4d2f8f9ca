/*
 * Retrofit interface for the live-score endpoints, with paths relative to the client's base URL;
 * each method is declared to return the parsed body directly.
 */
package com.ixrora.data.repository.livescore.remote

import com.ixrora.domain.usecase.livescore.model.content.LiveScoreContentResponse
import com.ixrora.domain.usecase.livescore.model.coupons.LiveScoreCouponsResponse
import com.ixrora.domain.usecase.livescore.model.header.LiveScoreHeaderResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.domain.usecase.livescore.scores.model.ScoreRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveScoreService {

    @GET("mobile/live-score/header")
    fun fetchHeader(): LiveScoreHeaderResponse

    @GET("mobile/live-score/user/coupon/event")
    fun fetchCoupons(): LiveScoreCouponsResponse

    /**
     * The only POST here: the ScoreRequest is serialized as the request body by the configured
     * converter.
     */
    @POST("mobile/live-score/event/sport-list")
    fun fetchScores(@Body scoreRequest: ScoreRequest): ScoreListResponse

    /**
     * tabType is substituted into the path, and the preformatted date string is appended as the
     * date query parameter.
     */
    @GET("mobile/live-score/event/v2/{tabType}")
    fun fetchContent(@Path("tabType") tabType: String, @Query("date") date: String): LiveScoreContentResponse
}
