/*
 * Four kinds of coupon detail row: top, detail, footer and play.
 */
package com.ixrora.ui.coupons.coupondetail

internal enum class RowType {
    ROW_TOP,
    ROW_DETAIL,
    ROW_FOOTER,
    ROW_PLAY
}
