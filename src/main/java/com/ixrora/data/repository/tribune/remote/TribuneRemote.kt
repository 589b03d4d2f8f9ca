/*
 * Chooses, for four tribune reads, between an authenticated TribuneService endpoint and its public
 * counterpart, and returns the service's Maybe unchanged. The choice is made again on every call
 * from the string form of the injected userID: a non-empty string goes to the plain path, and an
 * empty one goes to the public path.
 */
package com.ixrora.data.repository.tribune.remote

import com.ixrora.data.remote.auth.UserID
import com.ixrora.domain.usecase.tribune.model.request.TribuneFeedsRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedsResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneLastCouponStatusesResponse
import com.ixrora.domain.usecase.tribune.model.response.TribuneScoreResponse

import io.reactivex.Maybe

import javax.inject.Inject

class TribuneRemote @Inject constructor(val tribuneService: TribuneService) {

    /**
     * Field-injected after construction, so calling any method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userID: UserID

    fun sessionToken(): UserID = userID

    fun getAnotherUserFeeds(request: TribuneFeedsRequest): Maybe<TribuneFeedsResponse> {
        return if (userID.toString().isNotEmpty()) {
            tribuneService.getAnotherUserFeeds(request)
        } else {
            tribuneService.getPublicAnotherUserFeeds(request)
        }
    }

    fun getPinnedFeeds(request: TribuneFeedsRequest): Maybe<TribuneFeedsResponse> {
        return if (userID.toString().isNotEmpty()) {
            tribuneService.getPinnedFeeds(request)
        } else {
            tribuneService.getPublicPinnedFeeds(request)
        }
    }

    fun getLastCouponStatuses(userId: String): Maybe<TribuneLastCouponStatusesResponse> {
        return if (userID.toString().isNotEmpty()) {
            tribuneService.getLastCouponStatuses(userId)
        } else {
            tribuneService.getPublicLastCouponStatuses(userId)
        }
    }


    /**
     * request.userId!! throws NullPointerException synchronously when userId is null, before any
     * Maybe exists, so subscribers never receive that error.
     */
    fun getUserScore(request: TribuneFeedsRequest): Maybe<TribuneScoreResponse> {
        return if (userID.toString().isNotEmpty()) {
            tribuneService.getUserScore(request.userId!!)
        } else {
            tribuneService.getPublicUserScore(request.userId!!)
        }
    }

}
