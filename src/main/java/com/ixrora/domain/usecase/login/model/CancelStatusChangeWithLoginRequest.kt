/*
 * Request body like CancelStatusChangeRequest, but with every field private and birthDate
 * optional, defaulting to null.
 */
package com.ixrora.domain.usecase.login.model

import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.google.gson.annotations.SerializedName

data class CancelStatusChangeWithLoginRequest(
    @SerializedName("birthDate")
    private val birthDate: BirthDate? = null,
    @SerializedName("password")
    private val password: String,
    @SerializedName("username")
    private val username: String
)
