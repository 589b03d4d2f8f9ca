/*
 * Bundles the user read from "tribunUser" with four optional sub-responses.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.tribune.model.TribuneUser
import com.google.gson.annotations.SerializedName

class TribuneUserResponse(@SerializedName("tribunUser") val tribunUser: TribuneUser) : BaseResponse() {
    /**
     * These vars have no SerializedName, so Gson matches them by field name and leaves them null
     * when absent; other code may also assign them after parsing.
     */
    var feeds: TribuneFeedsResponse? = null
    var followingFeeds: TribuneFeedsResponse? = null
    var score: TribuneScoreResponse? = null
    var lastCouponStatuses: TribuneLastCouponStatusesResponse? = null
}
