/*
 * Carries one campaign record decoded by Gson, linking campaign and customer ids to a link, its
 * status, and lists of available and won prizes.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

/**
 * Private fields still round-trip, because Gson reads and writes them by reflection.
 */
data class Campaigns(@SerializedName("availablePrizes") private val availablePrizes: List<AvailablePrizes>,
                     @SerializedName("campaignId") private val campaignId: Int,
                     @SerializedName("customerId") private val customerId: Int,
                     @SerializedName("id") private val id: Int,
                     @SerializedName("link") private val link: String,
                     @SerializedName("linkStatus") private val linkStatus: String,
                     @SerializedName("wonPrizes") private val wonPrizes: List<WonPrizes>)
