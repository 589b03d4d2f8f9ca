/*
 * Holds the Preferences list that Gson reads from the preferences key.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

data class JaldaRixPermission(@SerializedName("preferences") val preferences: List<Preferences>)
