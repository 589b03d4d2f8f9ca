/*
 * Handles the coupons button after a successful share. It opens played coupons with the captured
 * flag and false, then logs a BETSLIP click.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.domain.usecase.coupons.model.CouponStatusType

internal class BetSlipPresenterShowShareSuccessDialogClosure(
   private val presenter: BetSlipPresenter,
   private val flag: Boolean
) : () -> Unit {
   override fun invoke() {
      // The bet slip is not closed here; only navigation happens before tracking.
      presenter.navigateToCoupons(
         CouponStatusType.COUPON_PLAYED,
         flag,
         false
      )
      val click =
         AnalyticEvents.Click(AnalyticsActionCategory.BETSLIP, "Kuponlarıma Git")
      presenter.analyticsManager.trackEvent(click)
   }
}
