/*
 * Gson model for the live score header reply: a date plus an optional list of AvailableTab
 * entries, on top of BaseResponse.
 */
package com.ixrora.domain.usecase.livescore.model.header

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

class LiveScoreHeaderResponse(
    @SerializedName("date") val date: Date,
    @SerializedName("availableTabs") val availableTabs: ArrayList<AvailableTab>?
) : BaseResponse()
