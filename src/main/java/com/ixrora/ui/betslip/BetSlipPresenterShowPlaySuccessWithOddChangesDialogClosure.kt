/*
 * Listens for the share action of the play-success popup shown after odd changes. When the dialog
 * returns, it logs a click event and then a view event. It then hands the entered text, the
 * captured title and the coupon item to BetSlipPresenter.shareToTribune.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.dialogs.callback.DialogReturnListener
import com.ixrora.ui.betslip.model.BetCouponItem
import com.ixrora.util.extensions.orEmpty

class BetSlipPresenterShowPlaySuccessWithOddChangesDialogClosure(
   private val presenter: BetSlipPresenter,
   private val betCouponItem: BetCouponItem,
   private val title: String
) : DialogReturnListener<String> {
   /**
    * shareText may be null, so it is passed through orEmpty before sharing.
    */
   override fun onReturn(shareText: String?) {
      // Each share sends two events: a generic BETSLIP click, then a view event whose hasShare
      // reflects whether tribuneShare is set right now.
      presenter.analyticsManager.trackEvent(
         AnalyticEvents.Click(
            AnalyticsActionCategory.BETSLIP,
            "Tribünde Paylaş"
         )
      )
      presenter.analyticsManager.trackEvent(
         AnalyticEvents.BetSlipDialogViewSuccess(
            view = "Tribün'de Paylaş",
            hasShare = presenter.tribuneShare != null
         )
      )

      // Both events are tracked before this call, so they are logged even if sharing throws.
      BetSlipPresenter.shareToTribune(
         presenter = presenter,
         title = title,
         shareText = shareText.orEmpty(),
         betCouponItem = betCouponItem
      )
   }
}
