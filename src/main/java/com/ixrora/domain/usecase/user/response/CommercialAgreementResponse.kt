/*
 * Holds agreement text in content; version is private, so callers can read only the content.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class CommercialAgreementResponse(
    @SerializedName("version")
    private val version: String,
    @SerializedName("content")
    val content: String
) : BaseResponse()
