/*
 * A use case for a paged user list: Params hold an offset cursor, a page count and an optional
 * user id, and run forwards them to TribuneRepository.fetchFollowingList, returning its
 * TribuneFollowingResponse.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.usecase.tribune.model.response.TribuneFollowingResponse
import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class GetBlockedUsers @Inject constructor(private val repository: TribuneRepository,
                                          postExecutionThread: PostExecutionThread) :
        ApiUseCase<TribuneFollowingResponse, GetBlockedUsers.Params>(postExecutionThread, true) {

    override fun run(`object`: Params): TribuneFollowingResponse =
            with(`object`) {
                // A null offset is sent as an empty string, for example Params(null, 10, 7) leads
                // to fetchFollowingList("", 10, 7), while a null uid is passed through as null.
                repository.fetchFollowingList(offset ?: "", count, uid)
            }

    data class Params(val offset: String?,
                      val count: Int,
                      val uid: Long?) {
        // Page size is always 10
        constructor(offset: String?, uid: Long?) : this(offset, 10, uid)

        companion object
    }
}
