/*
 * Defines the contract between the space coupons screen and its presenter.
 */
package com.ixrora.ui.tribune.spacecoupons

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface TribuneSpaceCouponsContract {
    interface Presenter : BasePresenter<View> {
        fun openHelp()
    }

    interface View : BaseView {
        fun refreshTabSelection()
    }
}
