/*
 * A BaseResponse carrying a list of Data entries read from "parameters".
 */
package com.ixrora.domain.usecase.cms.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class ClientParametersResponse(
    @SerializedName("parameters")
    private var parameters: ArrayList<Data>
): BaseResponse()
