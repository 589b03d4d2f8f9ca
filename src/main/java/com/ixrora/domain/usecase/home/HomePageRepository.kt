/*
 * Contract the home use cases depend on. Each method returns its response object directly rather
 * than through a callback or stream, so implementations must produce the data before returning,
 * and the use cases call them from run. Sports and esports categories share
 * SportCategoriesResponse, and the three personal event methods share
 * PersonalPopularEventResponse.
 */
package com.ixrora.domain.usecase.home

import com.ixrora.domain.usecase.home.model.BannerEventResponse
import com.ixrora.domain.usecase.home.model.PersonalPopularEventResponse
import com.ixrora.domain.usecase.home.model.PopularEventResponse
import com.ixrora.domain.usecase.home.model.SportCategoriesResponse
import java.util.HashMap

interface HomePageRepository {

    fun getSportsCategories(): SportCategoriesResponse

    fun getPersonalTrendingEvents(bulletinType: Int): PersonalPopularEventResponse

    fun getPersonalPopularEvents(tabType: Int, bulletinType: Int, mainPage: Boolean): PersonalPopularEventResponse

    fun getPersonalRecommendedEvents(bulletinType: Int, mainPage: Boolean): PersonalPopularEventResponse

    fun getPopularEvents(): PopularEventResponse

    fun getEsportCategories(): SportCategoriesResponse

    /**
     * Takes java.util.HashMap rather than Map, so callers must pass that concrete type;
     * GetHomeBannerEvents.Params supplies both maps.
     */
    fun getHomeBannerEvents(events: HashMap<String, Long>, markets: HashMap<String, List<String>>): BannerEventResponse

}
