/*
 * Groups a race's info, winners and bet results, parsed by Gson from short keys.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class LastResult(
    @SerializedName("r") val race: RaceInfo,
    @SerializedName("whl") val winnerHorseList: List<WinnerHorse>?,
    @SerializedName("br") val betResult: List<HorseBetResult>
)
