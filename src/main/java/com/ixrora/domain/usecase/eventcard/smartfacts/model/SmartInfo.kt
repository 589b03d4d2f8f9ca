/*
 * Titled section of text lines; values defaults to an empty list when constructed in Kotlin
 * without it.
 */
package com.ixrora.domain.usecase.eventcard.smartfacts.model

import com.google.gson.annotations.SerializedName

class SmartInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("values")
    val values: ArrayList<String> = arrayListOf()

) {
}
