/*
 * Reward and total amounts as nullable Ints, left null when Gson finds no key.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

data class BringYourFriendAmountBody(
    @SerializedName("rewardAmount") val rewardAmount: Int?,
    @SerializedName("totalAmount") val totalAmount: Int?,
)
