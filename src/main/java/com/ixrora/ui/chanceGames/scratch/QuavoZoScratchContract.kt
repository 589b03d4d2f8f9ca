/*
 * Pairs the scratch-game screen with its presenter. The presenter makes, plays and updates
 * coupons, and answers through the view's callbacks for results, progress, wins, errors and
 * auto-scratch.
 */
package com.ixrora.ui.chanceGames.scratch

import com.ixrora.domain.usecase.quavoZo.model.QuavoZoMakeType
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoScratchBody
import com.ixrora.domain.usecase.quavoZo.model.QuavoZoStatus
import com.ixrora.domain.usecase.quavoZo.model.MakeQuavoZoScratchBody
import com.ixrora.domain.usecase.quavoZo.model.PlayQuavoZoScratchRequest
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface QuavoZoScratchContract {

    interface View : BaseView {

        fun showMakeCouponResult(body: MakeQuavoZoScratchBody?)

        fun showScratchResult(body: QuavoZoScratchBody?)

        fun showBuyCouponSuccess(body: MakeQuavoZoScratchBody?)

        fun updateProgress(couponIndex: Int, maxCoupon: Int)

        fun updateRemainingCoupons(couponRemainingCount: Int, partialCouponIndex: Int)

        fun finishScratch()

        fun showAlert(message: String)

        fun showErrorMessage(message:String)

        /**
         * The message may be null here, unlike in showAlert and showErrorMessage.
         */
        fun showPartialError(couponIndex:Int,message: String?)

        fun resetScratchCards()

        fun startAutoScratch()
        fun hideScratchCards()
        fun showInfoDialog(message: String)
        /**
         * Unlike showScratchResult, this body is non-null, and it comes with the coupon index and
         * the prize won.
         */
        fun showWinResult(couponIndex: Int,prize: Double,body: QuavoZoScratchBody)
        fun enableScratchButtons()
        fun showWarning(message: String)
        fun onSessionChanged()
    }

    interface Presenter : BasePresenter<View> {

        /**
         * Overrides inherit the false default for isQuickMake and may not declare their own, so
         * callers can leave it out.
         */
        fun makeCoupon(barcode: String, makeType: QuavoZoMakeType,isQuickMake:Boolean = false)

        fun playScratchCoupon(
            changeGameScratchRequest: PlayQuavoZoScratchRequest,
            x1:Double,
            y1:Double,
            captcha:String?,
        )

        fun canAutoScratch():Boolean
        /**
         * Every argument is nullable, and maxCoupon is a Double while updateProgress takes Int
         * counts, so implementations handle nulls and convert.
         */
        fun loadScratchBody(couponIndex: Int?,maxCoupon:Double?, body: QuavoZoScratchBody?)
        fun updateStatus(barcode:String,status: QuavoZoStatus)
        fun loadCoupon(couponId: String?)
    }

}
