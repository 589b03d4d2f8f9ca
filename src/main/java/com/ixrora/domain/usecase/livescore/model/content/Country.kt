/*
 * Holds a country's id and name, which Gson reads from the countryId and countryName keys.
 */
package com.ixrora.domain.usecase.livescore.model.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both fields are private, so only toString and equality expose them.
 */
data class Country(@SerializedName("countryId") private val countryId: String, @SerializedName("countryName") private val countryName: String) : Serializable {

    override fun toString(): String = "Country(countryId=$countryId, countryName=$countryName)"
}
