/*
 * Holds three wallet balances as Doubles, read from the upper-case keys MONEY,
 * NOT_WITHDRAWABLE_AMOUNT and IXRORA_BONUS.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

class WalletAmount(
        @SerializedName("MONEY")
        val money: Double,
        @SerializedName("NOT_WITHDRAWABLE_AMOUNT")
        val notWithdrawableAmount: Double,
        @SerializedName("IXRORA_BONUS")
        val ixroraBonus: Double
)
