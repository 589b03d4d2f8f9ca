/*
 * Holds analytics fields for a tribune page: page-level context (page type, tab, filter, sort)
 * plus the fields of one coupon. copyWithCoupon swaps in only the coupon fields, so the page
 * context is kept.
 */
package com.ixrora.ui.tribune.analytics.model

data class TribuneUIAnalytics(
  val couponType: String? = null,
  val tribuneBetCouponId: String? = null,
  val couponLikeCount: Int? = 0,
  val commentCount: Int? = 0,
  val tribuneUserName: String? = null,
  val pageType: String? = null,
  val activeTab: String = "",
  val activeFilter: String = "",
  val activeSort: String = ""
) {

  /** The same page data, for the coupon that was just tapped. */
  fun copyWithCoupon(
    couponType: String?,
    tribuneBetCouponId: String?,
    couponLikeCount: Int?,
    commentCount: Int?,
    tribuneUserName: String?
  ) = copy(
    couponType = couponType,
    tribuneBetCouponId = tribuneBetCouponId,
    couponLikeCount = couponLikeCount,
    commentCount = commentCount,
    tribuneUserName = tribuneUserName
  )
}
