/*
 * Marks the tribune user as active, then asks the nickname use case to run and report to a
 * NicknameForcedInfoSubscriber that carries the coupon and nickname. Nothing happens unless the
 * presenter still has a view.
 */
package com.ixrora.ui.betslip

import com.ixrora.domain.usecase.tribune.model.UserStatusType
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserResponse
import com.ixrora.ui.betslip.model.BetCouponItem

internal class BetSlipPresenterCheckActiveUserClosure(
    private val presenter: BetSlipPresenter
    ,
    private val couponItem: BetCouponItem,
    private val nickname: String,
) : Function0<Unit> {
    override fun invoke() {
        with(presenter) {
            if (view != null) {
                // This throws if the manager holds no user. The status change is published by
                // wrapping the same user in a new response.
                val user = tribuneManager.user!!
                user.status = UserStatusType.ACTIVE
                tribuneManager.userResponse = TribuneUserResponse(user)
                nicknameUseCase.execute(
                    presenter.NicknameForcedInfoSubscriber(
                        couponItem = couponItem,
                        nickname = nickname
                    ),
                    null
                )
            }
        }
    }
}
