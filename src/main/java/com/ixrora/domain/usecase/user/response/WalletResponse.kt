/*
 * Carries money and bonus balances and wallet history entries, parsed by Gson, with the two totals
 * kept private.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.user.model.WalletHistoryItem
import com.google.gson.annotations.SerializedName

/**
 * Balances are Double, so sums of them can carry binary rounding error.
 */
class WalletResponse(
    @SerializedName("moneyBalance") val moneyBalance: Double,
    @SerializedName("bonusBalance") val bonusBalance: Double,
    @SerializedName("histories") val histories: ArrayList<WalletHistoryItem>,
    @SerializedName("totalElements") private val totalElements: Int,
    @SerializedName("totalPages") private val totalPages: Int
) : BaseResponse()
