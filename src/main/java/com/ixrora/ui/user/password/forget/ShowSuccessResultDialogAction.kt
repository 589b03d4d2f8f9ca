/*
 * Positive-button action for the call-center alert: it calls the fragment presenter's onStart and
 * then tracks the go-to-homepage click event.
 */
package com.ixrora.ui.user.password.forget

import com.ixrora.analytics.AnalyticEvents

internal class ShowSuccessResultDialogAction(
        private val fragment: ForgetPasswordFragment
) : () -> Unit {

    override fun invoke() {
        fragment.presenter.onStart()

        val event = AnalyticEvents.CallCenterMe.ClickGoToHomepageButton
        fragment.analyticsManager.track(event)
    }
}
