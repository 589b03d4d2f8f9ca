/*
 * Use case that loads home banner events: its Params bundles an events map and a markets map, and
 * run passes both unchanged to HomePageRepository.getHomeBannerEvents, returning its
 * BannerEventResponse.
 */
package com.ixrora.domain.usecase.home

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.home.model.BannerEventResponse
import java.util.HashMap
import javax.inject.Inject

class GetHomeBannerEvents @Inject
constructor(postExecutionThread: PostExecutionThread,
            val homePageRepository: HomePageRepository) : ApiUseCase<BannerEventResponse, GetHomeBannerEvents.Params>(postExecutionThread, true) {

    override fun run(params: Params): BannerEventResponse {
        return homePageRepository.getHomeBannerEvents(params.events, params.markets)
    }

    // Both maps are java.util.HashMap to match the repository signature; events maps string keys
    // to Long values and markets maps string keys to lists of strings.
    data class Params(val events: HashMap<String, Long>, val markets: HashMap<String, List<String>>)

}
