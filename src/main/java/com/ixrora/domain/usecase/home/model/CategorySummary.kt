/*
 * Gson model of one sport category summary; hasBold, isLive, orderNo and isNew are private, so no
 * code outside the class can read them.
 */
package com.ixrora.domain.usecase.home.model

import com.google.gson.annotations.SerializedName

data class CategorySummary(
    @SerializedName("count")
    val count: Int,
    @SerializedName("deepLink")
    val deepLink: String?,
    @SerializedName("hasBold")
    private val hasBold: Boolean,
    @SerializedName("imageUrl")
    val imageUrl: String,
    @SerializedName("isLive")
    private val isLive: Boolean,
    @SerializedName("orderNo")
    private val orderNo: Int,
    @SerializedName("sportTypeName")
    val sportTypeName: String
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy.
     */
    @SerializedName("isNew")
    private var isNew: Boolean = false
}
