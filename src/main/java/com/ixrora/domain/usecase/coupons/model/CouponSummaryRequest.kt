/*
 * Request body for a page of coupon summaries, filtered by status names and a startDate to endDate
 * range, and sorted by a named field in the order given by ascending.
 */
package com.ixrora.domain.usecase.coupons.model

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves null fields out of the JSON by default, so a null addExtraEventDetails or outRight
 * is not sent.
 */
data class CouponSummaryRequest(
    @SerializedName("ascending")
    val ascending: Boolean,
    @SerializedName("couponStatuses")
    val couponStatuses: List<String>,
    @SerializedName("endDate")
    val endDate: Long,
    @SerializedName("pageIndex")
    val pageIndex: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("sortFieldName")
    val sortFieldName: String,
    @SerializedName("startDate")
    val startDate: Long,
    @SerializedName("hideDetails")
    val hideDetails: Boolean,
    @SerializedName("addExtraEventDetails")
    val addExtraEventDetails: Boolean?,
    @SerializedName("outRight")
    val outRight: Boolean?
)
