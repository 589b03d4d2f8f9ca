/*
 * Holds two nullable login flags; a key absent from the JSON leaves its flag null.
 */
package com.ixrora.domain.usecase.user.model

import com.google.gson.annotations.SerializedName

data class LoginReferenceBody(
    @SerializedName("registered")
    val registered: Boolean?,
    @SerializedName("isUserAvailable")
    val isUserAvailable: Boolean?
)
