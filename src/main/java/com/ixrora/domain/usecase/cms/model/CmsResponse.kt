/*
 * A BaseResponse with a version number and a list of Data entries read from "parameters". The list
 * is a var, so it can be replaced after parsing.
 */
package com.ixrora.domain.usecase.cms.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class CmsResponse(
    @SerializedName("version")
    val version: Long?,
    @SerializedName("parameters")
    var data: List<Data>?
): BaseResponse()
