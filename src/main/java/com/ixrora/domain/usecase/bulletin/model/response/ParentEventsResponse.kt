/*
 * Adds a list of events to the BaseResponse fields; it starts as an empty list when Gson uses the
 * default.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class ParentEventsResponse(
    @SerializedName("events") val events: ArrayList<EventResponse> = arrayListOf()
) : BaseResponse()
