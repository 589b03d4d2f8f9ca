/*
 * Request body that holds one string, sent under the JSON key key.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

data class UserDetailRequest(
    @SerializedName("key") private val key: String
)
