/*
 * Pairs a view, which shows a titled race message flagged as cancelled or not, with a presenter
 * bound to that view.
 */
package com.ixrora.ui.selvovex

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SelvoVexContract {
    interface View : BaseView {
        fun showRaceMessage(title: String, message: String, isCancelled: Boolean)
    }

    interface Presenter : BasePresenter<View>
}
