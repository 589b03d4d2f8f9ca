/*
 * Three share targets, each carrying its own constant name as its type string.
 */
package com.ixrora.domain.usecase.coupon.model

enum class ShareCouponType(val type: String) {
    IDDAA("IDDAA"),
    SPORTOTO("SPORTOTO"),
    MP("MP")
}
