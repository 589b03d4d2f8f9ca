/*
 * Gson-mapped button whose title is read from either the title or name key.
 */
package com.ixrora.domain.remote

import com.google.gson.annotations.SerializedName

class Button(
    @SerializedName(value = "title", alternate = ["name"]) val title: String? = "",
    @SerializedName("url") val url: String? = ""
)
