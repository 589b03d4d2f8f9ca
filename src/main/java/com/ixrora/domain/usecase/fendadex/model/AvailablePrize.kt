/*
 * Describes one prize as Gson reads it. Each SerializedName key equals its property name, so
 * renaming a property keeps the JSON key unchanged.
 */
package com.ixrora.domain.usecase.fendadex.model

import com.google.gson.annotations.SerializedName

/**
 * Colors are kept as raw strings and bonus as a Double. Only code, description and prizeText are
 * declared nullable.
 */
data class AvailablePrize(
    @SerializedName("backgroundColor")
    val backgroundColor : String,
    @SerializedName("bonus")
    val bonus : Double,
    @SerializedName("campaignId")
    val campaignId : Long,
    @SerializedName("code")
    val code : String?,
    @SerializedName("description")
    val description : String?,
    @SerializedName("id")
    val id : Long,
    @SerializedName("logoUrl")
    val logoUrl : String,
    @SerializedName("name")
    val name : String,
    @SerializedName("prizeType")
    val prizeType : String,
    @SerializedName("prizeText")
    val prizeText : String?,
    @SerializedName("textColor")
    val textColor : String,
)
