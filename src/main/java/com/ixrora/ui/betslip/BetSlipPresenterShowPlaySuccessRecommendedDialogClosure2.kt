/*
 * Handles a tap on the recommended-coupon success popup. It logs a click event built from the
 * captured response, then asks the presenter to open that same recommended coupon.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.domain.usecase.betslip.model.RecommendedResponse
import com.ixrora.util.extensions.orEmpty

internal class BetSlipPresenterShowPlaySuccessRecommendedDialogClosure2(
   private val presenter: BetSlipPresenter,
   private val response: RecommendedResponse?
) : (RecommendedResponse) -> Unit {
   /**
    * Every field is read from the response passed to the constructor, not from the argument given
    * to invoke.
    */
   override fun invoke(it: RecommendedResponse) {
      // A missing event name or label becomes an empty string. A null odds value becomes the text
      // "null" through Kotlin's nullable toString.
      presenter.analyticsManager.trackEvent(
         AnalyticEvents.ClickSuggestionSuccessPopup(
            response?.body?.eventName ?: "",
            response?.body?.recommendedCouponDetail?.marketName.orEmpty(),
            response?.body?.recommendedCouponDetail?.label ?: "",
            response?.body?.recommendedCouponDetail?.fixedOddsWeb.toString()
         )
      )
      presenter.openRecommendedCoupon(response)
   }
}
