/*
 * Wraps the combinations as strings, which are null when the JSON omits them.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

data class CombinationsBody(
    @SerializedName("combinations")
    val combinations: List<String>?
)
