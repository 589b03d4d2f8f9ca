/*
 * Typed response for playing a coupon: a BaseResponseNew carrying a PlayCouponBody under the JSON
 * key body.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName

class PlayCouponResponse(

    @SerializedName("body")
    val body: PlayCouponBody

) : BaseResponseNew() {
    /**
     * Only body is compared, so nothing inherited from BaseResponseNew affects equality or the
     * hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayCouponResponse) return false

        if (body != other.body) return false

        return true
    }

    override fun hashCode(): Int {
        return body.hashCode()
    }

    override fun toString(): String {
        return "PlayCouponResponse(body=$body)"
    }
}
