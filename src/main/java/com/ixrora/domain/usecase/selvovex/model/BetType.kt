/*
 * Describes one bet type read from terse JSON keys such as i, ls and mshc, each bound to a
 * readable property; text fields arrive as display strings, and selectableRaces nests a list of
 * SelectableRace for the type.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BetType(
    @SerializedName("i")
    val id: Long,
    @SerializedName("is")
    val isSelected: Boolean,
    @SerializedName("ls")
    val legSize: Int,
    @SerializedName("mshc")
    val minSelectedHorseCount: Int,
    @SerializedName("bt")
    val betTypeText: String,
    @SerializedName("bst")
    val betsText: String,
    @SerializedName("ica")
    val isCompleteAvailable: Boolean,
    @SerializedName("co")
    val clientOrder: Int,
    @SerializedName("d")
    val description: String,
    @SerializedName("da")
    val descriptionAbbr: String,
    @SerializedName("sa")
    val selectableRaces: List<SelectableRace>
) : Serializable
