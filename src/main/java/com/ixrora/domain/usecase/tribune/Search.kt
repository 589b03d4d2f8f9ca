/*
 * Runs a search through TribuneRepository.search, taking the query, scope, count, offset, token
 * and channel from Params and returning a TribuneSearchResponse.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneSearchResponse

class Search @Inject constructor(
    private val tribuneRepository: TribuneRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<TribuneSearchResponse, Search.Params>(postExecutionThread, true) {

    override fun run(params: Params): TribuneSearchResponse {
        // The arguments go out in the repository's order with count first, which differs from the
        // field order of Params, and offset is passed on even when it is null.
        return tribuneRepository.search(
            params.count,
            params.query,
            params.scope,
            params.offset,
            params.token,
            params.channel
        )
    }

    data class Params(
        val query: String,
        val scope: String,
        val count: Int,
        val offset: String?,
        val token: String,
        val channel: String = "2"
    ) {
        companion object {
            /**
             * create takes count first, reorders the arguments into constructor order and leaves
             * channel at its default, so create(20, "goal", "all", null, token) gives query
             * "goal", scope "all", count 20, offset null and channel "2".
             */
            fun create(count: Int, query: String, scope: String, offset: String?, token: String) =
                Params(query, scope, count, offset, token)
        }
    }
}
