/*
 * The space coupons help screen's MVP contract, adding nothing to the base presenter and view.
 */
package com.ixrora.ui.tribune.spacecoupons.help

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface TribuneSpaceCouponsHelpContract {
    interface Presenter : BasePresenter<View>

    interface View : BaseView
}
