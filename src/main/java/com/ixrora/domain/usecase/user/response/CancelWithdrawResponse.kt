/*
 * Reply to cancelling a withdrawal; description is nullable and private, so it is readable only
 * inside.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class CancelWithdrawResponse(
    @SerializedName("description")
    private val description: String?
) : BaseResponse()
