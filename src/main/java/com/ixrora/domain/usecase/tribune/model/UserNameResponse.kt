/*
 * Carries a reply holding a name, read from the key nickname, and a count read from
 * remainingUsernameChangeRight, on top of what BaseResponse supplies.
 */
package com.ixrora.domain.usecase.tribune.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class UserNameResponse(
    @SerializedName("nickname")
    val userName: String,
    @SerializedName("remainingUsernameChangeRight")
    val remainingUsernameChangeRight: Int
) : BaseResponse() {
    /**
     * Checks only the two fields declared here and does not call the BaseResponse equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserNameResponse) return false

        if (userName != other.userName) return false
        if (remainingUsernameChangeRight != other.remainingUsernameChangeRight) return false

        return true
    }

    /**
     * The count is added as is after the name hash is multiplied by 31; for a name hash of 10 and
     * a count of 2 the result is 312.
     */
    override fun hashCode(): Int {
        var result = userName.hashCode()
        result = 31 * result + remainingUsernameChangeRight
        return result
    }

    override fun toString(): String {
        return "UserNameResponse(userName=$userName, remainingUsernameChangeRight=$remainingUsernameChangeRight)"
    }
}
