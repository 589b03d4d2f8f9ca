/*
 * One prize of a draw result: its winning ticket numbers plus an optional id and name.
 */
package com.ixrora.domain.usecase.raffle.model.result

import com.google.gson.annotations.SerializedName

data class Prize(
    @SerializedName("ticketNos")
    val ticketNos: List<String>,
    @SerializedName("prizeId")
    val prizeId: String?,
    @SerializedName("prizeName")
    val prizeName: String?
)
