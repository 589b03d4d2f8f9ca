/*
 * Holds a coupon status with its tab label and empty-state text.
 */
package com.ixrora.ui.selvovex

import com.ixrora.domain.usecase.selvovex.model.CouponStatus

data class CouponTabItem(
    val status: CouponStatus,
    val tabName: String,
    val emptyText: String
)
