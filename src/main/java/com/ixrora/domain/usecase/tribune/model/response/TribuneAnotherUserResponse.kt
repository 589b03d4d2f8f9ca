/*
 * Gson-mapped profile of another user, read from the JSON key tribunUser, with four nullable
 * sections for feeds, score and coupon statuses.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class TribuneAnotherUserResponse(
  @SerializedName("tribunUser") val tribuneUser: TribuneFeedUser
) : BaseResponse() {
  /**
   * These four start as null until something sets them.
   */
  var feeds: TribuneFeedsResponse? = null
  var userFeeds: TribuneFeedsResponse? = null
  var score: TribuneScoreResponse? = null
  var lastCouponStatuses: TribuneLastCouponStatusesResponse? = null
}
