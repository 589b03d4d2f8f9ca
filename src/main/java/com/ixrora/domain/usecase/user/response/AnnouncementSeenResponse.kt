/*
 * Holds unseen and unread news counts and extends no base response class, so it carries only these
 * two values.
 */
package com.ixrora.domain.usecase.user.response

import com.google.gson.annotations.SerializedName

data class AnnouncementSeenResponse(
    @SerializedName("unseenNewsCount")
    val unseenNewsCount: Int,
    @SerializedName("unReadNewsCount")
    val unReadNewsCount: Int
)
