/*
 * Lists coupon statuses, each with a numeric type, a deeplink path segment and the
 * PreferencesItemTypes allowed for coupons in that status.
 */
package com.ixrora.domain.usecase.coupons.model

/**
 * type is a var, so reassigning it changes the value seen by every user of that constant.
 */
enum class CouponStatusType(var type: Int, val deeplink: String, val preferences: Array<PreferencesItemTypes>) {
    /**
     * Only the played and saved statuses offer more than SHARE.
     */
    COUPON_PLAYED(0, "devam-eden", arrayOf(
        PreferencesItemTypes.SHARE,
        PreferencesItemTypes.PLAY_AGAIN,
        PreferencesItemTypes.SET_NAME,
        PreferencesItemTypes.RENAME,
        PreferencesItemTypes.CANCEL)),
    COUPON_WON(1, "kazanan", arrayOf(PreferencesItemTypes.SHARE)),
    COUPON_LOST(2, "kaybeden", arrayOf(PreferencesItemTypes.SHARE)),
    COUPON_SAVED(3, "kayitli", arrayOf(
        PreferencesItemTypes.SHARE,
        PreferencesItemTypes.PLAY_NOW,
        PreferencesItemTypes.SET_NAME,
        PreferencesItemTypes.RENAME,
        PreferencesItemTypes.DELETE_ALL_SAVED)),
    COUPON_REJECTED(4, "onaylanmayan", arrayOf(PreferencesItemTypes.SHARE));

    companion object
}
