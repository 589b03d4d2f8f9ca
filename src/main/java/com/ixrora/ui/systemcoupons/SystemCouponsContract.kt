/*
 * Pairs a presenter that loads coupons for an optional code with a view that holds the loaded
 * coupon list. The view also attaches live scores to bet rows, looks bets up by event id and
 * reports which markets still need tracking.
 */
package com.ixrora.ui.systemcoupons

import com.ixrora.domain.usecase.betslip.model.Bet
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.livescore.scores.model.ScoreResponse
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.systemcoupons.model.SystemCoupon

interface SystemCouponsContract {
    interface Presenter : BasePresenter<View> {
        fun loadCoupons(couponCode: String?)
    }

    interface View : BaseView {
        fun applyScoreResponses(scoreResponseMap: LinkedHashMap<Long, ScoreResponse>)
        val coupons: ArrayList<SystemCoupon>
        /**
         * Returns null when no bet row has the given event id.
         */
        fun findBetById(eventId: Long): Bet?
        fun finish()
        /**
         * Markets the presenter can query for winning or losing status.
         */
        val winningMarkets: ArrayList<WinningLosingMarket>
        /**
         * Refreshes the whole list after its rows were changed in place.
         */
        fun notifyAdapterChanged()
        fun setCoupons(coupons: ArrayList<SystemCoupon>)
        fun toggleLoading(loading: Boolean)

        /**
         * @param eventId event id of the [Bet] to update
         * @param score new current score for its [ScoreResponse]
         */
        fun updateScore(eventId: Long, score: Score)
    }
}
