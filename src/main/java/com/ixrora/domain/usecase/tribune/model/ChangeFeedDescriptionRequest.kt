/*
 * Request body that Gson writes as feedId and description to set a feed's description.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

data class ChangeFeedDescriptionRequest(
    @SerializedName("feedId") private val feedId: String,
    @SerializedName("description") private val description: String
)
