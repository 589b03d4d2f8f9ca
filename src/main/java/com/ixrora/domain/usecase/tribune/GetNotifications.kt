/*
 * Loads a page of notifications. run passes the count, offset and followings flag from Params to
 * the repository's getNotifications and returns the response.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneNotificationResponse

class GetNotifications @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneNotificationResponse, GetNotifications.Params>(postExecutionThread, true) {

    /**
     * count defaults to 20. Unlike the follower use cases, offset is non-null and passed as given
     * with no orEmpty step, so Params(offset = "x", followings = true) sends (20, "x", true).
     */
    data class Params(val count: Int = 20, val offset: String, val followings: Boolean) {
        companion object {
        }
    }

    override fun run(params: Params): TribuneNotificationResponse {
        return repository.getNotifications(params.count, params.offset, params.followings)
    }
}
