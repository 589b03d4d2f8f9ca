/*
 * Response body for an event's smart facts that extends BaseResponse; the prediction list and the
 * home, away, last match and spotlight sections are all nullable, so any may be absent.
 */
package com.ixrora.domain.usecase.eventcard.smartfacts.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class SmartFacts(
    @SerializedName("oddPredicts")
    val oddPredicts: ArrayList<OddPredict>?,
    @SerializedName("home")
    val home: SmartInfo?,
    @SerializedName("away")
    val away: SmartInfo?,
    @SerializedName("lastMatch")
    val lastMatch: SmartInfo?,
    @SerializedName("spotLights")
    val spotLights: SmartInfo?
) : BaseResponse() {
}
