/*
 * Retrofit interface for the wheel endpoints. Both calls share one path template, and only the
 * HTTP method tells loading (GET) apart from spinning (POST).
 */
package com.ixrora.data.repository.fendadex.remote

import com.ixrora.domain.usecase.fendadex.model.FendaDexResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FendaDexService {

    @GET("campaigns/wheel-of-fortune/{campaignId}")
    fun getFendaDex(@Path("campaignId") campaignId: Long): FendaDexResponse

    @POST("campaigns/wheel-of-fortune/{wheelId}")
    fun spinWheel(@Path("wheelId") wheelId: Long): FendaDexResponse
}
