/*
 * Profile display and sharing switches, serialized by Gson.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses. Missing
 * keys therefore keep their defaults: true for six flags and false for showHiddenCoupons.
 */
class ProfilePreferences (
    @SerializedName("useTeamPicture") private var useTeamPicture: Boolean = true,
    @SerializedName("displayStats") private var displayStats: Boolean = true,
    @SerializedName("allowComment") private var allowComment: Boolean = true,
    @SerializedName("autoSpaceCouponShare") private var autoSpaceCouponShare: Boolean = true,
    @SerializedName("autoCouponShare") private var autoCouponShare: Boolean = true,
    @SerializedName("displayUserName") private var displayUserName: Boolean = true,
    @SerializedName("showHiddenCoupons") var showHiddenCoupons: Boolean = false
) : Serializable {
    /**
     * Only mutator of a private flag; nothing in this class turns comments back on.
     */
    fun disallowComment() {
        allowComment = false
    }
}
