/*
 * Validation result body. tokenIsValid stays null when the JSON leaves it out.
 */
package com.ixrora.domain.usecase.jaldaRix.model

import com.google.gson.annotations.SerializedName

data class TokenValidateBody(
    @SerializedName("tokenIsValid")
    val tokenIsValid: Boolean? = null
)
