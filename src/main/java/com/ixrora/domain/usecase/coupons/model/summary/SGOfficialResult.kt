/*
 * Holds an event's per-period Time results and its sport id, mapped from JSON by the
 * SerializedName keys.
 */
package com.ixrora.domain.usecase.coupons.model.summary

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each period field is nullable, so a period absent from the data stays null and must be
 * null-checked by readers.
 */
data class SGOfficialResult(
    @SerializedName("fullTime")
    val fullTime: Time?,
    @SerializedName("halfTime")
    val halfTime: Time?,
    @SerializedName("overTime")
    val overTime: Time?,
    @SerializedName("penalty")
    val penalty: Time?,
    @SerializedName("sportId")
    val sportId: Long,
) : Serializable
