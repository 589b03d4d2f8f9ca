/*
 * Declares a use case typed on a Params that holds an optional query and optional
 * ForYouParams.Tab.Kind scopes, and its interact throws NullPointerException instead of returning
 * a result.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

// This use case cannot be constructed; creating it always throws.
class SearchSuggestion @Inject constructor() :
    ApiUseCase<SearchSuggestion.Params, TribuneResponse<List<TribuneSearchSuggestionResponse>>>(
        throw NullPointerException(), true
    ) {

    override fun interact(params: Params): Observable<TribuneResponse<List<TribuneSearchSuggestionResponse>>> {
        throw NullPointerException()
    }

    /**
     * Either field may be null, including both at once.
     */
    data class Params(val query: String?, val scopes: List<ForYouParams.Tab.Kind>?) {
        companion object
    }
}
