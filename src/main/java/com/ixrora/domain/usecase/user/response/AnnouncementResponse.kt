/*
 * Maps an announcement list reply: the content array becomes announcements, and unReadNewsCount
 * fills unreadCount.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.user.model.Announcement
import com.google.gson.annotations.SerializedName

/**
 * unreadCount is private, so Gson fills it from JSON but no outside code can read it.
 */
class AnnouncementResponse(
    @SerializedName("content")
    val announcements: ArrayList<Announcement>,
    @SerializedName("unReadNewsCount")
    private val unreadCount: Int
) : BaseResponse()
