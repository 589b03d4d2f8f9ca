/*
 * Extends BaseResponseNew with a nullable list of referred friends, null when the key is absent.
 */
package com.ixrora.domain.usecase.user.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName

data class ReferredFriendsBody(
    @SerializedName("referredFriends")
    val referredFriends: List<ReferredFriend>?
) : BaseResponseNew()
