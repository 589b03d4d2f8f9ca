/*
 * Holds a user's settings groups: profile, notification and email preference lists, a suspension
 * state and blocked users. Gson parses all of them into private fields, and only the profile and
 * notification lists can be read from outside.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.usecase.tribune.model.Preferences
import com.ixrora.domain.usecase.tribune.model.Suspension
import com.google.gson.annotations.SerializedName

class TribuneUserSettings(
    @SerializedName("profile") private val profile: ArrayList<Preferences>,
    @SerializedName("notification") private val notification: ArrayList<Preferences>,
    @SerializedName("email") private val email: ArrayList<Preferences>,
    @SerializedName("suspension") private val suspension: Suspension,
    @SerializedName("blockedUsers") private val blockedUsers: ArrayList<TribuneFeedUser>)

{
    /**
     * Hands back the stored list itself rather than a copy, so any change the caller makes shows
     * up in this object.
     */
    fun getNotification(): ArrayList<Preferences>
    {
        return notification
    }

    /**
     * Like getNotification, this returns the same list instance Gson filled.
     */
    fun getProfile(): ArrayList<Preferences>
    {
        return profile
    }

}
