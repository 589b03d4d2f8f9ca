/*
 * The top-level draws reply combines the shared BaseResponseNew fields with the draw list under
 * the JSON key body.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuavoZoDrawsResponse(
    @SerializedName("body") val body: QuavoZoDrawsBody
) : BaseResponseNew(), Serializable
