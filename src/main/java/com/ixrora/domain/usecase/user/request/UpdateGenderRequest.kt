/*
 * Gson-mapped body carrying a single required gender string.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

data class UpdateGenderRequest(@SerializedName("gender")
                               private val gender: String)
