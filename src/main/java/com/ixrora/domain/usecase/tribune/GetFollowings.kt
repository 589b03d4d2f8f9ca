/*
 * Pages through a user's followings by forwarding Params to the repository's fetchFollowingsPage.
 * GetPushFollowings has the same Params but calls fetchFollowings instead.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.usecase.tribune.model.response.TribuneFollowingResponse
import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetFollowings @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneFollowingResponse, GetFollowings.Params>(postExecutionThread, true) {

    /**
     * count defaults to 10 and uid may be null; only offset is normalised before the call.
     */
    data class Params(val offset: String?, val count: Int = 10, val uid: Long?) {
        companion object {
        }
    }

    override fun run(params: Params): TribuneFollowingResponse {
        // A null offset becomes "" through orEmpty, so Params(null, 5, 7) sends ("", 5, 7).
        return repository.fetchFollowingsPage(params.offset.orEmpty(), params.count, params.uid)
    }
}
