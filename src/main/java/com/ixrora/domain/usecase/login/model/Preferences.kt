/*
 * Gson-mapped preference record in which only clientGameType and status are readable outside, and
 * status is a var so callers can change it in place.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

data class Preferences(
    @SerializedName("gameType") private val gameType: String,
    @SerializedName("clientGameType") val clientGameType: String,
    @SerializedName("status") var status: Boolean,
    @SerializedName("createdDate") private val createdDate: String,
    @SerializedName("updatedDate") private val updatedDate: String
)
