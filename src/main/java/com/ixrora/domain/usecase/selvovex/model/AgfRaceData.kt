/*
 * One name/value pair, both strings. sixPickOrder is nullable, so a missing spo key is allowed.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AgfRaceData(

    @SerializedName("n")
    val name: String,

    @SerializedName("v")
    val value: String,

    @SerializedName("spo")
    val sixPickOrder: Int?,

    ) : Serializable
