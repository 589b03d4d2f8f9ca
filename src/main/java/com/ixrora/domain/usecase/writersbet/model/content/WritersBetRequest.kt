/*
 * Request body that sends the chosen author ids as the JSON array authorIds.
 */
package com.ixrora.domain.usecase.writersbet.model.content

import com.google.gson.annotations.SerializedName

data class WritersBetRequest(
    @SerializedName("authorIds")
    val authorIds: List<Int>
)
