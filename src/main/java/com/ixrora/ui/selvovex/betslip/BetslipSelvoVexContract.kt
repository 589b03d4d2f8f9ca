/*
 * Pairs a betslip View with its Presenter in one class, as an MVP contract. The View only shows a
 * coupon item, loading, errors, messages and whether play is enabled, while the Presenter takes
 * user actions such as selecting horses, clearing or playing the coupon and answers count queries
 * about it.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.domain.usecase.ApiError
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.selvovex.SelvoVexBetCouponItem

class BetslipSelvoVexContract {
    interface View : BaseView {
        fun showCouponItem(couponItem: SelvoVexBetCouponItem)
        fun showLoading()
        fun showApiError(apiError: ApiError)
        fun showMessage(message: String)
        fun showWarning(message: String)
        fun setPlayEnabled(enabled: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun cancelPlay()
        fun clearCoupon()
        fun selectHorse(raceNo: Int, horseNo: Int)
        fun setColumnRange(minColumnCount: Int?, maxColumnCount: Int?)
        fun refreshCoupon()
        fun playCoupon()
        fun isSingleRace(): Boolean
        fun getMinHorseCount(): Int
        fun getColumnCount(): Int
        fun getRaceCount(): Int
        fun getMaxHorseCount(): Int
        fun onStart()
        fun setAutoPlay(autoPlayTryEnabled: Boolean)
    }
}
