/*
 * Referred friends reply that extends BaseResponse rather than BaseResponseNew, with a body that
 * may be null.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.user.model.ReferredFriendsBody
import com.google.gson.annotations.SerializedName

data class ReferredFriendsResponse(
    @SerializedName("body")
    val body: ReferredFriendsBody?
) : BaseResponse()
