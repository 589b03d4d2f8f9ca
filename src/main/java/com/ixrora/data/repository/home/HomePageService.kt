/*
 * Retrofit endpoints for the home page. They cover sport and e-sport summaries, trending, popular
 * and recommended event selections, top popular bets and banners.
 */
package com.ixrora.data.repository.home

import com.ixrora.data.remote.internal.QueryMultimap
import com.ixrora.domain.usecase.home.model.BannerEventResponse
import com.ixrora.domain.usecase.home.model.PersonalPopularEventResponse
import com.ixrora.domain.usecase.home.model.PopularEventResponse
import com.ixrora.domain.usecase.home.model.SportCategoriesResponse
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface HomePageService {

    @GET("v3/mobile/aggregator/main-page/summary-all")
    fun getSummary(): SportCategoriesResponse

    @GET("v3/mobile/aggregator/gamelist/events/selections/trending")
    fun getTrendingEvents(
        @Query("bulletinType") bulletinType: Int
    ): PersonalPopularEventResponse

    /**
     * tabType, bulletinType and mainPage are all non-null, so each is always sent, with mainPage
     * written as true or false.
     */
    @GET("v3/mobile/aggregator/gamelist/events/selections/popular")
    fun getPopularEvents(
        @Query("tabType") tabType: Int,
        @Query("bulletinType") bulletinType: Int,
        @Query("mainPage") mainPage: Boolean,
        ): PersonalPopularEventResponse


    @GET("v3/mobile/aggregator/gamelist/auth/events/selections/recommended")
    fun getRecommendedEvents(
        @Query("bulletinType") bulletinType: Int,
        @Query("mainPage") mainPage: Boolean
    ): PersonalPopularEventResponse

    @GET("v3/mobile/aggregator/main-page/popular-bets/top")
    fun getPopularBets(): PopularEventResponse

    /**
     * This is the only route here without the v3 prefix, so it resolves outside the v3 aggregator
     * paths that the sport summary uses.
     */
    @GET("mobile/aggregator/main-page/summary/all-e-sports")
    fun getESportsSummary(): SportCategoriesResponse

    @GET("v3/mobile/aggregator/main-page/banner")
    fun getBanners(@QueryMap query: HashMap<String, Long>, @QueryMap multimap: QueryMultimap): BannerEventResponse
}
