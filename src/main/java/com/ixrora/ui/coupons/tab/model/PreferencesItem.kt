/*
 * Bundles an optional item type, text and CouponInfo, each defaulting to null.
 */
package com.ixrora.ui.coupons.tab.model

import com.ixrora.domain.usecase.coupons.model.PreferencesItemTypes

data class PreferencesItem(
    val type: PreferencesItemTypes? = null,
    val text: String? = null,
    val couponInfo: CouponInfo? = null
)
