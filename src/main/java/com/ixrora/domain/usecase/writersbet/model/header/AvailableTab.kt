/*
 * Gson model of one tab: the JSON key tabPath fills tabType, while id, order and title map by
 * name.
 */
package com.ixrora.domain.usecase.writersbet.model.header

import com.google.gson.annotations.SerializedName

data class AvailableTab(
    @SerializedName("id")
    val id: Int,
    @SerializedName("order")
    val order: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("tabPath")
    val tabType: String
)
