/*
 * Pages through the followers of a user. run forwards the offset, count and uid from Params to the
 * repository's getFollowers.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneFollowerResponse

class GetFollowers @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneFollowerResponse, GetFollowers.Params>(postExecutionThread, true) {

    /**
     * count defaults to 10, and a null uid is forwarded as null.
     */
    data class Params(val offset: String?, val count: Int = 10, val uid: Long?) {
        companion object {
        }
    }

    override fun run(params: Params): TribuneFollowerResponse {
        // orEmpty turns a null offset into "", so the repository always receives a non-null
        // offset; for example, Params(null, uid = 5) sends ("", 10, 5).
        return repository.getFollowers(params.offset.orEmpty(), params.count, params.uid)
    }
}
