/*
 * Wraps a balance total and a list of typed amounts, and derives figures from that list by
 * AmountType.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.user.enums.AmountType
import com.ixrora.domain.usecase.user.model.AmountInfo
import com.google.gson.annotations.SerializedName

class BalanceResponse(
    @SerializedName("balance")
    val balance: Double,
    @SerializedName("amountInfoList")
    val amountInfoList: List<AmountInfo>
) : BaseResponse() {
    /**
     * Returns the amount of the first MONEY entry, or null when no entry has that type, and
     * ignores any later MONEY entries.
     */
    fun findMoneyAmount(): Double? {
        return amountInfoList.firstOrNull { it.amountType == AmountType.MONEY }?.amount
    }
    // Sums the not-withdrawable amount and the bonus amounts.
    fun getWithdrawableTotal(): Double {
        // All other types, MONEY included, are skipped, and sumOf returns 0.0 when nothing
        // matches; for example, IXRORA_BONUS 10.0 plus EARNED_BONUS 5.0 gives 15.0.
        return amountInfoList.filter {
            it.amountType == AmountType.NOT_WITHDRAWABLE_AMOUNT
                    || it.amountType == AmountType.IXRORA_BONUS
                    || it.amountType == AmountType.EARNED_BONUS
        }.sumOf { it.amount }
    }
}
