/*
 * Response whose events list is read from the JSON key content and may be null.
 */
package com.ixrora.domain.usecase.winninglosing.model

import com.google.gson.annotations.SerializedName

data class WinningLosingResponse(

    @SerializedName("content")
    val events: List<WinningLosingEvent>?
)
