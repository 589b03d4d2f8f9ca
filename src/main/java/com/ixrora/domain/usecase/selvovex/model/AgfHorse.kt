/*
 * Holds one horse entry parsed by Gson, with each short JSON key mapped to a readable property.
 * order, agf and isRunning are var and can change after parsing.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AgfHorse(
    @SerializedName("ar")
    var order: Int,

    @SerializedName("hn")
    val horseName: String,

    @SerializedName("hno")
    val horseNo: Int,

    @SerializedName("a")
    var agf: String,

    @SerializedName("jn")
    val jokeyName: String?,

    @SerializedName("ir")
    var isRunning: Boolean,

    @SerializedName("s")
    val stableMateGroup: Int = 0,

    @SerializedName("sa")
    val stableMateAmount: String?,
) : Serializable
