/*
 * Wraps the event listing as a nullable list of competitions next to the shared BaseResponse
 * fields; a missing competitions key leaves the list null.
 */
package com.ixrora.domain.usecase.livestream.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class LiveStreamEventListResponse(
    @SerializedName("competitions") val competitions: ArrayList<Competition>?
) : BaseResponse(), Serializable
