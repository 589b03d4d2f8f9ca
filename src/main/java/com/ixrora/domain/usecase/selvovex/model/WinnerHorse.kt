/*
 * Holds a horse's number, name and winner text, all nullable, read by Gson from the keys n, nm and
 * w.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.google.gson.annotations.SerializedName

class WinnerHorse constructor(
    @SerializedName("n")
    val no: String?,
    @SerializedName("nm")
    val name: String?,
    @SerializedName("w")
    val winner: String?
)
