/*
 * A single occupation entry, read by Gson from the JSON keys id and occupationName.
 */
package com.ixrora.domain.usecase.register.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Occupation(@SerializedName("id") val id: Int, @SerializedName("occupationName") val occupationName: String) : Serializable
