/*
 * Handles a recommended-coupon result. It logs a suggestion-popup click event and then opens the
 * recommended dialog, reading every value from the presenter's recommendedResponse field.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.domain.usecase.betslip.model.RecommendedResponse
import com.ixrora.util.extensions.orEmpty

internal class BetSlipPresenterShareCouponSubscriberOnSuccessClosure2(
    private val presenter: BetSlipPresenter
) : Function1<RecommendedResponse, Unit> {
    override fun invoke(result: RecommendedResponse) {
        // Missing event, market or odd names become empty strings. oddValue goes through toString
        // on a nullable chain, so a missing value becomes the text "null".
        presenter.analyticsManager.trackEvent(
            AnalyticEvents.ClickSuggestionSuccessPopup(
                competitionName = presenter.recommendedResponse?.body?.eventName ?: "",
                marketName = presenter.recommendedResponse?.body?.recommendedCouponDetail?.marketName.orEmpty(),
                oddName = presenter.recommendedResponse?.body?.recommendedCouponDetail?.label ?: "",
                oddValue = presenter.recommendedResponse?.body?.recommendedCouponDetail?.fixedOddsWeb.toString()
            )
        )
        // This throws if recommendedResponse is null at this point.
        presenter.showRecommendedDialog(presenter.recommendedResponse!!)
    }
}
