/*
 * Kinds of rows for the coupons list: parent, detail, coupon footer, tribune and info rows.
 */
package com.ixrora.ui.coupons.tab

enum class RowType {
    ROW_PARENT,
    ROW_DETAIL,
    ROW_COUPON_FOOTER,
    ROW_TRIBUNE,
    ROW_INFO;
}
