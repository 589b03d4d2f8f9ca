/*
 * Adds an optional scratch result body to the shared BaseResponseNew response fields.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MakeQuavoZoScratchResponse(
    @SerializedName(value = "body")
    val body: MakeQuavoZoScratchBody? = null
) : BaseResponseNew(), Serializable
