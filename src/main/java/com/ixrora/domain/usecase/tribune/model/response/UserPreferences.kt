/*
 * Holds a user's full preferences as mutable fields filled by Gson: profile, notification and
 * email settings, suspension state and blocked users. Being Serializable, the whole object can be
 * passed through Java serialization.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.tribune.model.EmailPreferences
import com.ixrora.domain.usecase.tribune.model.NotificationPreferences
import com.ixrora.domain.usecase.tribune.model.ProfilePreferences
import com.ixrora.domain.usecase.tribune.model.Suspension
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Unlike TribuneUserSettings, each group here is a typed object rather than a list of Preferences,
 * and every field is a public var. Java serialization writes all five fields, so their types must
 * be Serializable too.
 */
class UserPreferences(
    @SerializedName("profile") var profile: ProfilePreferences,
    @SerializedName("notification") var notification: NotificationPreferences,
    @SerializedName("email") var email: EmailPreferences,
    @SerializedName("suspension") var suspension: Suspension,
    @SerializedName("blockedUsers") var blockedUsers: ArrayList<TribuneFeedUser>
) : BaseResponse(), Serializable {
}
