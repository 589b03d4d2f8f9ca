/*
 * One coupon row: a count, an icon drawable and optional HTML text.
 */
package com.ixrora.ui.selvovex.coupon.multiple

import androidx.annotation.DrawableRes

data class MultipleCouponItem(
    val count: Int,
    @DrawableRes val iconResId: Int,
    val text: String?
)
