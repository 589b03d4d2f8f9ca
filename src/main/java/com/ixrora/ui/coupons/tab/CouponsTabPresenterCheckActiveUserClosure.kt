/*
 * Callback for the presenter that does its work only while a view is attached.
 */
package com.ixrora.ui.coupons.tab

import com.ixrora.domain.usecase.tribune.model.UserStatusType
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse

internal class CouponsTabPresenterCheckActiveUserClosure(private val presenter: CouponsTabPresenter, private val summary: CouponItem.CouponSummary) : () -> Unit {
    override fun invoke() {
        if (presenter.view != null) {
            // Marks the cached tribune user active and wraps it in a new user response before
            // requesting nickname info; if no user is cached, the !! throws.
            presenter.tribuneManager.user!!.apply {
                status = UserStatusType.ACTIVE
                presenter.tribuneManager.userResponse = TribuneUserResponse(this)
            }
            presenter.nicknameForcedInfo.execute(presenter.NicknameForcedInfoSubscriber(summary), null)
        }
    }
}
