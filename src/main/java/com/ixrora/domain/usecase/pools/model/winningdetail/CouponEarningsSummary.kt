/*
 * Holds Gson-parsed earnings for four groups labelled 12 to 15, each with a count, an earning
 * string and a summary amount.
 */
package com.ixrora.domain.usecase.pools.model.winningdetail

import com.google.gson.annotations.SerializedName

/**
 * The counts are non-null Int, so a missing key leaves 0, while earnings and summaries may be
 * null; PoolsEarningResponse reads only counts and summaries and turns a null summary into 0.0.
 */
data class CouponEarningsSummary(
    @SerializedName("_12_WinningColumnCount")
    val _12_WinningColumnCount: Int,

    @SerializedName("_12_WinningColumnEarning")
    val _12_WinningColumnEarning: String?,

    @SerializedName("_12_WinningColumnSummary")
    val _12_WinningColumnSummary: Double?,


    @SerializedName("_13_WinningColumnCount")
    val _13_WinningColumnCount: Int,

    @SerializedName("_13_WinningColumnEarning")
    val _13_WinningColumnEarning: String?,

    @SerializedName("_13_WinningColumnSummary")
    val _13_WinningColumnSummary: Double?,


    @SerializedName("_14_WinningColumnCount")
    val _14_WinningColumnCount: Int,

    @SerializedName("_14_WinningColumnEarning")
    val _14_WinningColumnEarning: String?,

    @SerializedName("_14_WinningColumnSummary")
    val _14_WinningColumnSummary: Double?,


    @SerializedName("_15_WinningColumnCount")
    val _15_WinningColumnCount: Int,

    @SerializedName("_15_WinningColumnEarning")
    val _15_WinningColumnEarning: String?,

    @SerializedName("_15_WinningColumnSummary")
    val _15_WinningColumnSummary: Double?

)
