/*
 * Wraps the hippodrome list that Gson reads from the JSON key "h".
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HippodromeBody(
        @SerializedName("h") val hippodromes: List<Hippodrome>
): Serializable
