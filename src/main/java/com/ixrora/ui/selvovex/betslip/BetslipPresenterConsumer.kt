/*
 * Feeds RxJava values to the betslip presenter's view, dispatching on the event type given at
 * construction. Type 0 takes a SessionManager and updates the play button and the balance; any
 * other type takes a coupon item and shows it.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.domain.number.Money
import com.ixrora.session.SessionManager
import com.ixrora.ui.selvovex.SelvoVexBetCouponItem
import com.ixrora.util.extensions.empty

import io.reactivex.functions.Consumer

class BetslipPresenterConsumer(private val presenter: BetslipSelvoVexPresenter, private val eventType: Int) : Consumer<Any> {
    override fun accept(obj: Any) {
        when (eventType) {
            0 -> {
                val sessionManager = obj as SessionManager
                presenter.view?.setPlayEnabled(sessionManager.isLoggedIn)
                // Logged-out users get an empty message; otherwise the presenter's balance always
                // shows decimals.
                val balance = when {
                    presenter.sessionManager.isLoggedIn -> Money.MoneyFormatBuilder(presenter.sessionManager.money).apply {
                        alwaysDecimals = true
                    }.toString()
                    else -> String.empty()
                }
                presenter.view?.showMessage(balance)
            }
            else -> {
                val selvoVexBetCouponItem = obj as SelvoVexBetCouponItem
                presenter.view?.showCouponItem(selvoVexBetCouponItem)
            }
        }
    }
}
