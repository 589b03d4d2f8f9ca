/*
 * Gson wrapper that adds a list of bet combinations to BaseResponse.
 */
package com.ixrora.domain.usecase.betslip.model.combinations

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The list itself is non-nullable in Kotlin.
 */
data class BetCombinationResponse(

        @SerializedName("combinations")
        val combinations: List<BetCombination>
) : BaseResponse()
