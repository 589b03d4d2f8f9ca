/*
 * Pairs the raffle results screen with its presenter: the view shows either a result list or an
 * empty state.
 */
package com.ixrora.ui.raffle.results

import com.ixrora.domain.usecase.raffle.model.result.Result
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface RaffleResultsContract {
  interface View : BaseView {
    fun showResults(results: ArrayList<Result>)
    fun showEmptyState()
  }

  interface Presenter : BasePresenter<View>
}
