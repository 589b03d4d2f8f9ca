/*
 * Reply whose message is private, so outside code can read only inherited members.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class BilyoncardResponse(
    @SerializedName("message")
    private val message: String
) : BaseResponse()
