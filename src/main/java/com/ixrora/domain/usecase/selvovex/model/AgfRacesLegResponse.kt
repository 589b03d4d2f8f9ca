/*
 * Extends BaseResponseNew with an AgfRacesLegBody read from the JSON key body.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AgfRacesLegResponse(

    @SerializedName("body")
    val body: AgfRacesLegBody

) : BaseResponseNew(), Serializable
