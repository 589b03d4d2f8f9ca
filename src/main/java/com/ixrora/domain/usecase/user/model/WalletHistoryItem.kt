/*
 * Describes one wallet history entry, keeping type, direction and date as plain strings, and pairs
 * two WalletAmount breakdowns: the amounts the entry used and what remains.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

class WalletHistoryItem(
        @SerializedName("generalId")
        val generalId: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("direction")
        val direction: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("transactionDate")
        val transactionDate: String,
        @SerializedName("usedAmounts")
        val usedAmounts: WalletAmount,
        @SerializedName("restAmounts")
        val restAmounts: WalletAmount
)
