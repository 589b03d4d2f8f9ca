/*
 * Holds one draw's coupon summary as Gson reads it from JSON, with per-date Group entries, and
 * supports Java serialization.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson uses: a
 * missing prizeType stays GOLD, but an explicit null overwrites it.
 */
data class Coupon (
    @SerializedName(value = "drawId")
    val drawId: String? = null,
    @SerializedName(value = "externalDrawId")
    val externalDrawId: Int? = null,
    @SerializedName(value = "totalCount")
    val totalCount: Int? = null,
    @SerializedName(value = "drawTitle")
    val drawTitle: String? = null,
    @SerializedName(value = "drawPicture")
    val drawPicture: String? = null,
    @SerializedName(value = "drawPrize")
    val drawPrize: String? = null,
    @SerializedName(value = "prizeType")
    val prizeType: String? = "GOLD",
    @SerializedName(value = "groups")
    val groups: java.util.ArrayList<Group>? = null,
) : Serializable
