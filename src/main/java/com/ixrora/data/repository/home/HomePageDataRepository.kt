/*
 * Implements HomePageRepository by forwarding each home page request to HomePageService through
 * the HomePageRemote holder. Most methods pass their arguments through unchanged. Only the banner
 * call reshapes its input, wrapping the market filter in a QueryMultimap before the request is
 * made.
 */
package com.ixrora.data.repository.home

import com.ixrora.data.remote.internal.QueryMultimap
import com.ixrora.domain.usecase.home.HomePageRepository
import com.ixrora.domain.usecase.home.model.BannerEventResponse
import com.ixrora.domain.usecase.home.model.PersonalPopularEventResponse
import com.ixrora.domain.usecase.home.model.PopularEventResponse
import com.ixrora.domain.usecase.home.model.SportCategoriesResponse
import javax.inject.Inject

class HomePageDataRepository @Inject constructor(
    private val remote: HomePageRemote
) : HomePageRepository {

    override fun getSportsCategories(): SportCategoriesResponse {
        return remote.service.getSummary()
    }

    /**
     * Only the bulletin type is sent; unlike the popular and recommended calls, trending takes no
     * tab or mainPage flag.
     */
    override fun getPersonalTrendingEvents(bulletinType: Int): PersonalPopularEventResponse {
        return remote.service.getTrendingEvents(bulletinType)
    }

    override fun getPersonalPopularEvents(
        tabType: Int,
        bulletinType: Int,
        mainPage: Boolean
    ): PersonalPopularEventResponse {
        return remote.service.getPopularEvents(tabType,bulletinType,mainPage)
    }

    /**
     * Recommended events come from the route under gamelist/auth, while the trending and popular
     * selections use the routes without that segment.
     */
    override fun getPersonalRecommendedEvents(
        bulletinType: Int,
        mainPage: Boolean,
    ): PersonalPopularEventResponse {
        return remote.service.getRecommendedEvents(bulletinType, mainPage)
    }

    override fun getPopularEvents(): PopularEventResponse {
        return remote.service.getPopularBets()
    }

    override fun getEsportCategories(): SportCategoriesResponse {
        return remote.service.getESportsSummary()
    }

    override fun getHomeBannerEvents(
        query: HashMap<String, Long>,
        marketFilter: HashMap<String, List<String>>
    ): BannerEventResponse {
        // The single-valued query map and the wrapped market filter are passed as two separate
        // @QueryMap arguments, so entries from both end up in the same banner request URL.
        val multimap = QueryMultimap(marketFilter)
        return remote.service.getBanners(query, multimap)
    }
}
