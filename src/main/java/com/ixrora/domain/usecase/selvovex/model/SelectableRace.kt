/*
 * Selectable race entry read from short JSON keys; isSelected is a var, so a selection can be
 * toggled in place.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SelectableRace(
    @SerializedName("is")
    var isSelected: Boolean,
    @SerializedName("v")
    val value: String,
    @SerializedName("spo")
    val sixPickOrder: Int?
) : Serializable
