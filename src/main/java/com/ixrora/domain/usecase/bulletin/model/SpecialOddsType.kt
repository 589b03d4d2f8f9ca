/*
 * Lists special odds kinds, each with a one-letter code.
 */
package com.ixrora.domain.usecase.bulletin.model

import com.google.gson.annotations.SerializedName

enum class SpecialOddsType(val type: String) {
    /**
     * The SerializedName annotations make Gson read and write "H" and "T" instead of the constant
     * names.
     */
    @SerializedName("H")
    HANDICAP("H"),
    @SerializedName("T")
    LIMIT("T"),
}
