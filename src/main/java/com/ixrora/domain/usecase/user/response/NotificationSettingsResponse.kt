/*
 * Wraps notification settings read from the settings key; the field is private, so nothing outside
 * this class reads it.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.user.model.NotificationSettings
import com.google.gson.annotations.SerializedName

class NotificationSettingsResponse(
    @SerializedName("settings")
    private val settings: NotificationSettings
) : BaseResponse()
