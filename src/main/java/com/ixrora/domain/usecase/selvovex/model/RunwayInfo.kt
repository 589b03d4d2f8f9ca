/*
 * Track surface record read from short JSON keys; condition may be null, but weight is a plain
 * Int.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RunwayInfo(
    @SerializedName("rte")
    val runwayType: RunwayType,
    @SerializedName("c")
    val condition: String?,
    @SerializedName("w")
    val weight: Int
) : Serializable
