/*
 * Returns the outcome of a follow request as result, plus the followerCount the server sends back.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class TribuneFollowUserResponse(@SerializedName("followerCount") val followerCount: Int,
                                @SerializedName("result") val result: Boolean) : BaseResponse()
