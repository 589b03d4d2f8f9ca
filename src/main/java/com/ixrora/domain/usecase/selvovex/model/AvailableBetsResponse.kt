/*
 * Response whose body carries the available bet types, layered on BaseResponseNew and made
 * Serializable.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailableBetsResponse(
    @SerializedName("body")
    val body: AvailableBetsBody
) : BaseResponseNew(), Serializable
