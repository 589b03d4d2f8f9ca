/*
 * Info reply on BaseResponseNew whose data lives in body, which is null when the JSON lacks it.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponseNew
import com.ixrora.domain.usecase.user.model.BringYourFriendInfoBody
import com.google.gson.annotations.SerializedName

data class BringYourFriendInfoResponse(
    @SerializedName("body")
    val body: BringYourFriendInfoBody?
) : BaseResponseNew()
