/*
 * Gson-mapped comment block: the Long adminId plus until, blockScope and atBlocked as plain
 * strings, all private and mutable.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

class BlockComment (
    @SerializedName("adminId") private var adminId: Long,
    @SerializedName("until") private var until: String,
    @SerializedName("blockScope") private var blockScope: String,
    @SerializedName("atBlocked") private var atBlocked: String
)
