/*
 * Lists user states read by Gson, each bound to a wire string equal to its own name.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

enum class UserStatusType {
    @SerializedName("ACTIVE")
    ACTIVE,
    @SerializedName("BLOCKED")
    BLOCKED,
    @SerializedName("FORCED_NICKNAME")
    FORCED_NICKNAME
}
