/*
 * Describes a playable bet type for a race: its id, race number, several display names and titles,
 * the number of legs and the minimum count of horses to select. Gson fills the ten fields from
 * JSON keys of the same names, and Serializable lets instances go through Java serialization.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PlayableBetModel(

    @SerializedName("betTypeId")
    val betTypeId: Int,

    @SerializedName("raceNo")
    private val raceNo: Int,

    @SerializedName("betTypeName")
    val betTypeName: String,

    @SerializedName("selectableRace")
    val selectableRace: String,

    @SerializedName("title")
    val title: String?,

    @SerializedName("legSize")
    val legSize: Int,

    @SerializedName("abbreviatedName")
    val abbreviatedName: String,

    @SerializedName("programPageLegTitle")
    val programPageLegTitle: String,

    @SerializedName("betSlipTitle")
    private val betSlipTitle: String,

    @SerializedName("minSelectedHorseCount")
    val minSelectedHorseCount: Int

) : Serializable {
    /**
     * Equality compares all ten fields, private ones such as raceNo and betSlipTitle included, so
     * two models differing only in those are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayableBetModel) return false

        if (betTypeId != other.betTypeId) return false
        if (raceNo != other.raceNo) return false
        if (betTypeName != other.betTypeName) return false
        if (selectableRace != other.selectableRace) return false
        if (title != other.title) return false
        if (legSize != other.legSize) return false
        if (abbreviatedName != other.abbreviatedName) return false
        if (programPageLegTitle != other.programPageLegTitle) return false
        if (betSlipTitle != other.betSlipTitle) return false
        if (minSelectedHorseCount != other.minSelectedHorseCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Starting from betTypeId 5 with raceNo 2 gives 31 * 5 + 2 = 157 before the string fields
        // are mixed in.
        var result = betTypeId
        result = 31 * result + raceNo
        result = 31 * result + betTypeName.hashCode()
        result = 31 * result + selectableRace.hashCode()
        // A null title adds 0, matching equals, where two null titles count as equal.
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + legSize
        result = 31 * result + abbreviatedName.hashCode()
        result = 31 * result + programPageLegTitle.hashCode()
        result = 31 * result + betSlipTitle.hashCode()
        result = 31 * result + minSelectedHorseCount
        return result
    }

    /**
     * Lists every field, including the private ones, so logged output also shows betSlipTitle and
     * raceNo.
     */
    override fun toString(): String {
        return "PlayableBetModel(betTypeId=$betTypeId, raceNo=$raceNo, betTypeName=$betTypeName, " +
            "selectableRace=$selectableRace, title=$title, legSize=$legSize, " +
            "abbreviatedName=$abbreviatedName, programPageLegTitle=$programPageLegTitle, " +
            "betSlipTitle=$betSlipTitle, minSelectedHorseCount=$minSelectedHorseCount)"
    }
}
