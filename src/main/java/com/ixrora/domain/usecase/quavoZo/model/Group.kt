/*
 * Describes one group within a Coupon: a date, a count, cost and prize totals kept as strings, and
 * a waiting flag, each null when absent.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Group(
    @SerializedName(value = "date")
    val date: String? = null,
    @SerializedName(value = "count")
    val count: Int? = null,
    @SerializedName(value = "totalCost")
    val totalCost: String? = null,
    @SerializedName(value = "totalPrize")
    val totalPrize: String? = null,
    @SerializedName(value = "groupId")
    val groupId: String? = null,
    @SerializedName(value = "hasWaiting")
    val hasWaiting: Boolean? = null
):Serializable
