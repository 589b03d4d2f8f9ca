package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Exercise(
    @SerializedName("i") val info: String?,
    @SerializedName("jn") val jokeyName: String?,
    @SerializedName("ri") val rankInfo: String?
) : Serializable
