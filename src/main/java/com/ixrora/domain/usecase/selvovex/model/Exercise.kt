/*
 * Holds three optional strings read by Gson from the keys info, jokeyName and rankInfo.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Exercise(
    @SerializedName("info") val info: String?,
    @SerializedName("jokeyName") val jokeyName: String?,
    @SerializedName("rankInfo") val rankInfo: String?
) : Serializable
