/*
 * Defines the MVP pair for the pools results screen. The presenter loads results and switches
 * draws, and the view shows result rows, the draw list, loading and an empty state.
 */
package com.ixrora.ui.pools.results

import com.ixrora.domain.usecase.pools.model.DrawHistoryDetail
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.pools.results.model.ResultItem

interface ResultContract {
    interface View : BaseView {
        fun showResults(results: ArrayList<ResultItem>)
        fun showDrawHistory(historyList: List<DrawHistoryDetail>)
        fun showLoading()
        fun hideLoading()
        fun showEmptyState(message: String)
    }

    interface Presenter : BasePresenter<View> {
        fun loadResults()
        fun selectDraw(drawId: Int)
    }
}
