/*
 * Describes a draw, with its column price, title, big prize, image and list of Price entries, as
 * Gson reads them from JSON.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The id has no default, so Kotlin adds no no-argument constructor, and Gson builds instances
 * without applying the other defaults.
 */
data class Draw(
    @SerializedName(value = "id")
    val id : String,
    @SerializedName(value = "columnPrice")
    val columnPrice: Double? = null,
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "bigPrize")
    val bigPrize: String? = null,
    @SerializedName(value = "imageUrl")
    val imageUrl: String? = null,
    @SerializedName(value = "prizes")
    val prizes: java.util.ArrayList<Price>? = null
):Serializable
