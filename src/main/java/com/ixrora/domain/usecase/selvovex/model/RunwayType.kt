/*
 * Surface kinds, each read by Gson from the matching upper-case JSON string.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

enum class RunwayType {
    @SerializedName("GRASS")
    GRASS,
    @SerializedName("SAND")
    SAND,
    @SerializedName("TAPETA")
    TAPETA,
    @SerializedName("SYNTHETIC")
    SYNTHETIC
}
