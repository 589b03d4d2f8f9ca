/*
 * Holds what one share action is built from: the text to share, an optional link, source label,
 * media URI and hashtag, and whichever coupon, feed or horse-coupon data the calling screen
 * supplies. Every field but sharedText defaults to null, so callers set only what their screen
 * has. getCouponName picks a label from the single coupon fields. The list fields, together with
 * hasHorses, decide which analytics event toAnalyticEvents builds.
 */
package com.ixrora.ui.share.model

import android.net.Uri
import com.ixrora.domain.usecase.coupons.model.summary.Coupon
import com.ixrora.domain.usecase.selvovex.model.SelvoVexCouponDetailResponse
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCoupon
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeed
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.ui.selvovex.coupon.detail.SelvoVexCouponDetailItem
import com.ixrora.ui.pools.bet.model.BetItem
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.util.extensions.hasItems
import java.util.concurrent.CopyOnWriteArrayList

data class ShareMedia(
  val sharedText: String,
  val shareLink: String? = null,
  val source: String? = null,
  val mediaUri: Uri? = null,
  val throwbackCoupon: ThrowbackCoupon? = null,
  val coupon: Coupon? = null,
  val feed: TribuneFeed? = null,
  val selvoVexCoupon: SelvoVexCouponDetailResponse? = null,
  val hashtag: String? = null,
  val coupons: CopyOnWriteArrayList<CouponItem>? = null,
  val feeds: CopyOnWriteArrayList<TribuneFeedItem>? = null,
  val horses: CopyOnWriteArrayList<SelvoVexCouponDetailItem>? = null,
  val sportotoCoupons: ArrayList<BetItem>? = null
) {
  /**
   * Tries the coupon's name, then the feed coupon's id, then the horse coupon's id, and returns an
   * empty string when all are null.
   */
  fun getCouponName(): String {
    val couponName = coupon?.couponName
    if (couponName != null) {
      return couponName
    }
    val couponId = feed?.coupon?.couponId
    if (couponId != null) {
      return couponId
    }
    val couponId2 = selvoVexCoupon?.body?.coupon?.couponId
    return couponId2 ?: ""
  }
  /**
   * Evaluated once when the object is built, so later changes to the horses list do not update it.
   */
  val hasHorses = horses.hasItems()
}
