/*
 * Wraps the list of TribuneNotification items that are read from the notifications key.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.tribune.model.TribuneNotification
import com.google.gson.annotations.SerializedName

class TribuneNotificationResponse(@SerializedName("notifications") val notifications: ArrayList<TribuneNotification>) : BaseResponse()
