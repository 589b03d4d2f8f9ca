/*
 * Groups the interfaces through which the coupon detail screen's view and presenter talk. The
 * presenter receives user and data events. The view offers rendering calls, plus the coupon items
 * and selections it currently holds.
 */
package com.ixrora.ui.coupons.coupondetail

import com.ixrora.domain.usecase.coupons.model.summary.Selection
import com.ixrora.domain.usecase.livescore.scores.model.Score
import com.ixrora.domain.usecase.livescore.scores.model.ScoreListResponse
import com.ixrora.ui.base.refresh.BaseRefreshContract
import com.ixrora.ui.coupons.tab.CouponItem
import com.ixrora.domain.usecase.winninglosing.model.WinningLosingMarket

/**
 * Contract between the coupon detail view and its presenter.
 */

class CouponDetailContract {

    /**
     * Tied to this file's View through the base refresh presenter's type parameter.
     */
    interface Presenter : BaseRefreshContract.Presenter<View> {
        fun onCouponClicked(item: CouponItem)
        fun onScoreChanged(selectedTab: Int, score: Long)
        fun onSelectionTapped(selection: Selection)

        fun onScoreUpdated(couponDraftId: Int, statusCode: String)
        fun onCouponLoaded(couponDraftId: Long)
        fun onSelectionChanged(couponDraftId: Int, currentSection: Int, couponStatusType: Long, isShow: Boolean)
        fun onMessageDismissed(message: String)
    }

    interface View : BaseRefreshContract.View {

        fun showCoupons(sportsDetail: ArrayList<*>)
        fun hideContent()
        fun showEmptyState()
        fun setProgressVisible(isShow: Boolean)
        fun showMessage(message: String)
        fun showScores(scores: ScoreListResponse)
        val couponItems: ArrayList<CouponItem>
        val selections: ArrayList<WinningLosingMarket>
        /**
         * The result is nullable, so callers must handle a match draft id that has no selection.
         */
        fun getSelection(matchDraftId: Long) : Selection?
        fun updateScore(selectionId : Long, score: Score)
    }
}
