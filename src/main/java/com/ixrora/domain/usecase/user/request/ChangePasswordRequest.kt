/*
 * Request body carrying the userId with the current password and the new one, all as non-null
 * strings.
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

class ChangePasswordRequest(
        @SerializedName("userId")
        private val userId: String,
        @SerializedName("password")
        private val password: String,
        @SerializedName("newPassword")
        private val newPassword: String)
