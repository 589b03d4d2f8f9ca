/*
 * Success handling for the bet slip. It logs a BetSlipDialogViewSuccess event, shows a top info
 * alert built from string resources, and then closes the progress dialog and, if a view exists,
 * the bet slip.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R

internal class BetSlipPresenterShareCouponSubscriberOnSuccessClosure3(
    private val presenter: BetSlipPresenter
) : Function0<Unit> {
    override fun invoke() {
        with(presenter) {
            // isPopupClicked is true exactly when the presenter holds a recommendedResponse.
            analyticsManager.trackEvent(
                AnalyticEvents.BetSlipDialogViewSuccess(
                    mainTitle = "X",
                    isPopupClicked = recommendedResponse != null
                )
            )

            // The message is looked up by key, while the button text comes from a resource id.
            alerterHelper.showTopAlertInfo(
                message = resourceRepository.getString("prof_bahista_lite_toast_message"),
                primaryButtonText = resourceRepository.getStringById(R.string.dismiss)
            )
            progressDialog.dismiss()
            view?.dismissBetSlip()
        }
    }
}
