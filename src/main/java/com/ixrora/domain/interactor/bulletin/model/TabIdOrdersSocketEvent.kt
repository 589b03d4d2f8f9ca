/*
 * Places a market in a tab by tab id, title, tab order and card order.
 */
package com.ixrora.domain.interactor.bulletin.model

import com.google.gson.annotations.SerializedName

data class TabIdOrdersSocketEvent(
    @SerializedName("ti") val tabId: Int,
    @SerializedName("tt") val title: String?="",
    @SerializedName("to") val tabOrder: Int,
    @SerializedName("mcor") private val matchCardOrder: Double?
)
