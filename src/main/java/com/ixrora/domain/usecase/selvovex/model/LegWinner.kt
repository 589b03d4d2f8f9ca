/*
 * Carries one leg's winner as two integers that Gson reads from the keys winnerHorseNumber and
 * winnerAgfRank, with value-based equals and hashCode so two instances holding the same pair
 * compare equal.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LegWinner(

    @SerializedName("winnerHorseNumber")
    val winnerHorseNumber: Int,

    @SerializedName("winnerAgfRank")
    val winnerAgfRank: Int

) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegWinner) return false

        if (winnerHorseNumber != other.winnerHorseNumber) return false
        if (winnerAgfRank != other.winnerAgfRank) return false

        return true
    }

    override fun hashCode(): Int {
        // For horse 3 with winnerAgfRank 1 the hash is 31 * 3 + 1 = 94.
        var result = winnerHorseNumber
        result = 31 * result + winnerAgfRank
        return result
    }

    override fun toString(): String {
        return "LegWinner(winnerHorseNumber=$winnerHorseNumber, winnerAgfRank=$winnerAgfRank)"
    }
}
