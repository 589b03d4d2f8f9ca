/*
 * Wraps a list of EventOutcomeHistory entries that Gson reads from the JSON "content" key. The
 * fields BaseResponse declares sit alongside it.
 */
package com.ixrora.domain.usecase.eventchanges.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.eventchanges.model.EventOutcomeHistory
import com.google.gson.annotations.SerializedName

class EventOddChangesResponse(
        @SerializedName("content")
        val outcomeHistoryList: List<EventOutcomeHistory>?
): BaseResponse()
