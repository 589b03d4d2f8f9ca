/*
 * Amount reply built on BaseResponseNew, with its payload in a nullable body that callers must
 * check before use.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponseNew
import com.ixrora.domain.usecase.user.model.BringYourFriendAmountBody
import com.google.gson.annotations.SerializedName

data class BringYourFriendAmountResponse(
    @SerializedName("body")
    val body: BringYourFriendAmountBody?
) : BaseResponseNew()
