/*
 * Request payload passed to fetchScratch, holding a required groupId and status.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.google.gson.annotations.SerializedName

data class QuavoZoScratchRequest(
    @SerializedName("groupId") val groupId: String,
    @SerializedName("status") val status: QuavoZoStatus
)
