/*
 * Turns a ShareMedia into the analytics event that describes the share. It picks the event type by
 * which list field has items, then fills the event from the matching single coupon, feed or
 * throwback data. In the untitled feed case, amounts kept as display text are cleaned and parsed
 * first.
 */
package com.ixrora.ui.share.model

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.domain.usecase.tribune.model.CouponStatus
import com.ixrora.util.extensions.hasItems
import com.ixrora.util.extensions.hasText
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.orFalse
import com.ixrora.util.extensions.orZero

/**
 * Branch order matters: a non-empty coupons list wins over feeds, feeds win over horses, and the
 * throwback coupon is read only when none of these applies.
 */
fun ShareMedia.toAnalyticEvents(shareType: String, appName: String): AnalyticEvents {
  // Shadows the nullable property, so every later use of source in this function sees this
  // non-null copy.
  val source: String = source.orEmpty()
  return if (coupons.hasItems()) {
    // Values come from the single coupon field, not the list. matchCount adds one to a positive
    // child count, so 3 child coupons give 4, while 0 or a missing count gives 1.
    AnalyticEvents.ShareMedia(
        source = appName,
        couponId = source,
        shareType = shareType,
        totalOdd = coupon?.totalOdd.orZero(),
        expectedWinAmount = coupon?.expectedWinAmount.orZero(),
        matchCount = coupon?.childCouponsSize?.let { if (it > 0) it + 1 else 1 } ?: 1,
        betAmount = coupon?.price.orZero(),
        couponStatus = if (coupon?.hasLiveEvent.orFalse()) "Canlı" else "İddaa",
        isSystemCoupon = coupon?.systems?.hasItems().orFalse(),
        systemIndices = coupon?.systems.orEmpty()
    )
  } else if (feeds.hasItems()) {
    val couponId: String = feed?.coupon?.couponId.orEmpty()
    // A feed with a title yields the click event, passed as positional arguments. The position is
    // shifted by one, so 2 is sent as "3". Here any live selection makes the status "Canlı",
    // whatever the coupon status.
    if (feed?.title.isNullOrEmpty().not()) {
      AnalyticEvents.ClickShareCouponOnSpaceCoupons(
          appName,
          feed?.position?.plus(1).orZero().toString(),
          couponId,
          feed?.title.orEmpty(),
          if (feed?.coupon?.selections?.filter { it.isLive }.hasItems()) "Canlı" else "İddaa",
          feed?.coupon?.totalOdd.orEmpty(),
          feed?.coupon?.couponType.orEmpty(),
          feed?.hasPartialMatches().orFalse(),
          feed?.coupon?.category.orEmpty(),
          feed?.matchCount?.toString().orEmpty(),
          feed?.description.orEmpty(),
          feed?.user?.username.orEmpty(),
          feed?.likeCount.toString(),
          feed?.commentCount.toString(),
          feed?.user?.stats?.followerCount.toString(),
          feed?.feedType?.type.orEmpty()
      )
    } else {
      // Only live selections of a coupon that is still open count as "Canlı"
      val liveSelections = feed?.coupon?.selections
          ?.takeIf { it.hasItems() }
          ?.filter { feed?.coupon?.status == CouponStatus.CREATED && it.isLive }
      // Odds and earnings are normalised by dropping spaces and dots and turning the comma into a
      // point: "1.234,56" gives 1234.56 and "1.250,00 TL" gives 1250.0. couponCost only drops
      // spaces, TL and dots, so "1.000 TL" gives 1000 while "10,50 TL" does not parse.
      AnalyticEvents.ShareMedia(
          source = appName,
          couponId = source,
          shareType = shareType,
          totalOdd = feed?.coupon?.totalOdd?.replace(" ", "")?.replace(".", "")?.replace(",", ".")?.toDoubleOrNull().orZero(),
          expectedWinAmount = feed?.coupon?.earning?.replace(" ", "")?.replace("TL", "")?.replace(".", "")?.replace(",", ".")?.toDoubleOrNull().orZero(),
          matchCount = feed?.matchCount.orZero(),
          betAmount = feed?.coupon?.couponCost?.replace(" ", "")?.replace("TL", "")?.replace(".", "")?.toIntOrNull().orZero(),
          couponStatus = if (liveSelections.hasItems()) "Canlı" else "İddaa",
          isSystemCoupon = feed?.hasPartialMatches().orFalse(),
          systemIndices = feed?.getMatchIndexes().orEmpty()
      )
    }
  } else if (hasHorses) {
    // Horse coupons send the whole coupon object, with the media's source as couponShareSource.
    return AnalyticEvents.SelvoVex.CouponShared(
        couponId = selvoVexCoupon?.body?.coupon,
        source = appName,
        couponShareSource = source,
        shareType = shareType
    )
  } else {
    // The fallback always reports "İddaa" and marks a system coupon when couponSystem has text.
    AnalyticEvents.ShareMedia(
        source = appName,
        couponId = source,
        shareType = shareType,
        totalOdd = throwbackCoupon?.totalOdd.orZero(),
        expectedWinAmount = throwbackCoupon?.couponPayout.orZero(),
        matchCount = throwbackCoupon?.multiCouponCount.orZero(),
        betAmount = throwbackCoupon?.couponAmount?.toInt().orZero(),
        couponStatus = "İddaa",
        isSystemCoupon = throwbackCoupon?.couponSystem?.hasText().orFalse(),
        systemIndices = throwbackCoupon?.getSystemIndices().orEmpty()
    )
  }
}
