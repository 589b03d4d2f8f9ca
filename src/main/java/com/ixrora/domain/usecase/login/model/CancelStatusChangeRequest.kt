/*
 * Request body pairing a birth date, password and username for a status-change cancellation.
 */
package com.ixrora.domain.usecase.login.model

import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.google.gson.annotations.SerializedName

data class CancelStatusChangeRequest(
    @SerializedName("birthDate")
    val birthDate: BirthDate,
    @SerializedName("password")
    private val password: String,
    @SerializedName("username")
    val username: String
)
