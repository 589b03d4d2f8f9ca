/*
 * Gson response body that extends BaseResponse and bundles handicap, odd and total-score change
 * lists with an optional coupon count message.
 */
package com.ixrora.domain.usecase.eventchanges.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class EventChangesResponse(
    @SerializedName("playedCouponCountMessage") private val playedCouponCountMessage: String?,
    @SerializedName("handicapChanges") private val handicapChanges: ArrayList<HandicapChanges>?,
    @SerializedName("oddChanges") private val oddChanges: ArrayList<OddChanges>?,
    @SerializedName("totalScoreChanges") private val totalScoreChanges: ArrayList<TotalScoreChanges>?
) : BaseResponse()
