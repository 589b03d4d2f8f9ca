/*
 * Action that sends a tribune click analytics event and then starts creating a tribune user, using
 * the session's user id converted to Long.
 */
package com.ixrora.ui.coupons.tab

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.domain.usecase.tribune.CreateUser
import com.ixrora.domain.usecase.tribune.model.request.TribuneCreateUserRequest

internal class CouponsTabPresenterCheckActiveUserClosure4(private val presenter: CouponsTabPresenter, private val summary: CouponItem.CouponSummary, private val nickname: String) : () -> Unit {
    override fun invoke() {
        presenter.analyticsManager.sendEvent(
            AnalyticEvents.Click(
                category = AnalyticsActionCategory.TRIBUNE,
                label = "Popup Onayla"
            )
        )
        // The token listener is set before execute, so it is in place for this call; the
        // subscriber is given the coupon summary and the nickname.
        presenter.createUser.apply {
            listener = presenter.tokenUseCaseListener
            execute(
                callback = presenter.CreateUserSubscriber(summary, nickname),
                params = CreateUser.Params(TribuneCreateUserRequest(userId = presenter.sessionManager.userId.toLong()))
            )
        }
    }
}
