/*
 * Integer codes that tell the two system coupon row kinds apart.
 */
package com.ixrora.ui.systemcoupons.model

enum class ViewType(val type: Int) {
  EVENT(100), FOOTER(200)
}
