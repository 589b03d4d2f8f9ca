/*
 * Holds the filters offered for a sport group, which may be null, plus the bulletin version read
 * from the bultenVersion key.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class SportGroupFilterResponse(
    @SerializedName("availableFilters")
    val availableFilters: ArrayList<FilterResponse>?,
    @SerializedName("bultenVersion")
    val version: Long
) : BaseResponse()
