/*
 * Announcement detail reply, where isRead is nullable and is null when the JSON omits that key.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class AnnouncementDetailResponse(
    @SerializedName("isRead")
    val isRead: Boolean?
) : BaseResponse()
