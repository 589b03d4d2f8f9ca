/*
 * Returns two counters from a notification poll: the count of the user's own notifications and the
 * count from followed users.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class TribuneNotificationPollResponse(@SerializedName("myNotificationCount") val myNotificationCount: Int,
                                     @SerializedName("followingNotificationCount") val followingNotificationCount: Int) : BaseResponse()
