/*
 * Pairs the main screen's view and presenter contracts. The view shows loading, an empty state,
 * messages, and a balance made of a playable flag, a match count and total odds. The presenter
 * receives start, stop and destroy calls and observes connectivity through a supplied helper.
 */
package com.ixrora.ui.main

import com.ixrora.helper.ConnectivityHelper
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface MainContract {
    interface View : BaseView {
        fun showLoading()
        fun hideLoading()
        fun showEmptyState()
        fun updateBalance(playable: Boolean, matchCount: Int, totalOdds: Double)
        fun onRetry()
        fun showMessage(message: String)
    }

    interface Presenter : BasePresenter<View> {
        fun onStart()
        fun onStop()
        fun onDestroy()
        fun observeConnectivity(connectivityHelper: ConnectivityHelper)
    }
}
