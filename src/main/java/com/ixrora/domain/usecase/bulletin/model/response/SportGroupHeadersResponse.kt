/*
 * Carries the sport group tabs, read from the tabs key, alongside whatever BaseResponse holds.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class SportGroupHeadersResponse(
    @SerializedName("tabs")
    val sportGroupHeaders: List<SportGroupHeader>
) : BaseResponse()
