/*
 * Wraps a single name sent as a JSON body, where Gson writes it under the key nickname; equality
 * and hashing follow that one string.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

class UserNameRequest(
    @SerializedName("nickname")
    private val userName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserNameRequest) return false

        if (userName != other.userName) return false

        return true
    }

    override fun hashCode(): Int {
        return userName.hashCode()
    }

    override fun toString(): String {
        return "UserNameRequest(userName=$userName)"
    }
}
