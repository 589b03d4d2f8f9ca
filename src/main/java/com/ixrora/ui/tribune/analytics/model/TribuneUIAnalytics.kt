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
)
