/*
 * Maps the JSON key "wssUrl" to url and "wssVer" to wssVer. Both fields are private.
 */
package com.ixrora.domain.usecase.cms.model

import com.google.gson.annotations.SerializedName

data class ClientParametersSocketResponse(
    @SerializedName("wssUrl")
    private var url: String,
    @SerializedName("wssVer")
    private var wssVer: String
)
