/*
 * Holds one writer entry decoded from JSON by Gson, with each property bound to its JSON key
 * through SerializedName.
 */
package com.ixrora.domain.usecase.writersbet.model.content

import com.google.gson.annotations.SerializedName

/**
 * Only id, profession and sportId are non-nullable; the JSON key prof is read into isProf, and the
 * sportType and isProf defaults apply when built in Kotlin.
 */
data class WriterBetItemInfo(
    @SerializedName("activeComments")
    val activeComments: Int?,
    @SerializedName("avatar")
    val avatar: String?,
    @SerializedName("id")
    val id: Int,
    @SerializedName("leagues")
    val leagues: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("orderId")
    val orderId: Int?,
    @SerializedName("profession")
    val profession: String,
    @SerializedName("profile")
    val profile: String?,
    @SerializedName("sportId")
    val sportId: Int,
    @SerializedName("sportType")
    val sportType: String? = null,
    @SerializedName("prof")
    val isProf: Boolean = false,
)
