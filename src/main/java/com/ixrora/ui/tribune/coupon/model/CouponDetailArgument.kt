/*
 * Carries the arguments for a coupon detail screen as a Parcelable, so it can be passed in a
 * Bundle. Only tribuneFeedId is required, and every other field defaults to null or false.
 */
package com.ixrora.ui.tribune.coupon.model

import android.os.Parcelable
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponDetailArgument(
    val tribuneFeedId: String,
    val mentionUser: TribuneFeedUser? = null,
    val isCommentPage: Boolean = false,
    val isRedirectMakeComment: Boolean = false,
    val feedType: TribuneFeedType? = null,
    val feedRank: Int? = null,
    val activeCouponSize: Int? = null
) : Parcelable
