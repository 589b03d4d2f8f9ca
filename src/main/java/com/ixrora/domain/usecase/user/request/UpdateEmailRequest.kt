/*
 * Gson-mapped body carrying a single required email string.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

data class UpdateEmailRequest(@SerializedName("email")
                              private val email: String)
