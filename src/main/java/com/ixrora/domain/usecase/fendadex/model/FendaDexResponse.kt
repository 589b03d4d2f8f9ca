/*
 * Holds the result of both repository calls: the prizes on offer, the won prize, the spin and
 * bonus flags, and the ids tying them to a campaign and customer.
 */
package com.ixrora.domain.usecase.fendadex.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Extends BaseResponse, so it also holds any fields that class declares. wonPrize reuses
 * AvailablePrize and is declared non-null.
 */
data class FendaDexResponse(
    @SerializedName("availablePrizes")
    val availablePrizes : List<AvailablePrize>,
    @SerializedName("bonusDeposited")
    val bonusDeposited : Boolean,
    @SerializedName("bonusDepositedDate")
    val bonusDepositedDate : String,
    @SerializedName("campaignId")
    val campaignId : Long,
    @SerializedName("customerId")
    val customerId : Long,
    @SerializedName("id")
    val id : Long,
    @SerializedName("spin")
    val spin : Boolean,
    @SerializedName("wonPrize")
    val wonPrize : AvailablePrize,
): BaseResponse()
