/*
 * Holds one author as Gson parses it from JSON, with each property bound to its annotated key;
 * Serializable lets instances pass through Java serialization.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Author(
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("info")
    val info: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("hasComment")
    val hasComment: Boolean?
) : Serializable
