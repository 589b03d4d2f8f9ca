/*
 * Declares the results screen contract, whose view can refresh its displayed home balance.
 */
package com.ixrora.ui.chanceGames.results

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface QuavoZoResultsContract {

    interface View : BaseView {
        fun updateHomeAmount()
    }

    interface Presenter : BasePresenter<View>
}
