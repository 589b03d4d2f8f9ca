/*
 * Wraps a selection response's event list, which may be null, so callers must check.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class SelectionEventResponse(
    @SerializedName("events")
    val events: List<SelectionEvent>?
) : BaseResponse()
