/*
 * One amount paired with its AmountType, read by Gson from the amount and amountType keys.
 */
package com.ixrora.domain.usecase.user.model

import com.ixrora.domain.usecase.user.enums.AmountType
import com.google.gson.annotations.SerializedName

class AmountInfo @JvmOverloads constructor(
    @SerializedName("amount") val amount: Double,
    @SerializedName("amountType") val amountType: AmountType,
)
