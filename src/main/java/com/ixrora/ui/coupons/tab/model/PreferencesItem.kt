package com.ixrora.ui.coupons.tab.model

data class PreferencesItem(
    val type: CouponsPreferencesType? = null,
    val text: String? = null,
    val couponInfo: CouponInfo? = null
)
