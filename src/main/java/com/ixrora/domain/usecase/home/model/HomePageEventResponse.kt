/*
 * Response that lists home-page matches from the "matchs" key, held privately and extending
 * BaseResponse.
 */
package com.ixrora.domain.usecase.home.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class HomePageEventResponse(
    @SerializedName("matchs")
    private val matchs: List<HomePageEvent>
) : BaseResponse()
