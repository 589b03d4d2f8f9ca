/*
 * Same shape as EventOddChangesResponse, but it holds OutcomeHistory items, and Gson fills the
 * nullable list from the JSON "content" key.
 */
package com.ixrora.domain.usecase.eventchanges.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.eventchanges.model.OutcomeHistory
import com.google.gson.annotations.SerializedName

class OddChangesResponse(
    @SerializedName("content")
    val outcomeHistoryList: List<OutcomeHistory>?
) : BaseResponse()
