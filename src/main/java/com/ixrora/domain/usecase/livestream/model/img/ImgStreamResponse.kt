/*
 * Holds a nullable hlsUrl string decoded by Gson, as a BaseResponse subtype.
 */
package com.ixrora.domain.usecase.livestream.model.img

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class ImgStreamResponse(
    @SerializedName("hlsUrl") val hlsUrl: String?
) : BaseResponse()
