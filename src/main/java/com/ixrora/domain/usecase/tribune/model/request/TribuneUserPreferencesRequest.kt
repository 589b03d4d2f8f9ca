/*
 * Wraps a whole UserPreferences object, so it serializes as a nested object under the preferences
 * key.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.ixrora.domain.usecase.tribune.model.response.UserPreferences
import com.google.gson.annotations.SerializedName

class TribuneUserPreferencesRequest constructor(@SerializedName("preferences") private val preferences: UserPreferences)
