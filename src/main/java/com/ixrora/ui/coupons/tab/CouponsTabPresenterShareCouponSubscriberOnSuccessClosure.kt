/*
 * Action that sends the presenter's navigator to the tribune leaders feed deep link, built from
 * the path of TribuneFeedType.LEADERS.
 */
package com.ixrora.ui.coupons.tab

import com.ixrora.domain.usecase.tribune.model.TribuneFeedType

internal class CouponsTabPresenterShareCouponSubscriberOnSuccessClosure(private val presenter: CouponsTabPresenter) : () -> Unit {
    override fun invoke() {
        presenter.navigator.navigateToDeeplink(
            "https://www.sportsbook.example/tribun/${TribuneFeedType.LEADERS.path}"
        )
    }
}
