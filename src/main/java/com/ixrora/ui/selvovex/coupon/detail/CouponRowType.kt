/*
 * Declares an empty singleton object with no members.
 */
package com.ixrora.ui.selvovex.coupon.detail

object CouponRowType
