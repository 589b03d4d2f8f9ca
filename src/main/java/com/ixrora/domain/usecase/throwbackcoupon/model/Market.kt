/*
 * Gson-mapped data class for one selection inside a coupon: the two team names, market name,
 * chosen selection, its odd, and the integer mbs and selectionResult values; the string fields are
 * nullable.
 */
package com.ixrora.domain.usecase.throwbackcoupon.model

import com.google.gson.annotations.SerializedName

data class Market(
    @SerializedName("awayTeam")
    val awayTeam: String?,
    @SerializedName("homeTeam")
    val homeTeam: String?,
    @SerializedName("marketName")
    val marketName: String?,
    @SerializedName("marketSelection")
    val marketSelection: String?,
    @SerializedName("mbs")
    val mbs: Int,
    @SerializedName("selectionOdd")
    val selectionOdd: Double,
    @SerializedName("selectionResult")
    val selectionResult: Int
)
