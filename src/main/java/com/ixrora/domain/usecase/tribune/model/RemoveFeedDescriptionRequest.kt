/*
 * Request body carrying only the feedId whose description is to be removed.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

data class RemoveFeedDescriptionRequest(
    @SerializedName("feedId") private val feedId: String
)
