/*
 * Pairs the view and presenter of the cards screen. The presenter loads coupons and creates
 * scratch cards. The view shows the mapped QuavoZoItem lists, loading and empty states, messages,
 * the scratch card and its result.
 */
package com.ixrora.ui.chanceGames.cards

import com.ixrora.domain.usecase.quavoZo.model.QuavoZoMakeType
import com.ixrora.domain.usecase.quavoZo.model.Coupon
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchBody
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.chanceGames.QuavoZoItem

interface QuavoZoCardsContract {
    interface View : BaseView {
        fun hideProgress()
        fun hideLoading()
        fun showLoading()
        fun showMessage(message: String)
        /**
         * Both the scratch body and the coupon may be null.
         */
        fun showScratchCard(makeScratchBody: MakeQuavoZoScratchBody?, coupon: Coupon?)
        fun showCardsPlayedItems(couponItems: ArrayList<QuavoZoItem>)
        fun showCardsWonLostItems(couponItems: ArrayList<QuavoZoItem>)
        fun getScratchCardCount(): Int
        fun hideEmptyState()
        fun showEmptyState()
        fun showScratchResult()
    }

    interface Presenter : BasePresenter<View> {
        fun loadCards()
        fun makeScratchCard(drawId: String, makeType: QuavoZoMakeType, coupon: Coupon?)
        fun hasScratchCards(): Boolean
        fun isScratchEnabled(): Boolean
        /**
         * These two calls bracket a single scratch and report it from the view to the presenter.
         */
        fun onScratchStarted()
        fun onScratchFinished()
        fun onCardsLoaded()
    }
}
