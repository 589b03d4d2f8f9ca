/*
 * Response carrying a nullable list of long event ids, built on the shared BaseResponse type.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class EventIdsResponse(
    @SerializedName("eventIds")
    val eventIds: ArrayList<Long>?
): BaseResponse()
