/*
 * Handles the tribune button after a successful share. It opens a deeplink whose last segment is
 * the LEADERS feed type's path, then logs a click.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.domain.usecase.tribune.model.TribuneFeedType

internal class BetSlipPresenterShowShareSuccessDialogClosure2(private val presenter: BetSlipPresenter) :
   () -> Unit {
   override fun invoke() {
      // Opens the tribune leaders tab
      presenter.navigator.navigateToDeeplink("https://www.sportsbook.example/tribun/" + TribuneFeedType.LEADERS.path)
      // The click is tracked after navigation is requested, and the bet slip is left open.
      val click =
         AnalyticEvents.Click(AnalyticsActionCategory.BETSLIP, "Tribüne Git")
      presenter.analyticsManager.trackEvent(click)
   }
}
